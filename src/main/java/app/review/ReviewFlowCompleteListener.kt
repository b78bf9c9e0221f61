package app.review

import app.events.GradeDialogDismissTask
import app.tracker.ActivityTracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/**
 * Told when the Play review flow is over (whether or not a review was left): posts the zero-based
 * [rating] and closes the rating dialog (GradeDialogDismissTask).
 */
class ReviewFlowCompleteListener(private val rating: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        ActivityTracker.application.applicationScope.launch { GradeDialogDismissTask(rating).run() }
    }
}
