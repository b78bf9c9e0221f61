package app.chat.coroutine;

import android.os.CountDownTimer;

import app.tracking.ActivityTracker;
import com.google.android.gms.internal.play_billing.v2_2;
import com.open.chat.MyApplication;
import com.open.chat.viewModel.CallingDialingActivityVM;

import x9.x_2;

public final class ActivityCountdownTimer extends CountDownTimer {
    public final CallingDialingActivityVM $box;
    public final int $roomId;

    @Override
    public final void onTick(long j) {
    }

    public ActivityCountdownTimer(CallingDialingActivityVM callingDialingActivityVM, int i, long j) {
        // Runs for j milliseconds in one-second ticks; onTick is empty, so only onFinish has any
        // effect.
        super(j, 1000L);
        this.$box = callingDialingActivityVM;
        this.$roomId = i;
    }

    @Override
    public final void onFinish() {
        v2_2.u(x_2.n(this.$box), null, 0, new MissedCallHangUp(this.$roomId, null), 3);
        MyApplication instance = MyApplication.instance;
        MyApplication application = ActivityTracker.getApplication();
        // This job is launched on the application's scope, not on the view model scope used just
        // above.
        v2_2.u(application.applicationScope, null, 0, new SessionConfigFetcher(this.$roomId, null), 3);
        // Cancels and clears the timer reference so the view model holds no finished timer.
        CountDownTimer countDownTimer = this.$box.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.$box.countDownTimer = null;
    }
}
