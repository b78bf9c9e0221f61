/*
 * Converts an incoming IM message to a message bean and shows an IMIncomeDialog over the given
 * activity, skipping messages the current user sent, so one's own messages never raise it.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import com.open.chat.bean.asMessageBean
import com.open.chat.page.dialog.IMIncomeDialog
import io.rong.imlib.model.Message

public class IncomeMessageDialogTask(private val message: Message, private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        val msg = message.asMessageBean()
        if (msg.isSender) return
        IMIncomeDialog(activity, msg).show(activity)
    }
}
