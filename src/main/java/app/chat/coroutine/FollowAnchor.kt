package app.chat.coroutine

import android.content.Context
import android.widget.Toast
import app.chat.ChatRepository
import com.open.chat.viewModel.AnchorDetailActivityVM
import androidx.lifecycle.viewModelScope
import app.events.EventDispatcher
import app.events.ShowLoading
import app.events.DismissLoading
import com.open.chat.basis.launchRequest
import kotlinx.coroutines.launch
import app.tracker.ActivityTracker

suspend fun followAnchor(anchorId: Int, follow: Boolean, context: Context, viewModel: AnchorDetailActivityVM, reload: Boolean) {
    // Loading is shown before the repository call.
    EventDispatcher.dispatch(ShowLoading.INSTANCE)
    ChatRepository.follow(anchorId, follow, context)
    if (follow) {
        Toast.makeText(ActivityTracker.instance.topActivity, "You have followed the and can chat with her unlimitedly", Toast.LENGTH_SHORT).show()
        // The report runs in its own coroutine, so this function does not wait for it.
        viewModel.viewModelScope.launch {
            sendTypeReport(anchorId, reload)
        }
    }
    val info = viewModel.userLiveData.value
    // A null user stays null; otherwise only isLike changes.
    viewModel.userLiveData.value = info?.copy(isLike = follow)
}

/**
 * Follows ([follow] true) or unfollows the anchor [uid] (profile and call screens); a follow with
 * [needReport] also reports it to the server. The loading dialog closes when the request ends.
 */
fun AnchorDetailActivityVM.setFollow(uid: Int, follow: Boolean, context: Context, needReport: Boolean = true) {
    launchRequest({ followAnchor(uid, follow, context, this@setFollow, needReport) },
        onFinally = { EventDispatcher.dispatch(DismissLoading.INSTANCE) })
}
