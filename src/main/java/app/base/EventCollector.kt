package app.base

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs for the activity's lifetime: collects the call actions so ShowLoading and DismissLoading
 * show and hide its loading dialog (see BaseActivity.showLoading).
 */
class EventCollector(private val activity: BaseActivity<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Unit> { BaseActivity.showLoading(activity, it) }
    }
}
