/*
 * Gives typed access to the two views of the item_anchor_gift layout, a TextView gift_count and an
 * ImageView iv_gift, under a ConstraintLayout root. bind resolves both ids and either returns a
 * complete holder or throws naming the first missing one. The inflate overloads are thin wrappers
 * that inflate the layout first.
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

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final ImageView ivGift;

  private ItemAnchorGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView giftCount,
      @NonNull ImageView ivGift) {
    this.rootView = rootView;
    this.giftCount = giftCount;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorGiftBinding bind(@NonNull View rootView) {
    int id;
    // The order is gift_count then iv_gift, with id set before each lookup, so a break reports the
    // first absent view.
    missingId: {
      id = R.id.gift_count;
      TextView giftCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_count);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast.
      return new ItemAnchorGiftBinding((ConstraintLayout) rootView, giftCount, ivGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
