package app.events;

import app.analytics.Analytics;
import com.google.android.gms.internal.play_billing.v2_2;
import com.open.chat.viewModel.CallingDialingActivityVM;

/**
 * Kind 0 logs the call-accept event; any other kind launches a call coroutine in the view model's scope.
 */
public final class AcceptCallAnalytics extends o9.i_2 implements n9.a_2 {
    /**
     * kind decides what payload must be. Kind 0 needs a String and any other kind needs a
     * CallingDialingActivityVM, otherwise the cast throws.
     */
    public final int kind;
    public final Object payload;
    public final int uid;

    @Override
    public final Object invoke() {
        b9.j_2 unit = b9.j_2.a;
        // Both branches behave the same. invoke_2 does the real switch, and the unit value is
        // always returned.
        switch (this.kind) {
            case 0:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    public final void invoke_2() {
        switch (this.kind) {
            case 0:
                // duration is always sent as 0, and uid is sent as its decimal string.
                Analytics.logEvent("pinkstar_cal_acpt", new b9.f_2[]{new b9.f_2("pat", (String) this.payload), new b9.f_2("if_suc", "1"), new b9.f_2("fa_ron", "4"), new b9.f_2("duration", 0), new b9.f_2("acuid", String.valueOf(this.uid))});
                return;
            default:
                v2_2.u(x9.x_2.n((CallingDialingActivityVM) this.payload), null, 0, new app.chat.coroutine.CallTimeoutHangUp(this.uid, null), 3);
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
