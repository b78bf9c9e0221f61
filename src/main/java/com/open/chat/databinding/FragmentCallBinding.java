/*
 * Binds the fragment_call layout to typed public fields under a ConstraintLayout root: a callNow
 * TextView, an empty LinearLayoutCompat, a SwipeRefreshLayout named refresh, and an rv
 * RecyclerView. Both inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind finds the four views in order and builds the instance only when all of
 * them exist, otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callNow;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callNow,
      @NonNull LinearLayoutCompat empty, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.callNow = callNow;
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
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned; a given parent only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // call_now is checked first: if it is absent, the message names call_now whatever the state
      // of the other three views.
      id = R.id.call_now;
      TextView callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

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

      // The cast assumes a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new FragmentCallBinding((ConstraintLayout) rootView, callNow, empty, refresh, rv);
    }
    // getResourceName maps the numeric id to its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
