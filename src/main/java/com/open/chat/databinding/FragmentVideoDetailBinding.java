/*
 * Gives typed access to the single MXVideoStd child named player in the fragment_video_detail
 * layout, whose root is a RelativeLayout. inflate inflates the layout and delegates to bind, which
 * throws a NullPointerException naming player if that id is absent.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mx.oblenex.MXVideoStd;
import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MXVideoStd player;

  private FragmentVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MXVideoStd player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but not attached. A true attachToParent needs
    // a non-null parent for the addView.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player;
      // A view with this id that is not an MXVideoStd makes the cast throw ClassCastException.
      MXVideoStd player = (MXVideoStd) ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new FragmentVideoDetailBinding((RelativeLayout) rootView, player);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
