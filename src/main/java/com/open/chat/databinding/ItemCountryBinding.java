/*
 * Binds the item_country layout, a LinearLayout root with one required country TextView, and
 * exposes that same root a second time as llItem. bind looks up only the text child, so that is
 * the only id that can trigger the missing-view exception.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView country;

  /**
   * Refers to the same object that getRoot() returns, not to a separate child, so a listener or
   * background set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout llItem;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.country = country;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country;
      TextView country = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      // The root layout itself is the item container.
      LinearLayout llItem = (LinearLayout) rootView;

      // The root is cast to LinearLayout twice. If the bound view is some other type, the earlier
      // cast for llItem throws ClassCastException.
      return new ItemCountryBinding((LinearLayout) rootView, country, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
