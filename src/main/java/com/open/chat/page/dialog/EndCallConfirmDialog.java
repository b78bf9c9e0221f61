/*
 * Asks the user to confirm ending a call in a bottom-anchored dialog that shows the given avatar.
 * The constructor stores the avatar string and the callback and sets the inflated view. onCreate,
 * which runs on first show, loads the image and wires the two buttons. Cancel only dismisses;
 * confirm runs the callback and does not dismiss the dialog itself.
 */
package com.open.chat.page.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.open.chat.databinding.DialogEndCallConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.ViewHelpers;

public final class EndCallConfirmDialog extends AlertDialog {

    private final String avatar;
    private final Function0 callBack;
    private DialogEndCallConfirmBinding binding;

    public EndCallConfirmDialog(Context context, String avatar, Function0 callBack) {
        // A theme id of 0 makes AlertDialog fall back to the context's default alert dialog theme.
        super(context, 0);

        this.avatar = avatar;
        this.callBack = callBack;

        DialogEndCallConfirmBinding viewBinding = DialogEndCallConfirmBinding.inflate(getLayoutInflater());
        setView(viewBinding.getRoot());
        this.binding = viewBinding;

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent background leaves only the inflated layout
            // visible.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImageView avatar = binding.avatar;
        // The image is requested at 51 dp converted to pixels for the current screen density.
        ViewHelpers.loadImage(
                avatar, getContext(), this.avatar, ViewHelpers.dpToPx(51)
        );
        TextView cancel = binding.cancel;
        ViewHelpers.setOnClick(cancel, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TextView confirm = binding.confirm;
        ViewHelpers.setOnClick(confirm, () -> {
            callBack.invoke();
            return Unit.INSTANCE;
        });
    }
}
