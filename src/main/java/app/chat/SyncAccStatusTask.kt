/*
 * Fetches status for the given account ids from ChatRepository and writes each non-null accStatus
 * to the local user store by uid. It returns the fetched list unchanged, or null when the
 * repository returns null.
 */
package app.chat

import android.content.Context
import app.user.dao.UserStatementTask
import app.user.dao.UserStore
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.open.chat.bean.AnchorStatusBody
import com.open.chat.bean.UserInfoBean
import kotlinx.coroutines.CoroutineScope

//同步account.status字段
class SyncAccStatusTask(
   private val accounts: List<Int>,
   private val context: Context
): suspend (CoroutineScope) -> List<UserInfoBean>? {

   override suspend fun invoke(scope: CoroutineScope): List<UserInfoBean>? {
      return ChatRepository.getAnchorStatus(AnchorStatusBody(accounts), context)
         ?.onEach {
            // Users without accStatus skip the write but stay in the returned list.
            if(it.accStatus == null) return@onEach
            val dao = UserStore.getInstance()
            CoroutinesRoom.execute(dao.database as RoomDatabase, true, UserStatementTask(dao, it.accStatus, it.uid))
         }
   }

}
