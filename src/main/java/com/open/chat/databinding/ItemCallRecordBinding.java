/*
 * Wraps the item_call_record layout for one row: the root ConstraintLayout, a nested
 * ConstraintLayout with id cl_avatar, the avatar, call, status and iv_call_time images, and the
 * name, time and call_time texts. bind resolves every field once, walking eight ids in declaration
 * order and stopping at the first absent one. The two inflate overloads exist only to create the
 * view tree before that step.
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

public final class ItemCallRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView callTime;

  /**
   * Typed as ConstraintLayout, so the view carrying cl_avatar must be one, or the cast in bind
   * fails.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView ivCallTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  private ItemCallRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView call, @NonNull TextView callTime, @NonNull ConstraintLayout clAvatar,
      @NonNull ImageView ivCallTime, @NonNull TextView name, @NonNull ImageView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.call = call;
    this.callTime = callTime;
    this.clAvatar = clAvatar;
    this.ivCallTime = ivCallTime;
    this.name = name;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The explicit addView below keeps this method
    // returning the item root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_call_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. With this order, a layout lacking both call_time and status
    // reports call_time, because the block exits at the first null.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_time;
      TextView callTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      // The search by id reaches nested views too, so cl_avatar can sit at any depth below the
      // root.
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call_time;
      ImageView ivCallTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCallTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The binding is constructed only when all eight lookups succeeded, which is why every
      // public field can be marked NonNull.
      return new ItemCallRecordBinding((ConstraintLayout) rootView, avatar, call, callTime,
          clAvatar, ivCallTime, name, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
