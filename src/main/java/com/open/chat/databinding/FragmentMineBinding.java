/*
 * Gives typed access to the fifteen views of the fragment_mine layout under a ConstraintLayout
 * root: five TextViews, three ImageViews and seven LinearLayouts. inflate builds the view tree and
 * calls bind; bind can also wrap a tree inflated by other means. Either way, the holder is created
 * only once every id has been found with the expected type. The holder keeps no other state beyond
 * these final references to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout blockuser;

  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView countryAge;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermOfUse;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onlineStatus;

  @NonNull
  public final LinearLayout shop;

  /**
   * Private, so every holder comes from bind after all fifteen lookups succeeded; the arguments
   * are stored unchanged.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout blockuser, @NonNull TextView coins, @NonNull TextView countryAge,
      @NonNull LinearLayout deleteAccount, @NonNull ImageView edit, @NonNull LinearLayout feedback,
      @NonNull TextView introduce, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTermOfUse,
      @NonNull TextView logout, @NonNull TextView name, @NonNull ImageView onlineStatus,
      @NonNull LinearLayout shop) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blockuser = blockuser;
    this.coins = coins;
    this.countryAge = countryAge;
    this.deleteAccount = deleteAccount;
    this.edit = edit;
    this.feedback = feedback;
    this.introduce = introduce;
    this.llInfo = llInfo;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermOfUse = llTermOfUse;
    this.logout = logout;
    this.name = name;
    this.onlineStatus = onlineStatus;
    this.shop = shop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, returning a root that is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here affects only the root's layout params, since attachToRoot is false. The
    // addView below does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from avatar to shop in the order written, with id updated before each one so
    // that a break reports that exact view. If both edit and name are absent, edit is the one
    // named.
    missingId: {
      id = R.id.avatar;
      // A found view of the wrong class makes this cast throw ClassCastException. That exception
      // is not caught, so it never reaches the missing-id message.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.blockuser;
      LinearLayout blockuser = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.blockuser);
      if (blockuser == null) {
        break missingId;
      }

      id = R.id.coins;
      TextView coins = (TextView) ViewBindings.findChildViewById(rootView, R.id.coins);
      if (coins == null) {
        break missingId;
      }

      id = R.id.country_age;
      TextView countryAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.country_age);
      if (countryAge == null) {
        break missingId;
      }

      id = R.id.delete_account;
      LinearLayout deleteAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.delete_account);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = (TextView) ViewBindings.findChildViewById(rootView, R.id.introduce);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_privacy_policy);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_term_of_use;
      LinearLayout llTermOfUse = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_term_of_use);
      if (llTermOfUse == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = (TextView) ViewBindings.findChildViewById(rootView, R.id.logout);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.online_status;
      ImageView onlineStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.online_status);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.shop;
      // shop is the last check, so reaching the return below means none of the earlier ids broke
      // out.
      LinearLayout shop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shop);
      if (shop == null) {
        break missingId;
      }

      // All fifteen views are present here; the root must itself be a ConstraintLayout or this
      // cast throws.
      return new FragmentMineBinding((ConstraintLayout) rootView, avatar, blockuser, coins,
          countryAge, deleteAccount, edit, feedback, introduce, llInfo, llPrivacyPolicy,
          llTermOfUse, logout, name, onlineStatus, shop);
    }
    // Resolves the recorded int id to its resource name so the exception names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
