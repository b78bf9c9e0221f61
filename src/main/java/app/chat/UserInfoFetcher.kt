package app.chat

import com.open.chat.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope

class UserInfoFetcher(private val userId: Int) : suspend (CoroutineScope) -> UserInfoBean? {

    override suspend fun invoke(scope: CoroutineScope): UserInfoBean? {
        // The nullable cast lets a null result through; a non-UserInfoBean value throws
        // ClassCastException.
        return i3.i_2.q(n8.e_2.W().observeUser(userId)) as UserInfoBean?
    }
}
