package app.chat.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands each value on to [target] (its suspended emit is resumed through
 * EmitContinuation).
 */
class EmitCollector(private val target: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.emit(value)
}
