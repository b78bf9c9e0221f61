/*
 * Binds the dialog_newcomer layout to fourteen typed public view fields under a ConstraintLayout
 * root. Both inflate overloads inflate that layout, optionally add it to a parent, and hand the
 * root to bind. bind looks up each view by id in a fixed order and builds the instance through the
 * private constructor only when all of them are present. At the first missing id it throws a
 * NullPointerException that names that id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNewcomerBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDialogNewcomer;

  @NonNull
  public final ConstraintLayout clOriginalPrice;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coinsGive;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivNewcomerDiscount;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded; it only
   * stores references.
   */
  private DialogNewcomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDialogNewcomer, @NonNull ConstraintLayout clOriginalPrice,
      @NonNull ImageView close, @NonNull TextView coins, @NonNull TextView coinsGive,
      @NonNull TextView discount, @NonNull ImageView ivHand, @NonNull ImageView ivNewcomerDiscount,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.bgDialogNewcomer = bgDialogNewcomer;
    this.clOriginalPrice = clOriginalPrice;
    this.close = close;
    this.coins = coins;
    this.coinsGive = coinsGive;
    this.discount = discount;
    this.ivHand = ivHand;
    this.ivNewcomerDiscount = ivNewcomerDiscount;
    this.llInfo = llInfo;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.originalPrice = originalPrice;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and never the
    // parent; passing parent still lets the inflater generate matching layout params.
    View root = inflater.inflate(R.layout.dialog_newcomer, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break id identifies the view that was
    // missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.bg_dialog_newcomer;
      // Lookups stop at the first miss: if bg_dialog_newcomer is absent, none of the other
      // thirteen ids is looked up, and the message names bg_dialog_newcomer.
      ImageView bgDialogNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogNewcomer == null) {
        break missingId;
      }

      id = R.id.cl_original_price;
      ConstraintLayout clOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOriginalPrice == null) {
        break missingId;
      }

      // Each lookup searches under this rootView only, so reusing the id name close across layouts
      // does not make one binding find another layout's view.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins_give;
      TextView coinsGive = ViewBindings.findChildViewById(rootView, id);
      if (coinsGive == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_discount;
      ImageView ivNewcomerDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerDiscount == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here, after all lookups have passed.
      return new DialogNewcomerBinding((ConstraintLayout) rootView, bgDialogNewcomer,
          clOriginalPrice, close, coins, coinsGive, discount, ivHand, ivNewcomerDiscount, llInfo,
          llPrice, llTime, originalPrice, price, time);
    }
    // getResourceName converts the numeric id into its full resource name for the message; the
    // local String may reuse the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
