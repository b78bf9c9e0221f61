// Stand-in for Play in-app review (com.google.android.play.core.review.ReviewManager): an app-store
// service is not rebuilt. See ReviewManagerFactory for what the stand-in does.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
