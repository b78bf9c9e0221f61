/*
 * Binds the dialog_grade layout to four typed view fields under a LinearLayout root. Inflate
 * builds the tree, bind looks up each view by id, and the private constructor stores them. A
 * missing id makes bind throw rather than return a partial binding.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogGradeBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Bind casts the opinion view to EditText, so the layout must declare an EditText or subclass
   * there; reading the typed text is left to callers.
   */
  @NonNull
  public final EditText opinion;

  @NonNull
  public final LinearLayout stars;

  private DialogGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView confirm, @NonNull EditText opinion, @NonNull LinearLayout stars) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.opinion = opinion;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind gets the layout root; when attachToParent is true, parent must be
   * non-null for addView.
   */
  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Id is set before each lookup so a break leaves it naming the missing view; if both opinion
    // and stars are absent, opinion is reported first.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.opinion;
      EditText opinion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // Reached only when all four views are found; the cast needs a LinearLayout root.
      return new DialogGradeBinding((LinearLayout) rootView, close, confirm, opinion, stars);
    }
    // Converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
