/*
 * Inflates item_image_video and keeps its ConstraintLayout root plus two ImageViews, icPlay and
 * imageView. Both inflate overloads finish in bind. bind resolves ic_play, then image_view, and
 * either returns a holder with both set or throws a NullPointerException naming the first one
 * missing.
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

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imageView;

  private ItemImageVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icPlay,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The item root is attached manually so that bind
    // receives the root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error: a missing ic_play is reported even if image_view is missing
    // too.
    missingId: {
      id = R.id.ic_play;
      ImageView icPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_play);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // The field imageView is bound to the ID image_view. The root must be a ConstraintLayout for
      // the cast.
      return new ItemImageVideoBinding((ConstraintLayout) rootView, icPlay, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
