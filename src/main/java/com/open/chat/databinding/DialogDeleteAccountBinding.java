/*
 * Binds the dialog_delete_account layout, whose root is a ConstraintLayout, to six typed view
 * fields. Inflate creates the tree and passes it to bind, which finds each view by id before the
 * private constructor stores them. A missing id makes bind throw, so no binding is returned with
 * unset fields.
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

public final class DialogDeleteAccountBinding implements ViewBinding {

  /**
   * Held as a ConstraintLayout because bind casts the root to that class; getRoot returns this
   * same object.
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
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Private, so bind is the only way to build one, and bind has already rejected null views.
   */
  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView bgDialogBlock, @NonNull TextView cancel, @NonNull ImageView close,
      @NonNull TextView confirm, @NonNull TextView content) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgDialogBlock = bgDialogBlock;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks avatar, bgDialogBlock, cancel, close, confirm and content in that order; if both close
   * and content are absent, only close is reported.
   */
  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Id is assigned before each lookup, so on break it still holds the missing view.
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

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // Reached only once all six views are found; the cast needs a ConstraintLayout root.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, avatar, bgDialogBlock,
          cancel, close, confirm, content);
    }
    // Resolves the id to its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
