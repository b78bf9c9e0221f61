/*
 * Presents a discounted first-purchase offer in a centred dialog and logs view and purchase-tap
 * analytics events. Callers use show(bean, source), which opens the dialog, keeps the bean for the
 * purchase click, fills the views and may start a countdown. The countdown state lives in
 * isCountdown and countDownTimer. When the timer finishes, it resets that state and closes the
 * dialog. Tapping the price, or the hand image that forwards to it, logs an event and sends an
 * order for the stored bean.
 */
package com.open.chat.page.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.Analytics;

import app.events.PurchaseHandler;

import com.open.chat.bean.NewcomerBean;
import com.open.chat.databinding.DialogNewcomerBinding;

import kotlin.Pair;
import kotlin.Unit;

import ui.ViewHelpers;

public final class NewcomerDialog extends Dialog {

    private DialogNewcomerBinding binding;
    private NewcomerBean newcomer;
    /**
     * True while a timer runs. Only stopCountdown resets it, so a later show does not start a
     * second timer.
     */
    private boolean isCountdown;
    private CountDownTimer countDownTimer;

    public NewcomerDialog(Context context) {
        super(context);
        DialogNewcomerBinding viewBinding = DialogNewcomerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        this.binding = viewBinding;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Splits a second count into hours, minutes and seconds, each padded to two digits. For
     * example, 3725 gives "01:02:05". Hours are not capped at 24.
     */
    private final String formatSecondsToTime(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int remainingSeconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }

    @SuppressLint("SetTextI18n")
    private final void showUiInfo(NewcomerBean newcomerBean) {
        binding.discount.setText(newcomerBean.getDiscountRate() + "%");
        binding.coins.setText(String.valueOf(newcomerBean.getOriginalCoins()));
        // The bonus is granted coins minus original coins, so 120 against 100 shows "+20". It is
        // hidden when the two are equal.
        binding.coinsGive.setText("+" + (newcomerBean.getCoins() - newcomerBean.getOriginalCoins()));
        View coinsGive = binding.coinsGive;
        boolean coinsEqualOriginalCoins = newcomerBean.getOriginalCoins() == newcomerBean.getCoins();
        coinsGive.setVisibility(coinsEqualOriginalCoins ? View.GONE : View.VISIBLE);
        binding.originalPrice.setText("$" + newcomerBean.getOriginalPrice());
        binding.price.setText("$" + newcomerBean.getPrice());
        View clOriginalPrice = binding.clOriginalPrice;
        boolean priceEqualsOriginalPrice = newcomerBean.getPrice() == newcomerBean.getOriginalPrice();
        // The original price row appears only when the original price differs from the sale price.
        clOriginalPrice.setVisibility(!priceEqualsOriginalPrice ? View.VISIBLE : View.GONE);
        View llTime = binding.llTime;
        Integer limitEnd = newcomerBean.getLimitEnd();
        // A null limitEnd counts as -1, so a zero, negative or missing limit
        // hides the timer row but keeps its space.
        llTime.setVisibility((limitEnd != null ? limitEnd.intValue() : -1) <= 0 ? View.INVISIBLE : View.VISIBLE);
        // The same null-to-minus-one mapping feeds startCountdown, so a missing limit skips the
        // timer.
        startCountdown(limitEnd != null ? limitEnd.intValue() : -1L);
    }

    // -1 means the offer has no time limit
    private final void startCountdown(long durationSeconds) {
        if (this.isCountdown || durationSeconds == -1) {
            return;
        }
        this.isCountdown = true;
        this.countDownTimer = new CountDownTimer(durationSeconds * 1000, 1000L) {
            @Override
            public void onFinish() {
                stopCountdown();
                dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 5999 ms remaining displays as 5 seconds.
                long seconds = millisUntilFinished / 1000;
                binding.time.setText(formatSecondsToTime((int) seconds));
            }
        }.start();
    }

    private final void stopCountdown() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        this.isCountdown = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        ImageView close = binding.close;
        ViewHelpers.setOnClick(close, () -> {
            dismiss();
            return Unit.INSTANCE;
        });

        TextView price = binding.price;
        // The handler reads this.newcomer at tap time, so it uses the bean from the latest show
        // call. With no bean stored, it logs a null id and sends no order.
        ViewHelpers.setOnClick(price, () -> {
            Analytics.logEvent(
                    "pinkstar_dsctet_click",
                    new Pair("evtcmdid", newcomer != null ? newcomer.getUid() : null)
            );
            NewcomerBean newcomer1 = this.newcomer;
            if (newcomer1 != null) {
                PurchaseHandler.sendNewcomerOrder(
                        "dsctevent",
                        newcomer1,
                        "dsctevent"
                );
            }
            return Unit.INSTANCE;
        });

        ImageView ivHand = binding.ivHand;
        ViewHelpers.setOnClick(ivHand, () -> {
            // Reuses the price handler, so both taps log the same event and send the same order.
            binding.price.performClick();
            return Unit.INSTANCE;
        });
    }

    public final void show(NewcomerBean newcomerBean, String source) {
        // On the first call, opening the dialog runs onCreate, which wires the handlers. The bean
        // is stored before the views are filled.
        show();
        this.newcomer = newcomerBean;
        showUiInfo(newcomerBean);
        Analytics.logEvent(
                "pinkstar_dsctet_view",
                new Pair("pat", source),
                new Pair("evtid", newcomerBean.getTemplateUid()),
                new Pair("evtcmdid", newcomerBean.getUid())
        );
    }
}
