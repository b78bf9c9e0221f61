/*
 * Binds the activity_image_detail layout into eleven typed child references plus the root. The
 * inflate overloads create the tree and optionally attach it to a parent, and both end in bind.
 * bind resolves every id in a fixed order and builds the binding only when none is missing. The
 * resulting object holds final references to that one tree, and the same view types are checked by
 * casts when it is built. A missing view produces a NullPointerException carrying its resource
 * name, and a view of the wrong class produces a ClassCastException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView free;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llMsgCall;

  @NonNull
  public final LinearLayout llRTC;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvFreeCall;

  /**
   * Typed as ViewPager2, so the cast in bind fails if the layout puts a different class under this
   * id.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityImageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView count, @NonNull ImageView free, @NonNull ImageView ivGold,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llMsgCall, @NonNull LinearLayout llRTC,
      @NonNull ImageView message, @NonNull TextView price, @NonNull TextView tvFreeCall,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.free = free;
    this.ivGold = ivGold;
    this.llCount = llCount;
    this.llMsgCall = llMsgCall;
    this.llRTC = llRTC;
    this.message = message;
    this.price = price;
    this.tvFreeCall = tvFreeCall;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: no container layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params; the
    // branch below attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with back, count and free present but iv_gold absent, id equals R.id.iv_gold at the
    // break, and none of the seven later views are looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.free;
      ImageView free = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_msg_call;
      LinearLayout llMsgCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsgCall == null) {
        break missingId;
      }

      // The id keeps the mixed-case resource name ll_RTC, and a mismatch in case would make the
      // lookup return null and fail binding here.
      id = R.id.ll_RTC;
      LinearLayout llRTC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRTC == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_free_call;
      TextView tvFreeCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCall == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast to
      // ConstraintLayout here, so a root of another type fails even though every child was found.
      return new ActivityImageDetailBinding((ConstraintLayout) rootView, back, count, free, ivGold,
          llCount, llMsgCall, llRTC, message, price, tvFreeCall, viewpager);
    }
    // Only reached through a break, so id is the first missing view; getResourceName makes the
    // message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
