/*
 * Binds the dialog_select_country layout, a ConstraintLayout root holding a ShapeBlurView and a
 * RecyclerView, to typed public fields. The inflate overloads inflate the layout, add it to the
 * parent only when asked, and then call bind. bind looks up both views by id and throws a
 * NullPointerException naming the first missing id.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import net.center.blurview.ShapeBlurView;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final RecyclerView rv;

  private DialogSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // blurview is checked before rv, so if both are missing the message names blurview only.
      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // after both lookups pass.
      return new DialogSelectCountryBinding((ConstraintLayout) rootView, blurview, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
