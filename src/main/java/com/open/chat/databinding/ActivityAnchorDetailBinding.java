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

/**
 * Holds direct references to every view of activity_anchor_detail that bind looks up. Each field
 * is set once in the constructor and points into the tree rooted at getRoot().
 */
public final class ActivityAnchorDetailBinding implements ViewBinding {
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
    private final ConstraintLayout rootView;
    public final ImageView status;
    public final TextView tvFreeCall;

    public final ViewPager2 viewpager;

    /**
     * Inflates with no parent and without attaching, so the returned root is detached and gets no
     * layout params from a parent.
     */
    public static ActivityAnchorDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same view object that was passed to bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument order must match the call in bind. Eight ImageViews and six TextViews share
     * types here, so swapping two of them still compiles but wires fields to the wrong views.
     */
    private ActivityAnchorDetailBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView2, ImageView imageView3, TextView textView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView6, ImageView imageView7, TextView textView4, TextView textView5, RecyclerView recyclerView, RecyclerView recyclerView2, ImageView imageView8, TextView textView6, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.back = imageView;
        this.clInfo = constraintLayout;
        this.count = textView;
        this.countryAge = textView2;
        this.follow = imageView2;
        this.free = imageView3;
        this.introduce = textView3;
        this.ivGold = imageView4;
        this.ivVideo = imageView5;
        this.llCount = linearLayout;
        this.llRTC = linearLayout2;
        this.message = imageView6;
        this.more = imageView7;
        this.name = textView4;
        this.price = textView5;
        this.rvAlbum = recyclerView;
        this.rvVideo = recyclerView2;
        this.status = imageView8;
        this.tvFreeCall = textView6;
        this.viewpager = viewPager2;
    }

    public static ActivityAnchorDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; the parent is passed only so the layout params come
        // from it. Attaching is done below, after inflation.
        View inflate = layoutInflater.inflate(R.layout.activity_anchor_detail, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required view in declaration order and stops at the first one not found. view
     * must be a ConstraintLayout, because it becomes the root; any other type fails the cast on
     * the return.
     */
    public static ActivityAnchorDetailBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the exception below names the first
        // missing view.
        int i = R.id.back;
        // Each cast throws a ClassCastException if the view with this ID has a different type.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.cl_info;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_info);
            if (constraintLayout != null) {
                i = R.id.count;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.count);
                if (textView != null) {
                    i = R.id.country_age;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.country_age);
                    if (textView2 != null) {
                        i = R.id.follow;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.follow);
                        if (imageView2 != null) {
                            i = R.id.free;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.free);
                            if (imageView3 != null) {
                                i = R.id.introduce;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.introduce);
                                if (textView3 != null) {
                                    i = R.id.iv_gold;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gold);
                                    if (imageView4 != null) {
                                        i = R.id.iv_video;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_video);
                                        if (imageView5 != null) {
                                            i = R.id.ll_count;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_count);
                                            if (linearLayout != null) {
                                                i = R.id.ll_RTC;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_RTC);
                                                if (linearLayout2 != null) {
                                                    i = R.id.message;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.message);
                                                    if (imageView6 != null) {
                                                        i = R.id.more;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                                        if (imageView7 != null) {
                                                            i = R.id.name;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                            if (textView4 != null) {
                                                                i = R.id.price;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.price);
                                                                if (textView5 != null) {
                                                                    i = R.id.rv_album;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_album);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.rv_video;
                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_video);
                                                                        if (recyclerView2 != null) {
                                                                            i = R.id.status;
                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.status);
                                                                            if (imageView8 != null) {
                                                                                i = R.id.tv_free_call;
                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_free_call);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.viewpager;
                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                                                                                    if (viewPager2 != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null.
                                                                                        return new ActivityAnchorDetailBinding((ConstraintLayout) view, imageView, constraintLayout, textView, textView2, imageView2, imageView3, textView3, imageView4, imageView5, linearLayout, linearLayout2, imageView6, imageView7, textView4, textView5, recyclerView, recyclerView2, imageView8, textView6, viewPager2);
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
        // Any null lookup falls through to here. For example, if rv_album is missing, i equals
        // R.id.rv_album and its resource name is reported; rv_video and the views after it are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
