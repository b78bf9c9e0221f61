/*
 * Inflates the item_im_receive_text layout and keeps typed references to its ConstraintLayout root
 * and four child views: avatar, content, dashedLine and translate. Both inflate overloads build
 * the view tree and then pass it to bind. bind can also be called directly on a view already
 * inflated from this layout. bind looks up every child by ID and either returns a complete holder
 * or throws, so a returned instance has no null field.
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

public final class ItemImReceiveTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final TextView translate;

  /**
   * Private, so an instance can only come from bind after all four lookups succeed.
   */
  private ItemImReceiveTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content, @NonNull View dashedLine, @NonNull TextView translate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.dashedLine = dashedLine;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root. Attaching is
    // done by hand below, because inflating with attach set to true would return the parent rather
    // than the item root that bind needs.
    View root = inflater.inflate(R.layout.item_im_receive_text, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceiveTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id on
    // the first view that was not found. For example, if avatar and content resolve but
    // dashed_line does not, the error names dashed_line.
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

      id = R.id.dashed_line;
      // Kept as a plain View, so no cast is applied and a view of any type with this ID is
      // accepted.
      View dashedLine = ViewBindings.findChildViewById(rootView, R.id.dashed_line);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = (TextView) ViewBindings.findChildViewById(rootView, R.id.translate);
      if (translate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new ItemImReceiveTextBinding((ConstraintLayout) rootView, avatar, content, dashedLine,
          translate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
