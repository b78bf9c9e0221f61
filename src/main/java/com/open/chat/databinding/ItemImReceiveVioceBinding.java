/*
 * Inflates the item_im_receive_vioce layout and exposes its ConstraintLayout root plus one
 * TextView, content. Both inflate overloads end in bind, which resolves content by ID and either
 * builds the holder or throws, so an instance always carries a non-null content.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ItemImReceiveVioceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  private ItemImReceiveVioceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceiveVioceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container until
    // something else adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceiveVioceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then adding by hand keeps the returned view as the item root,
    // not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_receive_vioce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceiveVioceBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a break from this block always reports content as the missing
    // ID.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      return new ItemImReceiveVioceBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
