/*
 * Inflates item_session and keeps typed references to its ConstraintLayout root and ten child
 * views: avatar, avatarFrame, cardView, content, llInfo, name, next, status, time and unread. Both
 * inflate overloads build the view tree and call bind, which resolves each child by ID in a fixed
 * order. A single failed lookup stops the chain and raises a NullPointerException naming that ID.
 * Only after all ten succeed does the private constructor run, so every field of a returned
 * instance refers to a real view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unread;

  /**
   * Private and called only from bind, whose argument order must match this parameter list.
   * Swapping two same-typed arguments, such as name and time, would compile but bind the wrong
   * views.
   */
  private ItemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarFrame, @NonNull CardView cardView, @NonNull TextView content,
      @NonNull LinearLayout llInfo, @NonNull TextView name, @NonNull ImageView next,
      @NonNull ImageView status, @NonNull TextView time, @NonNull TextView unread) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.cardView = cardView;
    this.content = content;
    this.llInfo = llInfo;
    this.name = name;
    this.next = next;
    this.status = status;
    this.time = time;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand so that bind receives the
    // item root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the ten lookups. A break leaves it on the first child that returned
    // null, so later children are never searched once one is missing.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar_frame);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The cast requires the view with ID card_view to be a CardView, which comes from the
      // androidx cardview library.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_info;
      // ll_info must be a LinearLayout. A different container type fails the cast rather than the
      // null check.
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread;
      TextView unread = (TextView) ViewBindings.findChildViewById(rootView, R.id.unread);
      if (unread == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. The root must be a ConstraintLayout.
      return new ItemSessionBinding((ConstraintLayout) rootView, avatar, avatarFrame, cardView,
          content, llInfo, name, next, status, time, unread);
    }
    // id holds the ID of the failed lookup. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
