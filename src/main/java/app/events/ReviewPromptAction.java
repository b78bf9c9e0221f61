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
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.open.chat.MyApplication;

/**
 * Handles the grade dialog's result: logs the rating, then launches the Play review flow for high
 * ratings or starts {@link GradeDialogUpdateTask} with the entered content otherwise.
 */
public final class ReviewPromptAction extends Lambda implements Function2 {
    public final ReviewManager manager;
    public final Activity activity;
    public final ReviewInfo reviewInfo;

    public ReviewPromptAction(ReviewManager manager, Activity activity, ReviewInfo reviewInfo) {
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
            Task<Void> reviewTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(reviewTask, "launchReviewFlow(...)");
            // The listener receives the original zero-based rating, not lvl.
            reviewTask.addOnCompleteListener(new ReviewFlowCompleteListener(rating));
        } else {
            MyApplication application = ActivityTracker.getApplication();
            GradeDialogUpdateTask block = new GradeDialogUpdateTask(rating, selected);
            BuildersKt.launch(application.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
