/*
 * Binds the dialog_call_evaluation layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. Bind
 * finds twenty-one views by id and hands them, with the root, to the private constructor. The
 * binding then holds fixed references to those views, and getRoot returns the top LinearLayout to
 * use as content. A layout that lacks any listed id makes bind throw rather than return a partly
 * filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCallEvaluationBinding implements ViewBinding {

  /**
   * Top of the inflated tree, typed as LinearLayout because bind casts the root to that class; a
   * layout whose top element is another class fails that cast with ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final ImageView bgCallEvaluationTime;

  @NonNull
  public final ConstraintLayout clFeeling;

  @NonNull
  public final ConstraintLayout clImpress;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView evaluateBad;

  @NonNull
  public final ImageView evaluateCommon;

  @NonNull
  public final ImageView evaluateGood;

  @NonNull
  public final LinearLayout llCallBack;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextView name;

  /**
   * Only the reference is held here; no adapter or layout manager is attached by this class, so
   * the caller sets them before the list can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleImpress;

  @NonNull
  public final TextView tvEvaluateBad;

  @NonNull
  public final TextView tvEvaluateCommon;

  @NonNull
  public final TextView tvEvaluateGood;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor only stores the references.
   */
  private DialogCallEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView bgAvatar, @NonNull ImageView bgCallEvaluationTime,
      @NonNull ConstraintLayout clFeeling, @NonNull ConstraintLayout clImpress,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView close, @NonNull ImageView evaluateBad,
      @NonNull ImageView evaluateCommon, @NonNull ImageView evaluateGood,
      @NonNull LinearLayout llCallBack, @NonNull LinearLayout llRate, @NonNull TextView name,
      @NonNull RecyclerView rv, @NonNull TextView submit, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView titleImpress, @NonNull TextView tvEvaluateBad,
      @NonNull TextView tvEvaluateCommon, @NonNull TextView tvEvaluateGood) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgAvatar = bgAvatar;
    this.bgCallEvaluationTime = bgCallEvaluationTime;
    this.clFeeling = clFeeling;
    this.clImpress = clImpress;
    this.clInfo = clInfo;
    this.close = close;
    this.evaluateBad = evaluateBad;
    this.evaluateCommon = evaluateCommon;
    this.evaluateGood = evaluateGood;
    this.llCallBack = llCallBack;
    this.llRate = llRate;
    this.name = name;
    this.rv = rv;
    this.submit = submit;
    this.time = time;
    this.title = title;
    this.titleImpress = titleImpress;
    this.tvEvaluateBad = tvEvaluateBad;
    this.tvEvaluateCommon = tvEvaluateCommon;
    this.tvEvaluateGood = tvEvaluateGood;
  }

  /**
   * Returns the same root object that bind received, so adding it to a dialog shows exactly the
   * views the fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes in the XML are not applied until some parent assigns params.
   */
  @NonNull
  public static DialogCallEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the inflater returns the layout's own root, never the
   * parent; passing parent still lets it build fitting layout params for that root. A true
   * attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static DialogCallEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_evaluation, parent, false);
    if (attachToParent) {
      // Attached here, after inflation, so bind gets the layout root in both cases rather than the
      // parent the inflater would return when attaching itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the fixed order below and stops at the first absent one. For example, a
   * layout missing both time and title reports only time, because time is checked first.
   */
  @NonNull
  public static DialogCallEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the view that was
    // not found; the success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.avatar;
      // Searches rootView's descendants by id; a view found under this id but of another class
      // makes the cast throw ClassCastException instead of taking the missing-id path.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg_avatar;
      ImageView bgAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.bg_call_evaluation_time;
      ImageView bgCallEvaluationTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgCallEvaluationTime == null) {
        break missingId;
      }

      id = R.id.cl_feeling;
      ConstraintLayout clFeeling = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFeeling == null) {
        break missingId;
      }

      id = R.id.cl_impress;
      ConstraintLayout clImpress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clImpress == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.evaluate_bad;
      ImageView evaluateBad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evaluateBad == null) {
        break missingId;
      }

      id = R.id.evaluate_common;
      ImageView evaluateCommon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evaluateCommon == null) {
        break missingId;
      }

      id = R.id.evaluate_good;
      ImageView evaluateGood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evaluateGood == null) {
        break missingId;
      }

      id = R.id.ll_call_back;
      LinearLayout llCallBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCallBack == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv;
      // The layout must declare the androidx RecyclerView, or a subclass, under rv for this cast
      // to hold.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_impress;
      TextView titleImpress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleImpress == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_bad;
      TextView tvEvaluateBad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateBad == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_common;
      TextView tvEvaluateCommon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateCommon == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_good;
      TextView tvEvaluateGood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateGood == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new DialogCallEvaluationBinding((LinearLayout) rootView, avatar, bgAvatar,
          bgCallEvaluationTime, clFeeling, clImpress, clInfo, close, evaluateBad, evaluateCommon,
          evaluateGood, llCallBack, llRate, name, rv, submit, time, title, titleImpress,
          tvEvaluateBad, tvEvaluateCommon, tvEvaluateGood);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind ends here without a binding; only the first missing view appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
