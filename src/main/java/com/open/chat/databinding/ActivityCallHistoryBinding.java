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

    public static ActivityCallHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityCallHistoryBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = rootView;
        this.back = imageView;
        this.clTop = constraintLayout;
        this.name = textView;
    }

    /**
     * Inflates without attaching, then adds the view by hand. When z is true, viewGroup must be
     * non-null for addView.
     */
    public static ActivityCallHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_call_history, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up back, cl_top and name in that order; i tracks the current ID so the exception names
     * the first missing view. view itself must be a ConstraintLayout, or the final cast fails.
     */
    public static ActivityCallHistoryBinding bind(View view) {
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.cl_top;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_top);
            if (constraintLayout != null) {
                i = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (textView != null) {
                    return new ActivityCallHistoryBinding((ConstraintLayout) view, imageView, constraintLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
