/*
 * Holds typed references to the views of the activity_chat layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind finds each of the seventeen required child views by id, casts each one to its declared
 * type, and passes them all to the private constructor. A binding exists only when every view was
 * found; otherwise bind throws and no object is built. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView callVideo;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView free;

  @NonNull
  public final RecyclerView imageVideoRv;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final SVGAImageView svg;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked as
   * non-null; it stores the references without checking them again.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull ImageView callVideo, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clTop,
      @NonNull EditText etMessage, @NonNull ImageView free, @NonNull RecyclerView imageVideoRv,
      @NonNull ImageView more, @NonNull TextView name, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rv, @NonNull ImageView selectImage, @NonNull ImageView send,
      @NonNull ImageView sendGift, @NonNull SVGAImageView svg) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.callVideo = callVideo;
    this.clInput = clInput;
    this.clMessage = clMessage;
    this.clTop = clTop;
    this.etMessage = etMessage;
    this.free = free;
    this.imageVideoRv = imageVideoRv;
    this.more = more;
    this.name = name;
    this.refresh = refresh;
    this.rv = rv;
    this.selectImage = selectImage;
    this.send = send;
    this.sendGift = sendGift;
    this.svg = svg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params for the root while attaching is left to the next step. A true flag needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same root that was added
    // to the parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. That root must be a ConstraintLayout, or the cast in
   * the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView. The cast throws ClassCastException if the view
      // under this id has a different type.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If avatar and back exist but call_video
      // does not, id still holds R.id.call_video at the break, and later views such as send are
      // never checked.
      id = R.id.call_video;
      ImageView callVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callVideo == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.free;
      ImageView free = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.image_video_rv;
      RecyclerView imageVideoRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (imageVideoRv == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ImageView sendGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.svg;
      // This is the last required view, so reaching the next statement means all seventeen lookups
      // returned non-null.
      SVGAImageView svg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, avatar, back, callVideo, clInput,
          clMessage, clTop, etMessage, free, imageVideoRv, more, name, refresh, rv, selectImage,
          send, sendGift, svg);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns that
    // integer into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
