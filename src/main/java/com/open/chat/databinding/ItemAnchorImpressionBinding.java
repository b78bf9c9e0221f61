/*
 * Wraps the item_anchor_impression layout, whose root is itself the TextView. bind performs no
 * child lookup and stores that one view in both rootView and impression.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorImpressionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView impression;

  private ItemAnchorImpressionBinding(@NonNull TextView rootView, @NonNull TextView impression) {
    this.rootView = rootView;
    this.impression = impression;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorImpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_impression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorImpressionBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so impression and getRoot return one view. A root that
    // is not a TextView makes this cast throw ClassCastException.
    TextView impression = (TextView) rootView;

    return new ItemAnchorImpressionBinding((TextView) rootView, impression);
  }
}
