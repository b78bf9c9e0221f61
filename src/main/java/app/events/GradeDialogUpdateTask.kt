package app.events

import app.chat.ChatRepository
import app.grade.GradeDialogHolder

public class GradeDialogUpdateTask(private val count: Int, private val tag: String) {
    public suspend fun run() {
        // Like the dismiss task, but sends tag, with count incremented by one.
        ChatRepository.getInstance().postGoogleGrade(count + 1, tag, null)
        GradeDialogHolder.gradeDialog?.dismiss()
    }
}
