package callbacks

import androidx.lifecycle.viewModelScope
import app.chat.coroutine.emitDefaultState
import com.open.chat.viewModel.HomeFragmentVM
import kotlinx.coroutines.launch

/**
 * A view model request's error handler; [kind] 1 is the home screen's: on failure the screen
 * falls back to its default state (no promotion).
 */
class ErrorCallback(private val kind: Int, private val viewModel: HomeFragmentVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.viewModelScope.launch { emitDefaultState(viewModel) }
    }
}
