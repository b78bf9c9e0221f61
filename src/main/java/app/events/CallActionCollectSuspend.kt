package app.events

suspend fun callActionCollectSuspend(it: CallAction) {
    // runCatching swallows any exception from emit, so a failed emit never reaches the caller.
    runCatching {
        EventDispatcher.defaultScope.emit(it)
    }
}
