/*
 * A bottom-anchored dialog for one user id that offers report, block or unblock, and cancel. When
 * it is shown, it fetches that user's info on the IO dispatcher. It stores the block state and
 * avatar, then relabels the block button. The block button acts on that stored state: an unblocked
 * user gets a confirmation dialog with the avatar, and a blocked user is unblocked directly
 * between loading events. Until the fetch completes, isBlack stays false and avatar stays empty,
 * so an early tap takes the confirmation path.
 */
package com.open.chat.page.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.open.chat.databinding.DialogReportBinding
import com.open.chat.page.activity.FeedbackActivity
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.ShowLoading
import extensions.setOnClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.ChatRepository
import app.chat.UserInfoFetcher

@SuppressLint("SetTextI18n")
class ReportDialog(
    context: Context,
    private val uid: Int
) : AlertDialog(context, 0) {

    private val binding: DialogReportBinding = DialogReportBinding.inflate(layoutInflater)
    /**
     * Stays false if the fetched user info is null.
     */
    private var isBlack = false
    private var avatar = ""

    init {
        setView(binding.root)

        // The transparent background lets the layout's own shape show, and bottom gravity anchors
        // the dialog to the screen's lower edge.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cancel.setOnClick {
            dismiss()
        }

        binding.report.setOnClick {
            dismiss()
            FeedbackActivity.start(context, uid, true, "")
        }

        binding.block.setOnClick {
            lifecycleScope.launch {
                if (!isBlack) {
                    dismiss()
                    BlockConfirmDialog(context, uid, avatar).show()
                } else {
                    // This branch runs only when isBlack is true, so the repository call with
                    // false applies to a user who is already blocked; the loading events bracket
                    // that call.
                    EventDispatcher.dispatch(ShowLoading.INSTANCE)
                    ChatRepository.block(uid, false, context)
                    EventDispatcher.dispatch(DismissLoading.INSTANCE)
                    dismiss()
                }
            }
        }
    }

    override fun show() {
        super.show()
        // super.show() runs first, so the dialog appears at once and the button label changes only
        // when the fetch returns.
        lifecycleScope.launch {
            val userInfo = withContext(Dispatchers.IO) {
                UserInfoFetcher(uid)(this)
            }
            isBlack = userInfo?.inBlack ?: false
            avatar = userInfo?.avatar ?: ""
            binding.block.text = if (isBlack) "unBlock" else "Block"
        }
    }
}
