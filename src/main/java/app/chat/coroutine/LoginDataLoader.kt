/*
 * Runs four login startup requests in parallel and uses their results to set the busy state, maybe
 * show an opening banner, log app open and store the user info. The fetches are async children of
 * one coroutineScope, so load returns only after all finish, and a failure in any of them cancels
 * the rest.
 */
package app.chat.coroutine

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import com.open.chat.viewModel.LoginActivityVM
import app.events.CallManager
import app.events.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class LoginDataLoader(private val viewModel: LoginActivityVM) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {

        coroutineScope {

            val userInfoRequest = async {
                fetchMyInfo()
            }

            val startupRequest = async {
                fetchStartupData()
            }

            val configRequest = async {
                fetchConfigData()

            }

            val bannerRequest = async {
                fetchBanner()
            }

            val config = configRequest.await()
            // A null startup result counts as false, which makes busy true whenever the config has
            // auditModel.
            val startupFlag = startupRequest.await() ?: false
            val userInfo = userInfoRequest.await()
            val banner = bannerRequest.await()

            // Launched in viewModelScope rather than in this scope, so load does not wait for the
            // polling.
            viewModel.viewModelScope.launch {
                (LoginPollCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }

            if (null != config && config.containsKey("auditModel")) {
                // Example: auditModel "isAudit" or a false startup flag gives busy true, otherwise
                // false; with no auditModel key busy keeps its old value.
                CallManager.busy = config["auditModel"] == "isAudit" || !startupFlag
            }

            if (null != banner?.aoa) {
                if (MmkvStore.getBoolean("isLogin", false)) {
                    if (userInfo?.hasRegister == true && !CallManager.busy) {
                        viewModel.openScreenBanner.postValue(banner.aoa)
                    }
                }
            }

            Analytics.logEvent("pinkstar_app_open", emptyMap())


            viewModel.userInfo = userInfo
            viewModel.saveUserIfAllowed()

        }





    }
}
