/*
 * Exposes the item_block layout as a LinearLayout root plus an avatar image, a name text and an
 * unblock_user image, so a list row can be filled and its controls given listeners. bind looks the
 * three children up in the order avatar, name, unblock_user and creates the binding only after all
 * are found. The inflate overloads just create the view tree before that step.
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

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView unblockUser;

  private ItemBlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull ImageView unblockUser) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.unblockUser = unblockUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so the error message reports the first missing child. If
    // avatar exists but name does not, the exception names R.id.name and unblock_user is never
    // checked.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unblock_user;
      ImageView unblockUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unblockUser == null) {
        break missingId;
      }

      return new ItemBlockBinding((LinearLayout) rootView, avatar, name, unblockUser);
    }
    // Turns the numeric id into its full resource name for the message; this runs only when a
    // required child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
