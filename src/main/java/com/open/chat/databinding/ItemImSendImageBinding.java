/*
 * Inflates item_im_send_image and keeps references to its ConstraintLayout root and two
 * ImageViews, avatar and image. The inflate overloads create the view tree and optionally add it
 * to a parent, then rely on bind. bind resolves both children by ID and either constructs the
 * holder or throws, naming the first missing view.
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

public final class ItemImSendImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  private ItemImSendImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root the parent's layout params without attaching it.
    // Attaching is then done manually, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_im_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves it at avatar or image, whichever was not
    // found first, and the code after the block reports that ID.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast expects a ConstraintLayout root.
      return new ItemImSendImageBinding((ConstraintLayout) rootView, avatar, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
