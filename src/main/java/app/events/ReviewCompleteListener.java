package app.events;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import analytics.Analytics;
import app.grade.GradeHelper;
import com.open.chat.page.dialog.GradeDialog;
import com.tencent.mmkv.MMKV;

import o5.Task;

/**
 * When the review-info request succeeds, shows the grade dialog, stores the day it was shown and logs the view.
 */
public final class ReviewCompleteListener implements o5.c_2 {
    public final Activity context;
    public final int lastShownDay;
    public final m6.b_2 manager;

    public ReviewCompleteListener(Activity context, int lastShownDay, a3.d_2 manager) {
        this.context = context;
        this.lastShownDay = lastShownDay;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        Activity ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "$context");
        m6.b_2 manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task leads anywhere. On failure nothing is shown, stored or logged.
        if (task.e()) {
            m6.a_2 reviewInfo = (m6.a_2) task.d();
            GradeDialog dialog = new GradeDialog(ctx, new ReviewPromptAction(manager, ctx, reviewInfo));
            // The dialog is kept in a static field, so each new dialog replaces the previous
            // reference.
            GradeHelper.dialog = dialog;
            dialog.show();
            MMKV mmkv = MmkvStore.getMmkv();
            // The day is written only after show(). Without storage the dialog still appears, but
            // no day is recorded.
            if (mmkv != null) {
                mmkv.e(this.lastShownDay, "last_shown_day");
            }
            Analytics.logEventParams("pinkstar_sc_pop_view", c9.s_2.a);
        }
    }
}
