package app.chat

import app.tasks.DaoCallable
import app.user.dao.UserStore
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.open.chat.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope

class UpdateUserInfoJob(
    private val user:UserInfoBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(UserStore.getInstance()){
            // Uses the same dao as SyncAccStatusTask and UserInfoFetcher; the write goes through
            // CoroutinesRoom.execute on its database.
            CoroutinesRoom.execute(database as RoomDatabase, true, DaoCallable(this, 8, user))
        }
    }
}
