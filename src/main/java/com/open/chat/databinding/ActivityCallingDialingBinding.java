package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pinkstar.keeping.R;

import i3.g_2;

import s1.a_2;

/**
 * View references for activity_calling_dialing, rooted at a ConstraintLayout. call is a
 * LottieAnimationView, not a plain ImageView.
 */
public final class ActivityCallingDialingBinding implements a_2 {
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
        ImageView imageView = (ImageView) g_2.d(R.id.bg_avatar, view);
        if (imageView != null) {
            i = R.id.call;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) g_2.d(R.id.call, view);
            if (lottieAnimationView != null) {
                i = R.id.cl_price;
                ConstraintLayout constraintLayout = (ConstraintLayout) g_2.d(R.id.cl_price, view);
                if (constraintLayout != null) {
                    i = R.id.coins;
                    TextView textView = (TextView) g_2.d(R.id.coins, view);
                    if (textView != null) {
                        i = R.id.gold;
                        ImageView imageView2 = (ImageView) g_2.d(R.id.gold, view);
                        if (imageView2 != null) {
                            i = R.id.hang_up;
                            ImageView imageView3 = (ImageView) g_2.d(R.id.hang_up, view);
                            if (imageView3 != null) {
                                i = R.id.name;
                                TextView textView2 = (TextView) g_2.d(R.id.name, view);
                                if (textView2 != null) {
                                    i = R.id.waiting;
                                    TextView textView3 = (TextView) g_2.d(R.id.waiting, view);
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
