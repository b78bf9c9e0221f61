package startup

import com.open.chat.utils.RTCUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Work for a signed-in user, run before the main screen opens: the call commands that arrive over
 * IM start being handled (RTCUtil.init).
 */
object AppStartup {
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var prepared = false

    @JvmStatic
    fun prepare() {
        if (prepared) return
        prepared = true
        scope.launch { RTCUtil.init() }
    }
}
