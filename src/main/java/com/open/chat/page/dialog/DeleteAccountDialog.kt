package com.open.chat.page.dialog

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.open.chat.databinding.DialogDeleteAccountBinding
import com.open.chat.room.AppDatabase
import app.events.CallManager
import app.events.DismissLoading
import app.events.EventDispatcher
import app.events.MmkvStore
import app.events.ShowLoading
import app.chat.ChatRepository
import app.tracker.ActivityTracker
import util.onClick

class DeleteAccountDialog(context: Context) : AlertDialog(context) {
    private val binding = DialogDeleteAccountBinding.inflate(layoutInflater)

    init {
        setView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancel.onClick {
            dismiss()
        }
        binding.close.onClick {
            dismiss()
        }
        binding.confirm.onClick {
            // Logged before the request, so it counts taps even when the request fails.
            Analytics.logEvent("pinkstar_acc_t_de", emptyMap())
            // Runs the request on the main thread in a coroutine that outlives this dialog,
            // so the wipe and the logout still run after dismiss() ends the dialog's own scope.
            CallManager.scope.launch(Dispatchers.Main) {
                EventDispatcher.dispatch(ShowLoading.INSTANCE)
                val bean = ChatRepository.deleteAccount(context)
                // 5132: clear local data and leave the session
                if (bean.errorCode == 5132) {
                    // Dismiss first, then wipe the key-value store and the database, then go to
                    // login with the dialog already gone.
                    dismiss()
                    MmkvStore.getMmkv()?.clearAll()
                    withContext(Dispatchers.IO) { AppDatabase.instance?.clearAllTables() }
                    CallManager.logout(context)
                } else {
                    Toast.makeText(
                        ActivityTracker.instance.topActivity,
                        bean.errorMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Reached after either branch, so loading is closed once deleteAccount returns.
                EventDispatcher.dispatch(DismissLoading.INSTANCE)
            }
        }
    }
}
