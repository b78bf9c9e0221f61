package app.chat.coroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.CountDownTimer;

import app.tracker.ActivityTracker;
import com.open.chat.MyApplication;
import com.open.chat.viewModel.CallingDialingActivityVM;

import androidx.lifecycle.ViewModelKt;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$box), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MissedCallHangUp(this.$roomId));
        MyApplication instance = MyApplication.instance;
        MyApplication application = ActivityTracker.getApplication();
        // This job is launched on the application's scope, not on the view model scope used just
        // above.
        BuildersKt.launch(application.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionConfigFetcher(this.$roomId));
        // Cancels and clears the timer reference so the view model holds no finished timer.
        CountDownTimer countDownTimer = this.$box.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.$box.countDownTimer = null;
    }
}
