// Stand-in for Play in-app review (com.google.android.play.core.review.ReviewManagerFactory): an
// app-store service is not rebuilt. requestReviewFlow completes with a ReviewInfo; launchReviewFlow
// records the activity it was launched from (so a test can see it) and completes, as the real flow
// does whether or not the user left a review.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReviewManagerFactory {
    /** The activity of each launchReviewFlow call, in order. */
    public static final List<Activity> launchedReviewFlows = new CopyOnWriteArrayList<>();

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launchedReviewFlows.add(activity);
                return Tasks.forResult(null);
            }
        };
    }
}
