/*
 * Binds the activity_choose_country layout. inflate builds the view tree, attaches it to a parent
 * if asked, and passes its root to bind. bind looks up four required children in a fixed order and
 * builds the binding only if all of them are present. A missing child stops binding with an
 * exception that names its resource.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.open.chat.widget.SideBarView;
import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as the app's own SideBarView, so the cast in bind requires the layout to use that class
   * under this id.
   */
  @NonNull
  public final SideBarView sideBarView;

  private ActivityChooseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout clSearch, @NonNull RecyclerView rv,
      @NonNull SideBarView sideBarView) {
    this.rootView = rootView;
    this.back = back;
    this.clSearch = clSearch;
    this.rv = rv;
    this.sideBarView = sideBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the next step when
    // requested, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if back and cl_search exist but rv does not, id holds R.id.rv at the break and
    // sideBarView is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sideBarView;
      SideBarView sideBarView = (SideBarView) ViewBindings.findChildViewById(rootView, id);
      if (sideBarView == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityChooseCountryBinding((ConstraintLayout) rootView, back, clSearch, rv,
          sideBarView);
    }
    // Only reached after a break, so id is the first missing view's id and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
