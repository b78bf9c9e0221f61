/*
 * Posts count+1 with the caller's tag through postGoogleGrade, then dismisses the shared grade
 * dialog; invoke ignores its scope and just calls run.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import app.chat.ChatRepository
import app.grade.GradeHelper

public class GradeDialogUpdateTask(private val count: Int, private val tag: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        ChatRepository.postGoogleGrade(count + 1, tag, null)
        GradeHelper.dialog?.dismiss()
    }
}
