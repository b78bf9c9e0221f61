/*
 * Binds the dialog_gold_coins layout, whose root is a ConstraintLayout, to eight typed view
 * fields. The inflate overloads build the tree and pass it to bind, which finds each view by id
 * and gives them to the private constructor. One view, bottomView, is kept as a plain View, so its
 * lookup carries no cast. Any missing id makes bind throw.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogGoldCoinsBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_view is accepted; bind only requires that
   * it exists.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView freeCallingTime;

  @NonNull
  public final ImageView ivBgStore;

  @NonNull
  public final ImageView ivLogo;


  /**
   * Only the reference is held; this class sets no adapter, so the caller supplies one before
   * items can appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView time;

  private DialogGoldCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView close, @NonNull TextView coins,
      @NonNull TextView freeCallingTime,
                                 @NonNull ImageView ivBgStore, @NonNull ImageView ivLogo,
                                 @NonNull RecyclerView rv, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.close = close;
    this.coins = coins;
    this.freeCallingTime = freeCallingTime;
    this.ivBgStore = ivBgStore;
    this.ivLogo = ivLogo;
    this.rv = rv;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the layout root reaches bind; a true attachToParent requires a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static DialogGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gold_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldCoinsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks views in field order and stops at the first missing one; if both coins and rv are
    // absent, coins is reported because it is checked earlier.
    missingId: {
      id = R.id.bottom_view;
      // With no cast, this lookup can fail only by returning null, never by a type mismatch.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.free_calling_time;
      TextView freeCallingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeCallingTime == null) {
        break missingId;
      }

      id = R.id.iv_bg_store;
      ImageView ivBgStore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgStore == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views; the root cast requires a
      // ConstraintLayout.
      return new DialogGoldCoinsBinding((ConstraintLayout) rootView, bottomView, close, coins, freeCallingTime, ivBgStore, ivLogo,
            rv, time);
    }
    // Resolves the id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
