package app.events

/**
 * Passes the value straight to source.scope; suspends for as long as that emit does.
 */
suspend fun emitIntSuspend(source: ActivityStack, value: Int) {
    source.scope.emit(value)
}
