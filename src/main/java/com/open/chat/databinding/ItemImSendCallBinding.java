/*
 * Inflates item_im_send_call and holds its ConstraintLayout root together with an ImageView,
 * callStatus, and a TextView, content. inflate creates the view tree, optionally adds it to a
 * parent, then hands it to bind. bind looks up both children in order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemImSendCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callStatus;

  @NonNull
  public final TextView content;

  private ItemImSendCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callStatus,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.callStatus = callStatus;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated item root, not the parent, is what goes to
    // bind. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_send_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendCallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If call_status is found but content is not, id still holds
    // content, and that name appears in the message.
    missingId: {
      id = R.id.call_status;
      ImageView callStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.call_status);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemImSendCallBinding((ConstraintLayout) rootView, callStatus, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
