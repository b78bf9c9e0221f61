/*
 * Binds the activity_calling_dialing layout. inflate builds the view tree, and bind finds eight
 * child views by ID and passes them, with the root, to the private constructor. Both inflate
 * overloads end in bind, so a binding exists only when all eight views are present and the root is
 * a ConstraintLayout; otherwise bind throws.
 */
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

public final class ActivityCallingDialingBinding implements ViewBinding {
    /**
     * Public fields are set once by the constructor from bind's lookups and are never null.
     */
    public final ImageView bgAvatar;
    public final LottieAnimationView call;
    public final ConstraintLayout clPrice;
    public final TextView coins;
    public final ImageView gold;
    public final ImageView hangUp;
    public final TextView name;
    /**
     * The root view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView waiting;

    /**
     * Delegates with a null parent and false, so the root is neither attached nor given parent
     * layout params.
     */
    public static ActivityCallingDialingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this private constructor; it stores the references without any checks.
     */
    private ActivityCallingDialingBinding(ConstraintLayout rootView, ImageView bgAvatar, LottieAnimationView call, ConstraintLayout clPrice, TextView coins, ImageView gold, ImageView hangUp, TextView name, TextView waiting) {
        this.rootView = rootView;
        this.bgAvatar = bgAvatar;
        this.call = call;
        this.clPrice = clPrice;
        this.coins = coins;
        this.gold = gold;
        this.hangUp = hangUp;
        this.name = name;
        this.waiting = waiting;
    }

    /**
     * attachToRoot is always false; the parent only supplies layout params. When attachToParent is true,
     * parent must be non-null, or addView throws a NullPointerException.
     */
    public static ActivityCallingDialingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_calling_dialing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root is attached, so a missing ID still throws while the view
        // is already in parent.
        return bind(root);
    }

    public static ActivityCallingDialingBinding bind(View view) {
        // id is updated before each lookup, so the exception below reports the first ID whose
        // lookup returned null.
        int id = R.id.bg_avatar;
        ImageView bgAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.bg_avatar);
        if (bgAvatar != null) {
            id = R.id.call;
            // call is cast to LottieAnimationView; a view with this ID of any other class throws
            // ClassCastException here.
            LottieAnimationView call = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.call);
            if (call != null) {
                id = R.id.cl_price;
                ConstraintLayout clPrice = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_price);
                if (clPrice != null) {
                    id = R.id.coins;
                    TextView coins = (TextView) ViewBindings.findChildViewById(view, R.id.coins);
                    if (coins != null) {
                        id = R.id.gold;
                        ImageView gold = (ImageView) ViewBindings.findChildViewById(view, R.id.gold);
                        if (gold != null) {
                            id = R.id.hang_up;
                            ImageView hangUp = (ImageView) ViewBindings.findChildViewById(view, R.id.hang_up);
                            if (hangUp != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (name != null) {
                                    id = R.id.waiting;
                                    TextView waiting = (TextView) ViewBindings.findChildViewById(view, R.id.waiting);
                                    if (waiting != null) {
                                        // Example: with all eight found, this returns; if only
                                        // waiting is missing, id is R.id.waiting and the throw
                                        // below names that resource.
                                        return new ActivityCallingDialingBinding((ConstraintLayout) view, bgAvatar, call, clPrice, coins, gold, hangUp, name, waiting);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
