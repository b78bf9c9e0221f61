/*
 * Binds the activity_strange_message layout into one object with typed, non-null references to its
 * root ConstraintLayout and three children. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order and throws if any is absent, so a
 * caller gets either a complete binding or an exception.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityStrangeMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final TextView name;

    @NonNull
    public static ActivityStrangeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrangeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params.
        // Attaching is done by hand below, and passing true with a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_strange_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityStrangeMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout clTop, @NonNull TextView name) {
        this.rootView = rootView;
        this.back = back;
        this.clTop = clTop;
        this.name = name;
    }

    @NonNull
    public static ActivityStrangeMessageBinding bind(@NonNull View view) {
        // id holds the lookup in progress, so a failure names the first missing view. For example,
        // if back and cl_top are found but name is absent, id is left at R.id.name.
        int id;
        id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.cl_top;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_top);
            if (clTop != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    // This cast throws ClassCastException if the view passed in is not a
                    // ConstraintLayout, even when all three children were found.
                    return new ActivityStrangeMessageBinding((ConstraintLayout) view, back, clTop, name);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
