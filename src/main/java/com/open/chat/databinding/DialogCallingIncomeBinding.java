/*
 * Binds the dialog_calling_income layout to typed fields. Inflate builds the tree and bind looks
 * up seven views by id, then the private constructor stores them with the LinearLayout root. Any
 * missing id makes bind throw, so a returned binding has all seven fields set.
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
import androidx.viewbinding.ViewBinding;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCallingIncomeBinding implements ViewBinding {

  /**
   * Typed as LinearLayout to match the cast in bind; a different top element in the layout fails
   * with ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;


  @NonNull
  public final ImageView free;

  /**
   * Hangup and pickup are held as LinearLayouts; this class sets no listeners, so callers attach
   * click handling to these layouts.
   */
  @NonNull
  public final LinearLayout hangup;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pickup;

  @NonNull
  public final TextView price;

    public static DialogCallingIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the layout root, not the parent, goes to bind; a true attachToParent
     * needs a non-null parent because addView is called on it.
     */
    public static DialogCallingIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_calling_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  private DialogCallingIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,

                                     @NonNull ImageView free, @NonNull LinearLayout hangup,
                                     @NonNull LinearLayout llInfo, @NonNull TextView name,
      @NonNull LinearLayout pickup, @NonNull TextView price) {
    this.rootView = rootView;
    this.avatar = avatar;

    this.free = free;
    this.hangup = hangup;
    this.llInfo = llInfo;
    this.name = name;
    this.pickup = pickup;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

    /**
     * Stops at the first missing view; with both free and price absent, the message names free
     * because it is checked second.
     */
    public static DialogCallingIncomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Id is set before each lookup so that a break leaves it naming the view that was not
        // found.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.free;
            ImageView free = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.hangup;
            LinearLayout hangup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hangup == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pickup;
            LinearLayout pickup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pickup == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Only reached after all seven lookups return non-null views.
            return new DialogCallingIncomeBinding((LinearLayout) rootView, avatar, free, hangup, llInfo, name, pickup, price);
        }
        // Converts the id to its package:type/entry name for the message; only the first missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
