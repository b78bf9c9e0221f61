/*
 * Binds the activity_feedback layout into six typed child references plus the root. Views are
 * created through inflate, or through bind on an existing root. bind checks each id in turn and
 * calls the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent view. Since the fields are final, a caller must
 * bind again to refer to a different view tree.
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
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView pickerImage;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText content, @NonNull ImageView deleteImage, @NonNull TextView feedback,
      @NonNull ImageView image, @NonNull ImageView pickerImage) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.deleteImage = deleteImage;
    this.feedback = feedback;
    this.image = image;
    this.pickerImage = pickerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation; the explicit addView below
    // attaches the root, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order back, content, delete_image, feedback, image, picker_image.
    // With both feedback and image missing, the message names feedback only, because the break
    // happens there.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.picker_image;
      ImageView pickerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickerImage == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout's root to be a ConstraintLayout,
      // or ClassCastException is thrown.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, back, content, deleteImage,
          feedback, image, pickerImage);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message matches the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
