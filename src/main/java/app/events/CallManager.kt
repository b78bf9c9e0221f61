/*
 * Keeps the signed-in user in shared LiveData and gates paid actions on that user. saveUser
 * publishes the user on the caller's thread and then persists it in the background on scope.
 * setCoin changes only the coin count and goes through the same path. callUser checks the busy
 * flag first, then the callee's price and state. For paid calls it hands off to checkCoinsThen,
 * with an analytics callback for failure and DialLambda for success. logout clears the user and
 * closes every tracked screen before opening login.
 */
package app.events

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.tracker.ActivityTracker
import com.open.chat.bean.UserInfoBean
import com.open.chat.page.activity.CallingDialingActivity
import com.open.chat.page.activity.LoginActivity
import com.open.chat.page.dialog.GoldCoinsDialog
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CallManager {
    @JvmField
    val userLiveData = MutableLiveData<UserInfoBean>()
    @JvmField
    var lastToken = ""
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Must run on the main thread because it sets userLiveData directly; persisting is launched
     * afterwards and not awaited.
     */
    @JvmStatic
    fun saveUser(user: UserInfoBean) {
        val token = user.token
        // A null or empty token leaves lastToken holding the previous value.
        if (!token.isNullOrEmpty()) {
            lastToken = user.token!!
        }
        userLiveData.value = user

        scope.launch {
            saveUserSuspend(user)
        }

    }

    @JvmField
    var busy = false

    @JvmStatic
    fun setCoin(coin: Int) {
        // Does nothing while no user is loaded.
        userLiveData.value?.let {
            val copy = it.copy(coin = coin)
            if (copy != null) {
                saveUser(copy)
            }
        }
    }

    fun checkCoinsThen(
        context: Context,
        coins: Int,
        source: String,
        uid: Int? = null,
        iscall: Boolean = false,
        falseCallback: (() -> Unit)? = null,
        trueCallback: () -> Unit
    ) {
        // Blocks only when the price exceeds the balance (0 with no user) and the exemption fails:
        // a loaded user with non-zero leftTime passes on non-call actions. For example, with coin
        // 10, price 20 and leftTime 5, it passes when iscall is false and shows the store when
        // iscall is true.
        if (coins > (userLiveData.value?.coin ?: 0) && !(userLiveData.value?.leftTime != 0 && userLiveData.value != null && !iscall)) {
            falseCallback?.invoke()
            val current = ActivityTracker.instance.topActivity
            Toast.makeText(current, "Your coins is not enough", Toast.LENGTH_SHORT).show()
            GoldCoinsDialog(context).show(source, uid)
        } else {
           trueCallback.invoke()
        }
    }

    fun callUser(
        context: Context,
        coins: Int,
        state: Int,
        uid: Int,
        source: String,
        showStoreSource: String
    ) {
        if (busy) {
            val current = ActivityTracker.instance.topActivity
            Toast.makeText(current, "The user is currently busy", Toast.LENGTH_SHORT).show()
        } else if (coins == 0) {
            if (state != 0) {
                val current = ActivityTracker.instance.topActivity
                Toast.makeText(current, "The user is not available now", Toast.LENGTH_SHORT).show()
            } else {
                CallingDialingActivity.start(context, uid, "dialIngCall", source)
            }
        } else {
            // The store dialog gets showStoreSource, while analytics and the dialing screen get
            // source.
            checkCoinsThen(
                context,
                coins,
                showStoreSource,
                uid,
                false,
                AcceptCallAnalytics(uid, 0, source),
                DialLambda(state, uid, context, source)
            )
        }
    }

    @JvmStatic
    fun logout(context: Context) {
        // postValue applies the null later on the main thread, so observers see it only after this
        // method returns.
        userLiveData.postValue(null)
        MmkvStore.putBoolean("isLogin", false)
        RongIMClient.getInstance().logout()
        // No screen of the signed-out session stays under the login screen.
        ActivityTracker.instance.activities.toTypedArray().forEach { (it as android.app.Activity).finish() }
        LoginActivity.start(context)
    }
}
