// Stand-in for Play in-app review (com.google.android.play.core.review.ReviewInfo): the ticket
// requestReviewFlow hands out for one launch of the review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
