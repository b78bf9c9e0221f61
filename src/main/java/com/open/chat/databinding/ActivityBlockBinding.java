package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View references for activity_block. The root is a ConstraintLayout, and each field is set once
 * in the constructor.
 */
public final class ActivityBlockBinding implements ViewBinding {
    public final ImageView back;
    public final LinearLayoutCompat empty;
    public final RecyclerView rv;
    private final ConstraintLayout rootView;

    public static ActivityBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityBlockBinding(ConstraintLayout rootView, ImageView back, LinearLayoutCompat empty, RecyclerView rv) {
        this.rootView = rootView;
        this.back = back;
        this.empty = empty;
        this.rv = rv;
    }

    /**
     * Inflates without attaching, then adds the view by hand. When attachToParent is true, parent must be
     * non-null for addView.
     */
    public static ActivityBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up back, empty and rv in that order. The first null one is named in the exception
     * through id, and view must be a ConstraintLayout for the final cast.
     */
    public static ActivityBlockBinding bind(View view) {
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.empty;
            LinearLayoutCompat empty = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.empty);
            if (empty != null) {
                id = R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                if (rv != null) {
                    return new ActivityBlockBinding((ConstraintLayout) view, back, empty, rv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
