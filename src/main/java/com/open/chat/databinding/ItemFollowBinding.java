/*
 * Wraps the item_follow layout, a LinearLayout row with an avatar, a name text, a status image and
 * two more images, chat and dialing, each held in a final typed field. Callers create it through
 * inflate, which builds the tree and delegates, or through bind on an existing view. bind resolves
 * the five ids in a fixed order and returns a binding only when all of them exist.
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

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final ImageView dialing;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView status;

  private ItemFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView chat, @NonNull ImageView dialing, @NonNull TextView name,
      @NonNull ImageView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chat = chat;
    this.dialing = dialing;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is known here, so the inflater cannot apply the root's layout params. Use the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // The id is always reassigned before a lookup, so after a break it holds the id whose view was
    // absent. For a tree missing only dialing, the message names dialing after avatar and chat
    // were found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.dialing;
      ImageView dialing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialing == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemFollowBinding((LinearLayout) rootView, avatar, chat, dialing, name, status);
    }
    // getResourceName gives the package, type and entry name, which is easier to trace than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
