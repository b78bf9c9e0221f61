/*
 * Holds typed references to the nine required child views of the item_anchor_wall layout, plus its
 * root ConstraintLayout, so the code that fills a card never looks views up itself. Both inflate
 * overloads lead into bind, which resolves each child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView countryAge;

  @NonNull
  public final ImageView free;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView video;

  private ItemAnchorWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView countryAge, @NonNull ImageView free, @NonNull LinearLayout llPrice,
      @NonNull ImageView loading, @NonNull TextView name, @NonNull ImageView onlineStatus,
      @NonNull TextView price, @NonNull ImageView video) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.countryAge = countryAge;
    this.free = free;
    this.llPrice = llPrice;
    this.loading = loading;
    this.name = name;
    this.onlineStatus = onlineStatus;
    this.price = price;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout that bind received, which is the view a caller places in
    // a list or container.
    return rootView;
  }

  @NonNull
  public static ItemAnchorWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller has to place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_wall, parent, false);
    // Passing true here requires a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorWallBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so when a break leaves the block this variable
    // still names the first view that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        // For example, if avatar and country_age are found but free is missing, the break happens
        // with id equal to R.id.free and the later views are never looked up.
        break missingId;
      }

      id = R.id.country_age;
      TextView countryAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryAge == null) {
        break missingId;
      }

      id = R.id.free;
      ImageView free = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_status;
      ImageView onlineStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // This is reached only after all nine lookups return non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new ItemAnchorWallBinding((ConstraintLayout) rootView, avatar, countryAge, free,
          llPrice, loading, name, onlineStatus, price, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
