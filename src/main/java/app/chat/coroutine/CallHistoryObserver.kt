/*
 * Streams the stored call list into the call screen's view model, setting up the database first
 * when it has no instance, and posts each mapped list of record items.
 */
package app.chat.coroutine

import com.open.chat.room.AppDatabase
import com.open.chat.viewModel.CallFragmentVM
import app.startup.Bootstrap
import kotlinx.coroutines.flow.map

/**
 * 通话历史监听
 */
class CallHistoryObserver (private val viewModel: CallFragmentVM) {

    suspend fun run() {
        if (AppDatabase.instance == null) {
            Bootstrap.init()
        }
        // Throws if Bootstrap.init did not set the instance.
        val database = AppDatabase.instance!!

        // Collection suspends until the flow ends or the caller is cancelled, so each new emission
        // replaces the posted records.
        database.callDao().getAllCalls()
            .map { calls -> viewModel.loadRecordItems(calls) }
            .collect {
                viewModel.records.postValue(it)
            }
    }
}
