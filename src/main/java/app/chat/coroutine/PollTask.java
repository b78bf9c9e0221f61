/*
 * Counts Timer ticks in a shared IntRef and posts each new count to the view model's loginState.
 * After the last tick the task cancels itself and runs saveUserIfAllowed on the main thread.
 */
package app.chat.coroutine;

import com.open.chat.viewModel.LoginActivityVM;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

public final class PollTask extends TimerTask {
    public final Ref.IntRef count;
    public final LoginActivityVM viewModel;

    @Override
    public final void run() {
        int i = count.element + 1;
        count.element = i;
        this.viewModel.loginState.postValue(i);
        // Stops polling after 99 ticks
        if (this.count.element >= 99) {
            cancel();
            // run executes on the Timer's thread, so saveUserIfAllowed is posted to the main
            // looper instead of being called here.
            new Handler(Looper.getMainLooper()).post(() -> LoginActivityVM.saveUserIfAllowed(this.viewModel));
        }
    }

    public PollTask(Ref.IntRef intRef, LoginActivityVM loginActivityVM) {
        this.count = intRef;
        this.viewModel = loginActivityVM;
    }
}
