/*
 * Shows the inflated loading layout centred on a transparent window. It can be closed with back or
 * by a touch outside its content, so it may be gone before the caller dismisses it.
 */
package com.open.chat.page.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.open.chat.databinding.DialogLoadingBinding;

public final class LoadingDialog extends AlertDialog {

    private final DialogLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context, 0);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        this.binding = binding;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent background shows only the inflated layout.
            window.setGravity(Gravity.CENTER);
        }
        // Both flags let the user close the dialog while a load is still running.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
