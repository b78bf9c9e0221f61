/*
 * Binds the dialog_im_income layout to five typed view fields under a LinearLayout root. Either
 * inflate overload builds the tree and calls bind, which finds each view by id and passes them to
 * the private constructor. If any id is absent, bind throws, so a returned binding has every field
 * set.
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

public final class DialogImIncomeBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView time;

    public static DialogImIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the returned view is the layout root, then attaches it here if
     * asked; a true attachToParent with a null parent fails at addView.
     */
    public static DialogImIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_im_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DialogImIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView content, @NonNull TextView name, @NonNull ImageView photo, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.name = name;
        this.photo = photo;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks avatar, content, name, photo and time in that order and stops at the first missing
     * one; with photo and time both absent, only photo is reported.
     */
    public static DialogImIncomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Id is written before each lookup so that on break it still holds the view that was not
        // found.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Only reached after all five lookups succeed; the root cast requires a LinearLayout.
            return new DialogImIncomeBinding((LinearLayout) rootView, avatar, content, name, photo, time);
        }
        // Maps the id to its package:type/entry resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
