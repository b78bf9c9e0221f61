package app.events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import analytics.Analytics;
import app.review.ReviewFlowCompleteListener;
import app.tracker.ActivityTracker;
import com.google.android.gms.internal.play_billing.v2_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.open.chat.MyApplication;

/**
 * Handles the grade dialog's result: logs the rating, then launches the Play review flow for high
 * ratings or starts {@link GradeDialogUpdateTask} with the entered content otherwise.
 */
public final class ReviewPromptAction extends Lambda implements Function2 {
    public final m6.b_2 manager;
    public final Activity activity;
    public final m6.a_2 reviewInfo;

    public ReviewPromptAction(m6.b_2 manager, Activity activity, m6.a_2 reviewInfo) {
        super(2);
        this.manager = manager;
        this.activity = activity;
        this.reviewInfo = reviewInfo;
    }

    @Override
    public final Object invoke(Object ratingRaw, Object content) {
        // rating is zero-based, and lvl shifts it by one. For example, rating 2 gives lvl 3 and
        // logs "th".
        int rating = ((Number) ratingRaw).intValue();
        String selected = (String) content;
        Intrinsics.checkNotNullParameter(selected, "content");
        Pair[] pairs = new Pair[1];
        int lvl = rating + 1;
        String pat;
        // Any lvl above 4, and any below 1, gets the last label.
        if (lvl == 1) pat = "on";
        else if (lvl == 2) pat = "tw";
        else if (lvl == 3) pat = "th";
        else if (lvl == 4) pat = "fo";
        else pat = "fi";
        pairs[0] = new Pair("pat", pat);
        Analytics.logEvent("pinkstar_sc_pop_click", pairs);

        // Ratings of 3 and up (lvl 4 or 5) go to the review flow. Lower ratings start
        // GradeDialogUpdateTask with the entered content.
        if (rating >= 3) {
            a3.d_2 reviewManager = (a3.d_2) manager;
            reviewManager.getClass();
            m6.c_2 info = (m6.c_2) reviewInfo;
            o5.o reviewTask;
            boolean isDisk = info.b;
            // When info.b is set, no activity is started, and the listener is attached to the task
            // from v2_2.q.
            if (isDisk) {
                reviewTask = v2_2.q(null);
            } else {
                Activity activityRef = activity;
                Intent intent = new Intent(activityRef, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.a);
                intent.putExtra("window_flags",
                        activityRef.getWindow().getDecorView().getWindowSystemUiVisibility());
                o5.g_2 completionSource = new o5.g_2();
                intent.putExtra("result_receiver", new m6.d_2((Handler) reviewManager.c, completionSource));
                // The intent carries the confirmation intent, the current system UI flags and a
                // result receiver tied to completionSource.
                activityRef.startActivity(intent);
                reviewTask = completionSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(reviewTask, "launchReviewFlow(...)");
            // The listener receives the original zero-based rating, not lvl.
            reviewTask.a(new ReviewFlowCompleteListener(rating));
        } else {
            MyApplication app = MyApplication.instance;
            MyApplication application = ActivityTracker.getApplication();
            GradeDialogUpdateTask block = new GradeDialogUpdateTask(rating, selected);
            BuildersKt.launch(application.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
