/*
 * Binds the activity_anchor_detail layout to typed fields. inflate builds the view tree from the
 * layout, and bind looks up twenty child views by ID and hands them, with the root, to the private
 * constructor. The one-argument inflate delegates to the three-argument form, which ends in bind,
 * so every path to a binding goes through bind. A binding is built only when all twenty lookups
 * succeed; otherwise bind throws, so no partly filled binding ever exists.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorDetailBinding implements ViewBinding {
    /**
     * Each public field holds the child view with the matching layout ID; bind finds it, the
     * constructor stores it once, and it is never null.
     */
    public final ImageView back;
    public final ConstraintLayout clInfo;
    public final TextView count;
    public final TextView countryAge;
    public final ImageView follow;

    public final ImageView free;

    public final TextView introduce;
    public final ImageView ivGold;
    public final ImageView ivVideo;
    public final LinearLayout llCount;
    public final LinearLayout llRTC;
    public final ImageView message;
    public final ImageView more;

    public final TextView name;
    public final TextView price;
    public final RecyclerView rvAlbum;
    public final RecyclerView rvVideo;
    /**
     * The view passed to bind, cast to ConstraintLayout; it is the only private field and is what
     * getRoot returns.
     */
    private final ConstraintLayout rootView;
    public final ImageView status;
    public final TextView tvFreeCall;

    public final ViewPager2 viewpager;

    /**
     * Passes a null parent and false, so the inflated root is not attached and gets no layout
     * params from any parent.
     */
    public static ActivityAnchorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, the type bind casts
     * the root to.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create a binding; it just stores the references it is
     * given and does no lookups or checks.
     */
    private ActivityAnchorDetailBinding(ConstraintLayout rootView, ImageView back, ConstraintLayout clInfo, TextView count, TextView countryAge, ImageView follow, ImageView free, TextView introduce, ImageView ivGold, ImageView ivVideo, LinearLayout llCount, LinearLayout llRTC, ImageView message, ImageView more, TextView name, TextView price, RecyclerView rvAlbum, RecyclerView rvVideo, ImageView status, TextView tvFreeCall, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.back = back;
        this.clInfo = clInfo;
        this.count = count;
        this.countryAge = countryAge;
        this.follow = follow;
        this.free = free;
        this.introduce = introduce;
        this.ivGold = ivGold;
        this.ivVideo = ivVideo;
        this.llCount = llCount;
        this.llRTC = llRTC;
        this.message = message;
        this.more = more;
        this.name = name;
        this.price = price;
        this.rvAlbum = rvAlbum;
        this.rvVideo = rvVideo;
        this.status = status;
        this.tvFreeCall = tvFreeCall;
        this.viewpager = viewpager;
    }

    /**
     * Passing parent to inflate with attachToRoot false lets the root take layout params from
     * parent without being added; adding happens only in the branch below.
     */
    public static ActivityAnchorDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_anchor_detail, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing ID still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * view must be the inflated root: each ID is looked up among its children, and the final cast
     * requires view itself to be a ConstraintLayout.
     */
    public static ActivityAnchorDetailBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so the exception below names the first
        // missing view.
        int id = R.id.back;
        // Lookups follow the constructor's argument order, and each nested if goes deeper only
        // when the previous view was found, so one null stops all later lookups.
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.cl_info;
            // Each result is cast to the field's type; if a view with this ID exists but has
            // another class, a ClassCastException is thrown instead of the NullPointerException
            // below.
            ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_info);
            if (clInfo != null) {
                id = R.id.count;
                TextView count = (TextView) ViewBindings.findChildViewById(view, R.id.count);
                if (count != null) {
                    id = R.id.country_age;
                    TextView countryAge = (TextView) ViewBindings.findChildViewById(view, R.id.country_age);
                    if (countryAge != null) {
                        id = R.id.follow;
                        ImageView follow = (ImageView) ViewBindings.findChildViewById(view, R.id.follow);
                        if (follow != null) {
                            // Example: if back through follow are found but free is null, id was
                            // just set to R.id.free, the if fails, and control drops straight to
                            // the throw with that ID.
                            id = R.id.free;
                            ImageView free = (ImageView) ViewBindings.findChildViewById(view, R.id.free);
                            if (free != null) {
                                id = R.id.introduce;
                                TextView introduce = (TextView) ViewBindings.findChildViewById(view, R.id.introduce);
                                if (introduce != null) {
                                    id = R.id.iv_gold;
                                    ImageView ivGold = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gold);
                                    if (ivGold != null) {
                                        id = R.id.iv_video;
                                        ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_video);
                                        if (ivVideo != null) {
                                            id = R.id.ll_count;
                                            LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_count);
                                            if (llCount != null) {
                                                id = R.id.ll_RTC;
                                                LinearLayout llRTC = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_RTC);
                                                if (llRTC != null) {
                                                    id = R.id.message;
                                                    ImageView message = (ImageView) ViewBindings.findChildViewById(view, R.id.message);
                                                    if (message != null) {
                                                        id = R.id.more;
                                                        ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                                        if (more != null) {
                                                            id = R.id.name;
                                                            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                            if (name != null) {
                                                                id = R.id.price;
                                                                TextView price = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                                                if (price != null) {
                                                                    id = R.id.rv_album;
                                                                    // RecyclerView casts here and at rv_video need the
                                                                    // layout to declare RecyclerView or a subclass for
                                                                    // these IDs.
                                                                    RecyclerView rvAlbum = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_album);
                                                                    if (rvAlbum != null) {
                                                                        id = R.id.rv_video;
                                                                        RecyclerView rvVideo = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_video);
                                                                        if (rvVideo != null) {
                                                                            id = R.id.status;
                                                                            ImageView status = (ImageView) ViewBindings.findChildViewById(view, R.id.status);
                                                                            if (status != null) {
                                                                                id = R.id.tv_free_call;
                                                                                TextView tvFreeCall = (TextView) ViewBindings.findChildViewById(view, R.id.tv_free_call);
                                                                                if (tvFreeCall != null) {
                                                                                    id = R.id.viewpager;
                                                                                    // viewpager is the last lookup; once it succeeds,
                                                                                    // every field the constructor needs is non-null.
                                                                                    ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                                                                                    if (viewpager != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null; casting view to ConstraintLayout throws
                                                                                        // ClassCastException if the layout root is another
                                                                                        // type.
                                                                                        return new ActivityAnchorDetailBinding((ConstraintLayout) view, back, clInfo, count, countryAge, follow, free, introduce, ivGold, ivVideo, llCount, llRTC, message, more, name, price, rvAlbum, rvVideo, status, tvFreeCall, viewpager);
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
        // Any null lookup falls through to here. For example, if rv_album is missing, id equals
        // R.id.rv_album and its resource name is reported; rv_video and the views after it are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
