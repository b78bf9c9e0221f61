/*
 * Wraps one CallAction as a suspending task that emits it to EventDispatcher.events and drops any
 * exception the emit throws.
 */
package app.events

import kotlinx.coroutines.CoroutineScope

class CallActionEmitTask(private val action: CallAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    runCatching {
        EventDispatcher.events.emit(action)
    }
    }
}
