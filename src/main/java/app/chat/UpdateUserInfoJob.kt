package app.chat

import app.tasks.DaoCallable
import com.google.android.gms.internal.measurement.v4_2
import com.open.chat.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope

class UpdateUserInfoJob(
    private val user:UserInfoBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(n8.e_2.W()){
            // Uses the same dao as SyncAccStatusTask and UserInfoFetcher; the write goes through
            // v4_2.e on its database.
            v4_2.e(database, DaoCallable(this, 8, user))
        }
    }
}
