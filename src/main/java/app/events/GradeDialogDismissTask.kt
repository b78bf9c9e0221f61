/*
 * Posts count+1 with an empty tag through postGoogleGrade, then dismisses the shared grade dialog
 * if one is open.
 */
package app.events

import app.chat.ChatRepository
import app.grade.GradeHelper

public class GradeDialogDismissTask(private val count: Int) {
    public suspend fun run() {
        ChatRepository.postGoogleGrade(count+1, "", null)
        GradeHelper.dialog?.dismiss()
    }
}
