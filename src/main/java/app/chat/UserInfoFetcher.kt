/*
 * Reads one user from the local store by suspending until observeUser emits, then returning that
 * first value.
 */
package app.chat

import app.user.dao.UserStore
import com.open.chat.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UserInfoFetcher(private val userId: Int) : suspend (CoroutineScope) -> UserInfoBean? {

    override suspend fun invoke(scope: CoroutineScope): UserInfoBean? {
        return UserStore.getInstance().observeUser(userId).first()
    }
}
