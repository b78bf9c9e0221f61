/*
 * Gives typed access to the nine views of the fragment_home layout under a ConstraintLayout root:
 * a Banner, a ViewPager2, three ImageViews, two TextViews, a LinearLayout and a nested
 * ConstraintLayout. Callers normally go through an inflate overload, which inflates the layout and
 * hands the root to bind. bind can also be called directly on a view tree that was inflated
 * elsewhere. Every field is final and non-null, so a holder either has all nine views or is never
 * created.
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
import com.to.aboomy.pager2banner.Banner;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivFollowed;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llFollowed;

  @NonNull
  public final TextView newcomer;

  @NonNull
  public final TextView selectCountry;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivFollowed, @NonNull ImageView ivHot,
      @NonNull ImageView ivNew, @NonNull LinearLayout llFollowed, @NonNull TextView newcomer,
      @NonNull TextView selectCountry, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTop = clTop;
    this.ivFollowed = ivFollowed;
    this.ivHot = ivHot;
    this.ivNew = ivNew;
    this.llFollowed = llFollowed;
    this.newcomer = newcomer;
    this.selectCountry = selectCountry;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that view's resource id. For example, if banner, cl_top and iv_followed are found
    // but iv_hot is missing, the error names iv_hot.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView. A view with the id but of another
      // type makes the cast throw ClassCastException instead of reaching the null check.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_followed;
      ImageView ivFollowed = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_followed);
      if (ivFollowed == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_followed;
      LinearLayout llFollowed = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_followed);
      if (llFollowed == null) {
        break missingId;
      }

      id = R.id.newcomer;
      TextView newcomer = (TextView) ViewBindings.findChildViewById(rootView, R.id.newcomer);
      if (newcomer == null) {
        break missingId;
      }

      id = R.id.select_country;
      TextView selectCountry = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_country);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, clTop, ivFollowed, ivHot,
          ivNew, llFollowed, newcomer, selectCountry, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
