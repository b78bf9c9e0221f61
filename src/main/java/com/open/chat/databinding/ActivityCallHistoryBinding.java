package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View references for activity_call_history. Both rootView and clTop are ConstraintLayouts, so the
 * constructor order is all that keeps them apart.
 */
public final class ActivityCallHistoryBinding implements ViewBinding {
    public final ImageView back;
    public final ConstraintLayout clTop;
    public final TextView name;
    private final ConstraintLayout rootView;

    public static ActivityCallHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityCallHistoryBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout clTop, TextView name) {
        this.rootView = rootView;
        this.back = back;
        this.clTop = clTop;
        this.name = name;
    }

    /**
     * Inflates without attaching, then adds the view by hand. When attachToParent is true, parent must be
     * non-null for addView.
     */
    public static ActivityCallHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_call_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up back, cl_top and name in that order; id tracks the current ID so the exception names
     * the first missing view. view itself must be a ConstraintLayout, or the final cast fails.
     */
    public static ActivityCallHistoryBinding bind(View view) {
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.cl_top;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_top);
            if (clTop != null) {
                id = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    return new ActivityCallHistoryBinding((ConstraintLayout) view, back, clTop, name);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
