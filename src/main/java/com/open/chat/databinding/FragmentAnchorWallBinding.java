/*
 * Binds the fragment_anchor_wall layout to typed public fields under a ConstraintLayout root: a
 * content TextView, an empty LinearLayoutCompat, a SwipeRefreshLayout named refresh, and an rv
 * RecyclerView. The inflate overloads inflate the layout, add it to the parent only when asked,
 * and pass the root to bind. bind checks the four ids in that order and throws a
 * NullPointerException naming the first missing one.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAnchorWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * The view with id empty must be a LinearLayoutCompat or a subclass; findChildViewById returns
   * whatever type the assignment expects, so a mismatch fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentAnchorWallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull LinearLayoutCompat empty, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.content = content;
    this.empty = empty;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; addView below attaches it and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_anchor_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorWallBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, which lets the error path name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If content is found but empty is not, id is R.id.empty at the break, and refresh and rv
      // are never looked up.
      id = R.id.empty;
      LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException after
      // all lookups pass.
      return new FragmentAnchorWallBinding((ConstraintLayout) rootView, content, empty, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
