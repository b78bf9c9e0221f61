/*
 * Binds the activity_video_detail layout into an object with a ConstraintLayout root and ten typed
 * children, including a ViewPager2 and two LinearLayout groups. The inflate overloads create the
 * tree and delegate to bind. bind resolves each id in a fixed order, builds the binding only if
 * all ten exist, and otherwise throws naming the first missing one.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityVideoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView free;
    /**
     * ivGold, free and message are all ImageView, so mixing up their order in the constructor call
     * would not be caught at compile time.
     */
    @NonNull
    public final ImageView ivGold;
    @NonNull
    public final LinearLayout llMsgCall;
    /**
     * The field name keeps the uppercase part of the ll_RTC id; renaming the id in the layout
     * would change which element this looks up.
     */
    @NonNull
    public final LinearLayout llRTC;
    @NonNull
    public final ImageView message;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView tvFreeCall;
    /**
     * Only the ViewPager2 reference is stored. No adapter is set here, so the pager shows no pages
     * until its owner supplies one.
     */
    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is forced to false so the view can be bound before it is added. Attaching
        // is done below only when asked for.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView count, @NonNull ImageView free, @NonNull ImageView ivGold,
            @NonNull LinearLayout llMsgCall, @NonNull LinearLayout llRTC, @NonNull ImageView message,
            @NonNull TextView price, @NonNull TextView tvFreeCall, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.count = count;
        this.free = free;
        this.ivGold = ivGold;
        this.llMsgCall = llMsgCall;
        this.llRTC = llRTC;
        this.message = message;
        this.price = price;
        this.tvFreeCall = tvFreeCall;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        // id always holds the lookup in progress. For example, if back through ll_msg_call succeed
        // but ll_RTC is absent, id stays R.id.ll_RTC and the message names that entry.
        int id;
        id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(view, R.id.count);
            if (count != null) {
                id = R.id.free;
                ImageView free = (ImageView) ViewBindings.findChildViewById(view, R.id.free);
                if (free != null) {
                    id = R.id.iv_gold;
                    ImageView ivGold = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gold);
                    if (ivGold != null) {
                        id = R.id.ll_msg_call;
                        LinearLayout llMsgCall = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_msg_call);
                        if (llMsgCall != null) {
                            id = R.id.ll_RTC;
                            LinearLayout llRTC = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_RTC);
                            if (llRTC != null) {
                                id = R.id.message;
                                ImageView message = (ImageView) ViewBindings.findChildViewById(view, R.id.message);
                                if (message != null) {
                                    id = R.id.price;
                                    TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                    if (price != null) {
                                        id = R.id.tv_free_call;
                                        TextView tvFreeCall = (TextView) ViewBindings.findChildViewById(view, R.id.tv_free_call);
                                        if (tvFreeCall != null) {
                                            id = R.id.viewpager;
                                            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                                            if (viewpager != null) {
                                                // Built only after all ten lookups succeed. The root
                                                // cast throws ClassCastException if the top-level
                                                // element of the layout is not a ConstraintLayout.
                                                return new ActivityVideoDetailBinding((ConstraintLayout) view, back,
                                                        count, free, ivGold, llMsgCall, llRTC, message, price,
                                                        tvFreeCall, viewpager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing int id into its resource name, so the thrown
        // message identifies the layout entry instead of a raw number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
