package app.events;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import analytics.Analytics;
import com.open.chat.viewModel.CallingDialingActivityVM;

/**
 * Kind 0 logs the call-accept event; any other kind launches a call coroutine in the view model's scope.
 */
public final class AcceptCallAnalytics extends Lambda<Unit> implements Function0<Unit> {
    /**
     * kind decides what payload must be. Kind 0 needs a String and any other kind needs a
     * CallingDialingActivityVM, otherwise the cast throws.
     */
    public final int kind;
    public final Object payload;
    public final int uid;

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches behave the same. perform does the real switch, and the unit value is
        // always returned.
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.kind) {
            case 0:
                // duration is always sent as 0, and uid is sent as its decimal string.
                Analytics.logEvent("pinkstar_cal_acpt", new Pair[]{new Pair("pat", (String) this.payload), new Pair("if_suc", "1"), new Pair("fa_ron", "4"), new Pair("duration", 0), new Pair("acuid", String.valueOf(this.uid))});
                return;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope((CallingDialingActivityVM) this.payload), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.chat.coroutine.CallTimeoutHangUp(this.uid));
                return;
        }
    }

    public AcceptCallAnalytics(int uid, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.uid = uid;
    }
}
