package app.grade

import androidx.lifecycle.lifecycleScope
import app.chat.ChatRepository
import app.events.MmkvStore
import app.events.ReviewCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.open.chat.page.activity.MainActivity
import com.open.chat.page.dialog.GradeDialog
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The app-rating prompt: at most once a day, and only while the server has no rating from the
 * user (GET tk/useas/), the Play review flow is prepared and the rating dialog shown
 * (ReviewCompleteListener).
 */
object GradeHelper {
    /** The rating dialog on screen; closed once the rating is posted. */
    @JvmField
    var dialog: GradeDialog? = null

    /** The main screen's grade check. */
    @JvmStatic
    fun check(activity: MainActivity) {
        activity.lifecycleScope.launch { maybeShowGradeDialog(activity) }
    }

    suspend fun maybeShowGradeDialog(activity: MainActivity) {
        val today = LocalDate.now().toEpochDay().toInt()
        if (MmkvStore.getInt("last_shown_day", 0) == today) return
        val grade = ChatRepository.getGoogleGrade(activity) ?: return
        if (grade.exist) return
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(activity, today, manager))
    }
}
