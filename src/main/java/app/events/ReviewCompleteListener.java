package app.events;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import analytics.Analytics;
import app.grade.GradeHelper;
import com.open.chat.page.dialog.GradeDialog;
import com.tencent.mmkv.MMKV;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.collections.MapsKt;

/**
 * When the review-info request succeeds, shows the grade dialog, stores the day it was shown and logs the view.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final Activity context;
    public final int lastShownDay;
    public final ReviewManager manager;

    public ReviewCompleteListener(Activity context, int lastShownDay, ReviewManager manager) {
        this.context = context;
        this.lastShownDay = lastShownDay;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        Activity ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "$context");
        ReviewManager manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task leads anywhere. On failure nothing is shown, stored or logged.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            GradeDialog dialog = new GradeDialog(ctx, new ReviewPromptAction(manager, ctx, reviewInfo));
            // The dialog is kept in a static field, so each new dialog replaces the previous
            // reference.
            GradeHelper.dialog = dialog;
            dialog.show();
            MMKV mmkv = MmkvStore.getMmkv();
            // The day is written only after show(). Without storage the dialog still appears, but
            // no day is recorded.
            if (mmkv != null) {
                mmkv.encode("last_shown_day", this.lastShownDay);
            }
            Analytics.logEventParams("pinkstar_sc_pop_view", MapsKt.emptyMap());
        }
    }
}
