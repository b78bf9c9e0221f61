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

    public static ActivityBlockBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityBlockBinding(ConstraintLayout rootView, ImageView imageView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = imageView;
        this.empty = linearLayoutCompat;
        this.rv = recyclerView;
    }

    /**
     * Inflates without attaching, then adds the view by hand. When z is true, viewGroup must be
     * non-null for addView.
     */
    public static ActivityBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_block, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up back, empty and rv in that order. The first null one is named in the exception
     * through i, and view must be a ConstraintLayout for the final cast.
     */
    public static ActivityBlockBinding bind(View view) {
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.empty;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.empty);
            if (linearLayoutCompat != null) {
                i = R.id.rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                if (recyclerView != null) {
                    return new ActivityBlockBinding((ConstraintLayout) view, imageView, linearLayoutCompat, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
