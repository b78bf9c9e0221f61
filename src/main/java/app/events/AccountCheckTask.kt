/*
 * Coroutine task that runs AccountSyncHelper's service-account check, then its strange-account
 * check, in that order.
 */
package app.events

import kotlinx.coroutines.CoroutineScope

/**
 * 同步客服账号，及消息检查
 */
class AccountCheckTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    AccountSyncHelper.checkServiceAccount()
    AccountSyncHelper.checkStrangeAccount()
}
}
