/*
 * Binds the activity_main layout into eleven typed child references plus the root. inflate builds
 * and optionally attaches the view tree and then calls bind. bind searches for each required id in
 * a fixed order and builds the binding only when all of them are found. A missing view ends
 * binding with an exception naming its resource. The cast on each lookup also ties the layout to
 * the exact view classes declared here, including one from the net.center.blurview library.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pinkstar.keeping.R;

import net.center.blurview.ShapeBlurView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeBlurView from the net.center.blurview library, so the cast in bind requires the
   * layout to use that class under this id.
   */
  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView floating;

  @NonNull
  public final FrameLayout home;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final FrameLayout message;

  @NonNull
  public final FrameLayout mine;

  @NonNull
  public final TextView unread;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeBlurView blurview,
      @NonNull LinearLayout bottom, @NonNull ImageView floating, @NonNull FrameLayout home,
      @NonNull ImageView ivHome, @NonNull ImageView ivMessage, @NonNull ImageView ivMine,
      @NonNull FrameLayout message, @NonNull FrameLayout mine, @NonNull TextView unread,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.bottom = bottom;
    this.floating = floating;
    this.home = home;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.message = message;
    this.mine = mine;
    this.unread = unread;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; attaching
    // happens below if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if blurview and bottom exist but floating does not, id holds R.id.floating at the
    // break, and home and the later views are never searched.
    missingId: {
      id = R.id.blurview;
      ShapeBlurView blurview = (ShapeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.floating;
      ImageView floating = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.home;
      FrameLayout home = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.message;
      FrameLayout message = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mine;
      FrameLayout mine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every one of the eleven lookups returned non-null; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, blurview, bottom, floating, home,
          ivHome, ivMessage, ivMine, message, mine, unread, viewpager);
    }
    // Only reached through a break, so id identifies the first missing view; getResourceName
    // produces its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
