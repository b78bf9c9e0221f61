/*
 * Logs either an app-open or a sign analytics event for the login screen, chosen by whether the
 * user is registered and the stored isLogin flag is unset. Afterwards it sets that flag, marks the
 * user as registered and saves them, all under a loading indicator.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import analytics.Analytics
import com.open.chat.viewModel.LoginActivityVM
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.MmkvStore
import app.events.ShowLoading
import app.chat.ChatRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DailySignTask (private val viewModel: LoginActivityVM) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        EventDispatcher.dispatch(ShowLoading.INSTANCE)
        // Example: a registered user with isLogin false logs only the open event, and every other
        // case reloads user info first and logs the sign event with the current time.
        if (viewModel.userInfo?.hasRegister == true && !MmkvStore.getBoolean("isLogin", false)) {
            Analytics.logEvent("pinkstar_app_open", emptyMap())
        } else {
            viewModel.userInfo = ChatRepository.getUserInfo(null)
            Analytics.logEventParams(
                "pinkstar_app_sign",
                "istm" to SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH
                ).format(Date())
            )
        }
        EventDispatcher.dispatch(DismissLoading.INSTANCE)
        MmkvStore.putBoolean("isLogin", true)
        viewModel.userInfo?.hasRegister = true
        viewModel.saveUserIfAllowed()
    }
}
