/*
 * Refreshes each wall anchor's accStatus. It sends every uid on the wall to SyncAccStatusTask on
 * the IO dispatcher, copies each returned status into the entry with the same uid, and republishes
 * the list. A missing wall or an empty reply leaves wallData untouched.
 */
package app.chat.coroutine

import android.content.Context
import app.chat.SyncAccStatusTask
import com.open.chat.viewModel.AnchorWallFragmentVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeFollowStatus(viewModel: AnchorWallFragmentVM, context: Context) {
    val walls = viewModel.wallData.value ?: return
    val mutableWalls = walls.toMutableList()
    val uids = mutableWalls.map { it.uid }
    // A failed request skips this round (the next comes 10 s later) instead of crashing the app.
    val statusList = runCatching { withContext(Dispatchers.IO, SyncAccStatusTask(uids, context)) }.getOrNull() ?: return
    if (statusList.isEmpty()) return
    for (status in statusList) {
        // A status whose uid is no longer on the wall is skipped.
        val index = mutableWalls.indexOfFirst { it.uid == status.uid }
        if (index != -1) {
            mutableWalls[index] = mutableWalls[index].copy(accStatus = status.accStatus)
        }
    }
    viewModel.wallData.value = mutableWalls
}
