/*
 * A UserVM with a public CountDownTimer slot that other code creates and controls.
 */
package com.open.chat.viewModel;

import android.os.CountDownTimer;

public final class CallingDialingActivityVM extends UserVM {
    public CountDownTimer countDownTimer;
}
