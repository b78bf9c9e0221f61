/*
 * Runs UpdateUserInfoJob for the given user on the IO dispatcher and suspends until it returns.
 */
package app.events

import com.open.chat.bean.UserInfoBean
import app.chat.UpdateUserInfoJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveUserSuspend(user: UserInfoBean) {
    withContext(Dispatchers.IO, UpdateUserInfoJob(user))
}
