/*
 * Counts down a fixed time for a calling or dialing view model and, when time runs out, acts for
 * the given uid. It starts a MissedCallHangUp coroutine in the view model's scope and a
 * MissedCallReport coroutine in the application-wide scope. It then cancels and clears the view
 * model's countDownTimer reference.
 */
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
    public final CallingDialingActivityVM viewModel;
    public final int uid;

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public ActivityCountdownTimer(CallingDialingActivityVM viewModel, int uid, long millisInFuture) {
        // Runs for millisInFuture milliseconds in one-second ticks; onTick is empty, so only onFinish has any
        // effect.
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
        this.uid = uid;
    }

    @Override
    public final void onFinish() {
        // The hang-up job is tied to the view model's scope, so it is cancelled if the view model
        // is cleared, while the report below runs in the application scope and can outlive the
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MissedCallHangUp(this.uid));
        MyApplication application = ActivityTracker.getApplication();
        BuildersKt.launch(application.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MissedCallReport(this.uid));
        CountDownTimer countDownTimer = this.viewModel.countDownTimer;
        // The stored timer may be this one or another; when it is null there is nothing to cancel,
        // and the field is nulled either way.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.viewModel.countDownTimer = null;
    }
}
