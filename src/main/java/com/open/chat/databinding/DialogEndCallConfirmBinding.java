/*
 * Binds the dialog_end_call_confirm layout, with a ConstraintLayout root, to five typed view
 * fields. Inflate builds the tree, bind finds each view by id in field order, and the private
 * constructor stores them. If any id is missing, bind throws instead of returning.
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

public final class DialogEndCallConfirmBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot hands back this same object.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgDialogBlock;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  private DialogEndCallConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView bgDialogBlock, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgDialogBlock = bgDialogBlock;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndCallConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the layout root; a true attachToParent with a null parent
   * fails at addView.
   */
  @NonNull
  public static DialogEndCallConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_end_call_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndCallConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Id is written before each lookup so that a break leaves it naming the first view not found;
    // if both cancel and content are absent, cancel is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_dialog_block;
      ImageView bgDialogBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgDialogBlock == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null views.
      return new DialogEndCallConfirmBinding((ConstraintLayout) rootView, avatar, bgDialogBlock,
          cancel, confirm, content);
    }
    // Maps the id to its package:type/entry name for the exception message; nothing is returned on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
