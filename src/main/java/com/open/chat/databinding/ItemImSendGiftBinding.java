/*
 * Inflates item_im_send_gift and holds its ConstraintLayout root plus two ImageViews, avatar and
 * ivGift. bind is the only place where children are resolved, and both inflate overloads delegate
 * to it after inflating. As a result, every instance holds both views, or none is created.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivGift;

  private ItemImSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivGift) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding it by hand afterwards keeps the item
    // root as the value passed to bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_im_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar first, then iv_gift. If both are missing, only avatar is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        break missingId;
      }

      return new ItemImSendGiftBinding((ConstraintLayout) rootView, avatar, ivGift);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
