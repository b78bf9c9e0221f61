/*
 * Shows a bottom-anchored consent sheet with two buttons: "later" only closes it, while "agree"
 * closes it and then runs the callback passed to the constructor. The view is set in the
 * constructor, and the click handlers are wired in onCreate, which runs when the dialog is first
 * shown.
 */
package com.open.chat.page.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.open.chat.databinding.DialogAgreeBinding;
import com.pinkstar.keeping.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.ViewHelpers;

public final class AgreeDialog extends AlertDialog {

    private final Function0 callback;
    private DialogAgreeBinding binding;

    public AgreeDialog(Context context, Function0 callback) {
        super(context, R.style.BottomSheetDialogStyle);
        this.callback = callback;
        DialogAgreeBinding viewBinding = DialogAgreeBinding.inflate(getLayoutInflater());
        setView(viewBinding.getRoot());
        this.binding = viewBinding;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog sits at the bottom edge of the screen over a
            // transparent window background.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView later = binding.later;
        ViewHelpers.setOnClick(later, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TextView agree = binding.agree;
        // The sheet is dismissed before the callback runs, so each agree tap closes the sheet and
        // invokes the callback once.
        ViewHelpers.setOnClick(agree, () -> {
            dismiss();
            callback.invoke();
            return Unit.INSTANCE;
        });
    }
}
