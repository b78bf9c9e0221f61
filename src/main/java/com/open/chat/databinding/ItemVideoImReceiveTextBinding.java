/*
 * Inflates item_video_im_receive_text and keeps its ConstraintLayout root with five children:
 * avatar, content, dashedLine, name and translate. It covers the same views as the
 * item_im_receive_text holder plus a name TextView. The inflate overloads build the tree and end
 * in bind, which checks every child in order and throws, naming the first absent ID, before any
 * instance is created.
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

public final class ItemVideoImReceiveTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView translate;

  private ItemVideoImReceiveTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull View dashedLine,
      @NonNull TextView name, @NonNull TextView translate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.dashedLine = dashedLine;
    this.name = name;
    this.translate = translate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoImReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoImReceiveTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the item root for bind. The manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_im_receive_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoImReceiveTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before looking it up. For example, if avatar, content and
    // dashed_line resolve but name does not, the break leaves id at name and translate is not
    // searched.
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
      // No cast is applied, so any view type with the ID dashed_line satisfies this lookup.
      View dashedLine = ViewBindings.findChildViewById(rootView, R.id.dashed_line);
      if (dashedLine == null) {
        break missingId;
      }

      // This name lookup is the one child not present in the receive-text holder for
      // item_im_receive_text.
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = (TextView) ViewBindings.findChildViewById(rootView, R.id.translate);
      if (translate == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemVideoImReceiveTextBinding((ConstraintLayout) rootView, avatar, content,
          dashedLine, name, translate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
