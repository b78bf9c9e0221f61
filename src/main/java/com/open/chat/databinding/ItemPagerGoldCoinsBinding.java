/*
 * Inflates item_pager_gold_coins and keeps its LinearLayout root and a RecyclerView, rv. inflate
 * produces the view tree, optionally attaches it, then passes it to bind. bind resolves rv by ID
 * and throws if it is absent, so an instance always has a usable RecyclerView reference.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPagerGoldCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ItemPagerGoldCoinsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerGoldCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerGoldCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the item root is returned. A true attachToParent relies on parent
    // being non-null.
    View root = inflater.inflate(R.layout.item_pager_gold_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerGoldCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // The cast requires the view with ID rv to be a RecyclerView. Another type fails with
      // ClassCastException rather than the missing-ID error.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type returned by getRoot.
      return new ItemPagerGoldCoinsBinding((LinearLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
