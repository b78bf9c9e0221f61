/*
 * Gives typed access to the item_anchor_image layout: a plain View named background and an
 * ImageView, under a RelativeLayout root. inflate delegates to bind, which looks up both ids and
 * either returns the holder or throws for the first one that is absent.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind takes whatever view class the layout uses for this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView imageView;

  private ItemAnchorImageBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.background = background;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent's layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_anchor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error after the block names background or imageView,
    // whichever failed first.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAnchorImageBinding((RelativeLayout) rootView, background, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
