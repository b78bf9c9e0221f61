/*
 * Inflates item_send_gift and holds its LinearLayout root with two TextViews, coins and giftName,
 * and an ImageView, ivGift. Both inflate overloads delegate to bind once the tree exists. bind
 * resolves the three children in order and either builds the holder or throws with the name of the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSendGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView ivGift;

  private ItemSendGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView coins,
      @NonNull TextView giftName, @NonNull ImageView ivGift) {
    this.rootView = rootView;
    this.coins = coins;
    this.giftName = giftName;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the item root as the returned view.
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // Order is coins, gift_name, iv_gift. For example, if coins is present but gift_name is not,
    // the error names gift_name, and iv_gift is never looked up.
    missingId: {
      id = R.id.coins;
      TextView coins = (TextView) ViewBindings.findChildViewById(rootView, R.id.coins);
      if (coins == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_name);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. Needs a LinearLayout root.
      return new ItemSendGiftBinding((LinearLayout) rootView, coins, giftName, ivGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
