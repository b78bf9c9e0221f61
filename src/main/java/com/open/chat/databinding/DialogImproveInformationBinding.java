/*
 * Binds the views of the dialog_improve_information layout to typed public fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate that layout and hand
 * its root to bind. bind looks up fourteen child views by id in a fixed order, then passes them,
 * with the root cast to ConstraintLayout, to the private constructor. The first id that cannot be
 * found stops the lookups and is reported by name in a NullPointerException, so a binding that is
 * returned never holds a null view. All fields are final and set once, so an instance stays tied
 * to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogImproveInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText age;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgImproveInformation;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView femal;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView male;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView submit;

  /**
   * Private, so bind is the only way to build an instance, and only after every view has been
   * found; the constructor just stores the references it is given.
   */
  private DialogImproveInformationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText age,
      @NonNull ImageView avatar, @NonNull ImageView bgImproveInformation,
      @NonNull ConstraintLayout clAge, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout clName, @NonNull ImageView close, @NonNull TextView country,
      @NonNull TextView femal, @NonNull LinearLayout llSex, @NonNull TextView male,
      @NonNull EditText name, @NonNull TextView other, @NonNull TextView submit) {
    this.rootView = rootView;
    this.age = age;
    this.avatar = avatar;
    this.bgImproveInformation = bgImproveInformation;
    this.clAge = clAge;
    this.clCountry = clCountry;
    this.clName = clName;
    this.close = close;
    this.country = country;
    this.femal = femal;
    this.llSex = llSex;
    this.male = male;
    this.name = name;
    this.other = other;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still lets the inflater build layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.dialog_improve_information, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImproveInformationBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left by break it still holds the id of
    // the view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; a
    // run in which every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.age;
      // Lookups run in the listed order and stop at the first miss: if age is found but avatar is
      // not, id equals R.id.avatar at the break, the message names avatar, and the remaining ids
      // are never checked.
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_improve_information;
      ImageView bgImproveInformation = ViewBindings.findChildViewById(rootView, id);
      if (bgImproveInformation == null) {
        break missingId;
      }

      id = R.id.cl_age;
      ConstraintLayout clAge = ViewBindings.findChildViewById(rootView, id);
      if (clAge == null) {
        break missingId;
      }

      id = R.id.cl_country;
      ConstraintLayout clCountry = ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.femal;
      TextView femal = ViewBindings.findChildViewById(rootView, id);
      if (femal == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all fourteen lookups have passed.
      return new DialogImproveInformationBinding((ConstraintLayout) rootView, age, avatar,
          bgImproveInformation, clAge, clCountry, clName, close, country, femal, llSex, male, name,
          other, submit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number; the local String may share the label's name because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
