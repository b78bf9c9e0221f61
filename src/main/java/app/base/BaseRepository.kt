package app.base

import android.content.Context
import android.util.Log
import app.events.CallManager
import app.events.MmkvStore
import app.tracker.ActivityTracker
import com.open.chat.MyApplication
import com.open.chat.bean.BaseBean
import com.open.chat.bean.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Base of the repositories: every server reply passes through [checkResponse].
 */
open class BaseRepository {

    /**
     * Returns the reply as it came, so callers read errorCode and errorMsg themselves. A reply
     * saying the login token is no longer valid ends a signed-in session (back to the login
     * screen); once signed out, such replies change nothing.
     */
    fun <T : BaseBean> checkResponse(response: T, context: Context? = null): T {
        if (response.errorCode != ResponseResult.SUCCESS && MyApplication.debuggable) {
            Log.w("ApiFactory", "server answered $response")
        }
        if (response.errorCode == ResponseResult.TOKEN_INVALID && MmkvStore.getBoolean("isLogin", false)) {
            val target = context ?: ActivityTracker.instance.topActivity
            if (target != null) {
                GlobalScope.launch(Dispatchers.Main) { CallManager.logout(target) }
            }
        }
        return response
    }
}
