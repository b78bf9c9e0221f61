/*
 * Binds the dialog_agree layout, a LinearLayout root with two TextView children. The inflate
 * overloads create the tree and delegate to bind, which checks agree and then later. bind throws,
 * naming the first id it cannot find.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogAgreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView agree;
    @NonNull
    public final TextView later;

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, and attaching is done below, so a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Both children are TextView, so the order of agree and later in the call from bind is the
     * only thing keeping them on the right fields.
     */
    private DialogAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView agree, @NonNull TextView later) {
        this.rootView = rootView;
        this.agree = agree;
        this.later = later;
    }

    @NonNull
    public static DialogAgreeBinding bind(@NonNull View view) {
        int id;
        id = R.id.agree;
        TextView agree = (TextView) ViewBindings.findChildViewById(view, R.id.agree);
        if (agree != null) {
            id = R.id.later;
            TextView later = (TextView) ViewBindings.findChildViewById(view, R.id.later);
            if (later != null) {
                // Reached only when both lookups succeeded. The root cast throws
                // ClassCastException if the top-level element of dialog_agree is not a
                // LinearLayout.
                return new DialogAgreeBinding((LinearLayout) view, agree, later);
            }
        }
        // id still names the lookup that failed. For example, with agree present and later absent,
        // it is R.id.later, whose resource name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
