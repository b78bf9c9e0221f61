/*
 * Loads a user's details for the user view model, trying UserInfoFetcher on the IO dispatcher
 * first and falling back to ChatRepository.getUserDetail only when that gives null. Whichever
 * result is non-null is posted to userLiveData, and if both are null nothing is posted.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.open.chat.viewModel.UserVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.ChatRepository
import app.chat.UserInfoFetcher

class UserInfoRefresher(
    private val userId: Int,
    private val context: Context,
    private val viewModel: UserVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        var post = withContext(Dispatchers.IO) {
            UserInfoFetcher(userId)(this)
        }
        if (null != post) {
            viewModel.userLiveData.postValue(post)
        } else {
            post = ChatRepository.getUserDetail(userId, context)
            if (null != post) {
                viewModel.userLiveData.postValue(post)
            }
        }
    }
}
