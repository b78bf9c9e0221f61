package app.events

/**
 * 同步客服账号，及消息检查
 */
suspend fun periodicSync() {
    // If the first check throws, the second never runs.
    AccountSyncHelper.checkServiceAccount()
    AccountSyncHelper.checkStrangeAccount()
}
