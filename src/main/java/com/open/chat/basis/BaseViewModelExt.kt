@file:JvmName("BaseViewModelKt")

package com.open.chat.basis

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope. A failure goes to [onError] (when given) instead of
 * crashing the app; [onFinally] runs either way.
 */
fun BaseViewModel.launchRequest(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null
): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        onError?.invoke(e)
    } finally {
        onFinally?.invoke()
    }
}
