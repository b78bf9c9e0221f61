/*
 * Gives typed access to the fragment_session layout's two views, a LinearLayoutCompat named empty
 * and a RecyclerView, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind, which builds the holder only if both ids resolve.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final RecyclerView rv;

  private FragmentSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat empty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.empty = empty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with parent's layout params. attachToParent true adds it
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break names the missing view. When both are absent,
    // empty is reported because it is checked first.
    missingId: {
      id = R.id.empty;
      LinearLayoutCompat empty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentSessionBinding((ConstraintLayout) rootView, empty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
