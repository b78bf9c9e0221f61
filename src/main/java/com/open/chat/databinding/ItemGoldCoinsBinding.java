/*
 * Binds the item_gold_coins layout, whose ConstraintLayout root holds nine required views: several
 * price and coin texts, a coin image, and three containers (cl_original_price, ll_coins,
 * ll_discount). Both inflate overloads create the tree and call bind. bind checks the ids in
 * declaration order and throws for the first absent one, so a binding either holds all nine views
 * or is never created.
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

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemGoldCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container typed as ConstraintLayout, so the view with id cl_original_price must be that
   * class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clOriginalPrice;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coinsGive;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView ivCoins;

  /**
   * Typed as LinearLayout, so the view behind ll_coins must be a LinearLayout or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final TextView originalPrice;

  private ItemGoldCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOriginalPrice, @NonNull TextView coins,
      @NonNull TextView coinsGive, @NonNull TextView currentPrice, @NonNull TextView discount,
      @NonNull ImageView ivCoins, @NonNull LinearLayout llCoins, @NonNull LinearLayout llDiscount,
      @NonNull TextView originalPrice) {
    this.rootView = rootView;
    this.clOriginalPrice = clOriginalPrice;
    this.coins = coins;
    this.coinsGive = coinsGive;
    this.currentPrice = currentPrice;
    this.discount = discount;
    this.ivCoins = ivCoins;
    this.llCoins = llCoins;
    this.llDiscount = llDiscount;
    this.originalPrice = originalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value of inflate
    // as this item's root. With true, inflate would return the parent instead, which bind cannot
    // use as this row.
    View root = inflater.inflate(R.layout.item_gold_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldCoinsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path below can name it. For example, with
    // cl_original_price, coins and coins_give present and current_price missing, the chain of
    // checks stops there and the message names current_price.
    int id;
    missingId: {
      id = R.id.cl_original_price;
      ConstraintLayout clOriginalPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOriginalPrice == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.coins_give;
      TextView coinsGive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsGive == null) {
        break missingId;
      }

      id = R.id.current_price;
      TextView currentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.iv_coins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, which matches the NonNull markers
      // on every field.
      return new ItemGoldCoinsBinding((ConstraintLayout) rootView, clOriginalPrice, coins,
          coinsGive, currentPrice, discount, ivCoins, llCoins, llDiscount, originalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the failure shows which
    // required view the tree lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
