/*
 * Inflates item_im_send_text and keeps its ConstraintLayout root with an ImageView, avatar, and a
 * TextView, content. Callers either inflate through one of the overloads, both of which finish in
 * bind, or bind an existing view from this layout. bind checks both children in order and throws
 * before construction if one is absent.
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
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImSendTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  private ItemImSendTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the item root itself. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_im_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendTextBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips construction. id keeps the ID of the lookup that returned null, e.g.
    // content if avatar was found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemImSendTextBinding((ConstraintLayout) rootView, avatar, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
