package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import i3.g_2;

import s1.a_2;

/**
 * View references for activity_call_history. Both rootView and clTop are ConstraintLayouts, so the
 * constructor order is all that keeps them apart.
 */
public final class ActivityCallHistoryBinding implements a_2 {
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
        ImageView imageView = (ImageView) g_2.d(R.id.back, view);
        if (imageView != null) {
            i = R.id.cl_top;
            ConstraintLayout constraintLayout = (ConstraintLayout) g_2.d(R.id.cl_top, view);
            if (constraintLayout != null) {
                i = R.id.name;
                TextView textView = (TextView) g_2.d(R.id.name, view);
                if (textView != null) {
                    return new ActivityCallHistoryBinding((ConstraintLayout) view, imageView, constraintLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
