/*
 * Binds the dialog_block_confirm layout into an object with a ConstraintLayout root and six
 * children: three ImageView and three TextView. Both inflate overloads create the tree and pass it
 * to bind. bind resolves the ids in a fixed order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogBlockConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView avatar;
    /**
     * bgDialogBlock is held as an ImageView like avatar and close, so the compiler cannot catch a
     * mix-up among these three in the constructor call.
     */
    @NonNull
    public final ImageView bgDialogBlock;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView content;

    @NonNull
    public static DialogBlockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is returned detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets bind run before the view joins a parent. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_block_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor is private, so only bind creates instances, after checking each argument for
     * null. Parameter order must match the argument order in bind, because types repeat: cancel,
     * confirm and content are all TextView.
     */
    private DialogBlockConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull ImageView bgDialogBlock, @NonNull TextView cancel, @NonNull ImageView close,
            @NonNull TextView confirm, @NonNull TextView content) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bgDialogBlock = bgDialogBlock;
        this.cancel = cancel;
        this.close = close;
        this.confirm = confirm;
        this.content = content;
    }

    @NonNull
    public static DialogBlockConfirmBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so it names the current target. For example, if
        // avatar, bg_dialog_block and cancel are found but close is absent, id is R.id.close when
        // the throw runs.
        int id;
        id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            id = R.id.bg_dialog_block;
            ImageView bgDialogBlock = (ImageView) ViewBindings.findChildViewById(view, R.id.bg_dialog_block);
            if (bgDialogBlock != null) {
                id = R.id.cancel;
                TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
                if (cancel != null) {
                    id = R.id.close;
                    ImageView close = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
                    if (close != null) {
                        id = R.id.confirm;
                        TextView confirm = (TextView) ViewBindings.findChildViewById(view, R.id.confirm);
                        if (confirm != null) {
                            id = R.id.content;
                            TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
                            if (content != null) {
                                // Reached only after all six lookups returned non-null. The root
                                // is cast to ConstraintLayout, which throws ClassCastException for
                                // any other root class.
                                return new DialogBlockConfirmBinding((ConstraintLayout) view, avatar, bgDialogBlock,
                                        cancel, close, confirm, content);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the failing int id to its resource name for the exception text, so the message
        // points at the specific layout entry that is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
