package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * View references for activity_calling_dialing, rooted at a ConstraintLayout. call is a
 * LottieAnimationView, not a plain ImageView.
 */
public final class ActivityCallingDialingBinding implements ViewBinding {
    public final ImageView bgAvatar;
    public final LottieAnimationView call;
    public final ConstraintLayout clPrice;
    public final TextView coins;
    public final ImageView gold;
    public final ImageView hangUp;
    public final TextView name;
    private final ConstraintLayout rootView;
    public final TextView waiting;

    public static ActivityCallingDialingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument order must match the call in bind. There are three ImageViews (bgAvatar, gold,
     * hangUp) and three TextViews (coins, name, waiting), so swapping two of the same type still
     * compiles but wires fields to the wrong views.
     */
    private ActivityCallingDialingBinding(ConstraintLayout rootView, ImageView imageView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, TextView textView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.bgAvatar = imageView;
        this.call = lottieAnimationView;
        this.clPrice = constraintLayout;
        this.coins = textView;
        this.gold = imageView2;
        this.hangUp = imageView3;
        this.name = textView2;
        this.waiting = textView3;
    }

    /**
     * attachToRoot is always false; the parent only supplies layout params. When z is true,
     * viewGroup must be non-null, or addView throws a NullPointerException.
     */
    public static ActivityCallingDialingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_calling_dialing, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the eight child views in declaration order and stops at the first one not found.
     * view must be a ConstraintLayout for the cast on the return.
     */
    public static ActivityCallingDialingBinding bind(View view) {
        // i is updated before each lookup, so the exception below reports the first ID whose
        // lookup returned null.
        int i = R.id.bg_avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bg_avatar);
        if (imageView != null) {
            i = R.id.call;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.call);
            if (lottieAnimationView != null) {
                i = R.id.cl_price;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_price);
                if (constraintLayout != null) {
                    i = R.id.coins;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.coins);
                    if (textView != null) {
                        i = R.id.gold;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.gold);
                        if (imageView2 != null) {
                            i = R.id.hang_up;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.hang_up);
                            if (imageView3 != null) {
                                i = R.id.name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (textView2 != null) {
                                    i = R.id.waiting;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.waiting);
                                    if (textView3 != null) {
                                        return new ActivityCallingDialingBinding((ConstraintLayout) view, imageView, lottieAnimationView, constraintLayout, textView, imageView2, imageView3, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if hang_up is missing, the message names R.id.hang_up, and name and waiting
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
