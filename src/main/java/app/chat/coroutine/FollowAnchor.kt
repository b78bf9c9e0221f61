package app.chat.coroutine

import android.content.Context
import android.widget.Toast
import app.chat.ChatRepository
import com.open.chat.viewModel.AnchorDetailActivityVM
import androidx.lifecycle.viewModelScope
import app.events.EventDispatcher
import app.events.ShowLoading
import kotlinx.coroutines.launch
import app.tracker.ActivityTracker

suspend fun followAnchor(anchorId: Int, follow: Boolean, context: Context, viewModel: AnchorDetailActivityVM, reload: Boolean) {
    // Loading is shown before the repository call.
    EventDispatcher.dispatch(ShowLoading.INSTANCE)
    ChatRepository.dial(anchorId, follow, context)
    if (follow) {
        Toast.makeText(ActivityTracker.instance.topActivity, "You have followed the and can chat with her unlimitedly", Toast.LENGTH_SHORT).show()
        // The report runs in its own coroutine, so this function does not wait for it.
        viewModel.viewModelScope.launch {
            sendTypeReport(anchorId, reload)
        }
    }
    val info = viewModel.anchorInfo.value
    // A null anchorInfo stays null; otherwise only follow changes.
    viewModel.anchorInfo.value = info?.copy(follow = follow)
}
