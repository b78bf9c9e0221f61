/*
 * Binds the dialog_send_gift layout to four typed public fields under a FrameLayout root: a coins
 * TextView, the goldAdd ImageView, the llTopInfo LinearLayout and an rv RecyclerView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks each id in turn and builds
 * the instance through the private constructor only when all four views exist. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSendGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coins;

  @NonNull
  public final ImageView goldAdd;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rv;

  private DialogSendGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView coins,
      @NonNull ImageView goldAdd, @NonNull LinearLayout llTopInfo, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.coins = coins;
    this.goldAdd = goldAdd;
    this.llTopInfo = llTopInfo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root; the parent, when given, only
    // shapes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_send_gift, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendGiftBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.coins;
      TextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      // If coins exists but gold_add does not, id is R.id.gold_add at the break; ll_top_info and
      // rv are then never looked up.
      id = R.id.gold_add;
      ImageView goldAdd = ViewBindings.findChildViewById(rootView, id);
      if (goldAdd == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException is thrown.
      return new DialogSendGiftBinding((FrameLayout) rootView, coins, goldAdd, llTopInfo, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
