/*
 * Fetches the home banner and posts its floating part to the main view model; nothing is posted
 * when the banner or its floating part is null.
 */
package app.chat.coroutine

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.open.chat.viewModel.MainActivityVM
import app.chat.ChatRepository

/**
 * 获取首页横幅数据
 */
class MainBannerLoader (
    private val context: Context,
    private val viewModel: MainActivityVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val banner = ChatRepository.getBanner(context)
        if (banner?.floating != null) {
            viewModel.floatingBanner.postValue(banner.floating)
        }
    }
}
