/*
 * A coroutine block that loads the home banner list through ChatRepository and stores a new
 * ArrayList copy of it in HomeFragmentVM's uiState, only when the list is present and not empty.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import app.chat.ChatRepository
import com.open.chat.viewModel.HomeFragmentVM
import kotlinx.coroutines.flow.update

/** 加载首页 Banner，非空时写入状态。 */
class LoadHomeBannerCoroutine(private val homeFragmentVM: HomeFragmentVM, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(homeFragmentVM) {
    ChatRepository.getBanner(context)?.banner?.takeIf { it.isNotEmpty() }?.let { list ->
        uiState.update { it.copy(banner = ArrayList(list)) }
    }
}
}
}
