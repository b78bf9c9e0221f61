/*
 * Gives typed access to the fifteen views of the fragment_message layout under a ConstraintLayout
 * root. Apart from history, llTab and viewpager, the fields fall into three name groups: call,
 * following and message. Each group has a TextView, two plain Views ending in Circular and Under,
 * and a LinearLayout. The inflate overloads inflate the layout and delegate to bind, which
 * resolves every id in a fixed order and either returns a complete holder or throws for the first
 * id that is absent.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView call;

  /**
   * Typed as a plain View, so bind looks it up without a cast and accepts any view class the
   * layout uses for this id.
   */
  @NonNull
  public final View callCircular;

  @NonNull
  public final View callUnder;

  @NonNull
  public final TextView following;

  @NonNull
  public final View followingCircular;

  @NonNull
  public final View followingUnder;

  @NonNull
  public final ImageView history;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView message;

  @NonNull
  public final View messageCircular;

  @NonNull
  public final View messageUnder;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views exactly as bind found them. The constructor is private, so bind is the only
   * place a holder is built.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView call,
      @NonNull View callCircular, @NonNull View callUnder, @NonNull TextView following,
      @NonNull View followingCircular, @NonNull View followingUnder, @NonNull ImageView history,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llTab, @NonNull TextView message,
      @NonNull View messageCircular, @NonNull View messageUnder, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.call = call;
    this.callCircular = callCircular;
    this.callUnder = callUnder;
    this.following = following;
    this.followingCircular = followingCircular;
    this.followingUnder = followingUnder;
    this.history = history;
    this.llCall = llCall;
    this.llFollowing = llFollowing;
    this.llMessage = llMessage;
    this.llTab = llTab;
    this.message = message;
    this.messageCircular = messageCircular;
    this.messageUnder = messageUnder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching, so the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // When attachToParent is true, the explicit addView follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup so that a break carries the right resource id out of
    // the block. Lookups go from call through viewpager in this order, so a layout missing both
    // ll_tab and message reports ll_tab.
    missingId: {
      id = R.id.call;
      TextView call = (TextView) ViewBindings.findChildViewById(rootView, R.id.call);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_circular;
      // No cast here because the field is a plain View, so only a missing id can fail this step.
      View callCircular = ViewBindings.findChildViewById(rootView, R.id.call_circular);
      if (callCircular == null) {
        break missingId;
      }

      id = R.id.call_under;
      View callUnder = ViewBindings.findChildViewById(rootView, R.id.call_under);
      if (callUnder == null) {
        break missingId;
      }

      id = R.id.following;
      TextView following = (TextView) ViewBindings.findChildViewById(rootView, R.id.following);
      if (following == null) {
        break missingId;
      }

      id = R.id.following_circular;
      View followingCircular = ViewBindings.findChildViewById(rootView, R.id.following_circular);
      if (followingCircular == null) {
        break missingId;
      }

      id = R.id.following_under;
      View followingUnder = ViewBindings.findChildViewById(rootView, R.id.following_under);
      if (followingUnder == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = (ImageView) ViewBindings.findChildViewById(rootView, R.id.history);
      if (history == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_call);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_following;
      LinearLayout llFollowing = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_following);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_message);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_circular;
      View messageCircular = ViewBindings.findChildViewById(rootView, R.id.message_circular);
      if (messageCircular == null) {
        break missingId;
      }

      id = R.id.message_under;
      View messageUnder = ViewBindings.findChildViewById(rootView, R.id.message_under);
      if (messageUnder == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned views. Casting the root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, call, callCircular, callUnder,
          following, followingCircular, followingUnder, history, llCall, llFollowing, llMessage,
          llTab, message, messageCircular, messageUnder, viewpager);
    }
    // getResourceName gives the full resource name of the recorded id, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
