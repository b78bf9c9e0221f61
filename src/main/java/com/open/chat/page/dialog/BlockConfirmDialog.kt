/*
 * Bottom-anchored dialog that asks the user to confirm blocking the account identified by uid,
 * showing that account's avatar. Cancel and close just dismiss it. Confirm runs
 * ChatRepository.block in a coroutine, between show-loading and dismiss-loading events, and closes
 * the dialog once that finishes.
 */
package com.open.chat.page.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import app.chat.ChatRepository
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.open.chat.databinding.DialogBlockConfirmBinding
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.ShowLoading
import utils.ViewHelpers

class BlockConfirmDialog(
    context: Context,
    private val uid: Int,
    private val avatar: String,
) : AlertDialog(context, 0) {
    /**
     * The binding is inflated at construction so that init can pass its root to setView before the
     * dialog is created.
     */
    private val binding = DialogBlockConfirmBinding.inflate(layoutInflater)

    init {
        setView(binding.root)
        // The transparent background lets the layout's own shape show through, and bottom gravity
        // pins the window to the lower edge.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            ViewHelpers.loadImageUrl(
                avatar,
                context,
                this@BlockConfirmDialog.avatar,
                ViewHelpers.dp(51)
            )
            ViewHelpers.onClick(cancel) { dismiss() }
            ViewHelpers.onClick(close) { dismiss() }

            ViewHelpers.onClick(confirm) {
                lifecycleScope.launch {
                    // The loading indicator wraps block, and the dialog closes only after
                    // that call returns.
                    EventDispatcher.dispatch(ShowLoading.INSTANCE)
                    ChatRepository.block(uid, true, context)
                    EventDispatcher.dispatch(DismissLoading.INSTANCE)
                    dismiss()
                }
            }
        }
    }
}
