/*
 * Waits the configured delay, then calls ChatRepository.sendDrydins for uid unless the config is
 * unset, the anchor's accStatus is nonzero, the latest stored call was with uid, or uid is the
 * service account.
 */
package app.events

import app.chat.ChatRepository
import app.startup.Bootstrap
import com.open.chat.bean.serviceAccount
import com.open.chat.room.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

public class CallRecordChecker(private  val uid:Int) {
    public suspend fun run() {
        val config = SimulateConfigHolder.simulateConfig ?: return
        // trigger_after_return counts seconds, so a value of 5 waits 5000 ms.
        delay(config.trigger_after_return.toLong() * 1000)
        val user = ChatRepository.getAnchorInfo(uid, null)
        if (user.accStatus != 0) {
            return
        }
        // Bootstrap.init() is expected to create the database; the !! below throws if it is still
        // null.
        if (AppDatabase.instance == null) {
            Bootstrap.init()
        }
        val database = AppDatabase.instance!!
        // all stored calls, newest first; only the latest one is compared
        val callDbRecord =
            database.callDao().getAllCalls().first().firstOrNull()
        if (callDbRecord?.uid == this@CallRecordChecker.uid) {
            return
        }
        if (this@CallRecordChecker.uid.toString() == serviceAccount()) {
            return
        }
        ChatRepository.sendDrydins(this@CallRecordChecker.uid, null)
    }
}
