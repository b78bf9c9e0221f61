/*
 * Writes one call record to the Room database as a suspend job. The scope argument is not used,
 * and the record's fields come straight from the constructor.
 */
package app.chat

import app.startup.Bootstrap
import app.tasks.DaoCallable
import androidx.room.CoroutinesRoom
import com.open.chat.bean.CallRecord
import com.open.chat.room.AppDatabase
import kotlinx.coroutines.CoroutineScope

class SaveCallRecordJob(
    private val timestamp: Long,
    private val callType: Int,
    private val peerId: String,
    private val peerName: String,
    private val duration: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no database instance exists yet, Bootstrap.init() runs first; the !! below throws if
        // the instance is still null afterwards.
        AppDatabase.instance?:Bootstrap.init()
        with(AppDatabase.instance!!.callDao()){
            // The record is written through CoroutinesRoom.execute on the call dao's database, with fields in
            // constructor order.
            CoroutinesRoom.execute(
                database, true,
                DaoCallable(
                    this, 6, CallRecord(
                        timestamp, callType, peerId, peerName, duration
                    )
                )
            )
        }
    }
}
