package app.chat.coroutine

/**
 * A one-off event for the home screen (HomeFragmentVM.uiEvents), e.g. [ShowPromotion].
 */
abstract class UiEvent

/**
 * The data-class copy of [UiState] for Kotlin callers: only the named fields change.
 */
fun UiState.copy(
    newcomerBean: com.open.chat.bean.NewcomerBean? = this.newcomerBean,
    lastTime: Int = this.lastTime,
    banner: List<*> = this.banner
) = UiState(newcomerBean, lastTime, banner)
