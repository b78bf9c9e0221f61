/*
 * Binds the activity_login layout into twelve typed child references plus the root. inflate
 * creates the tree and hands its root to bind, which checks each required view in a fixed order.
 * Only when every view is found does bind call the private constructor, so any binding it returns
 * has all references non-null. The first missing view ends binding with an exception naming its
 * resource, and the views after it are never searched.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreeCheck;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView ivBgLogo;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView openScreen;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLogoName;

  /**
   * Private and unchecking; bind is the only caller, and it guarantees every argument is non-null
   * before calling.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreeCheck, @NonNull ImageView check, @NonNull ImageView ivBgLogo,
      @NonNull ImageView ivLogin, @NonNull TextView login, @NonNull ImageView logo,
      @NonNull ImageView openScreen, @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull TextView skip, @NonNull TextView tvAgree, @NonNull TextView tvLogoName) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.check = check;
    this.ivBgLogo = ivBgLogo;
    this.ivLogin = ivLogin;
    this.login = login;
    this.logo = logo;
    this.openScreen = openScreen;
    this.progress = progress;
    this.progressBar = progressBar;
    this.skip = skip;
    this.tvAgree = tvAgree;
    this.tvLogoName = tvLogoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is created without container layout params and is not attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is passed, so the parent contributes only layout
    // params; attaching is the job of the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if agree_check, check and iv_bg_logo are found but iv_login is not, id holds
    // R.id.iv_login when the block is left, and the result is the same whether or not tv_agree is
    // also missing.
    missingId: {
      id = R.id.agree_check;
      LinearLayout agreeCheck = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.iv_bg_logo;
      ImageView ivBgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgLogo == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.open_screen;
      ImageView openScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This id is written in camel case, progressBar, unlike the snake-case ids around it, so its
      // name must match the layout exactly for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException unless the layout's root
      // is a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreeCheck, check, ivBgLogo,
          ivLogin, login, logo, openScreen, progress, progressBar, skip, tvAgree, tvLogoName);
    }
    // Reached only after a break, so id holds the first missing view's id, and its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
