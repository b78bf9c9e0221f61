/*
 * A bottom sheet shows gifts in a four-column grid. When a gift is picked, it checks the user's
 * coins before passing that gift to callBack. onCreate loads the gift list from ChatRepository
 * into both list and the adapter. show() refreshes the coin label, logs a view event and, after
 * 100 ms, hands the adapter a copy of list. dismiss() empties the adapter, so each reopen
 * repopulates the grid through showGift. Both the coin label and the add-coins view open
 * GoldCoinsDialog with showStoreSource and uid.
 */
package com.open.chat.page.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Analytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.open.chat.bean.GiftBean
import com.open.chat.databinding.DialogSendGiftBinding
import com.open.chat.page.adpter.SendGiftAdapter
import com.pinkstar.keeping.R
import app.events.CallManager
import extensions.setOnClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.ChatRepository

class SendGiftDialog(
    context: Context,
    private val source: String,
    private val showStoreSource: String,
    private val uid: Int? = null,
    private val callBack: (GiftBean) -> Unit
) : BottomSheetDialog(context) {

    private val binding = DialogSendGiftBinding.inflate(layoutInflater)
    /**
     * Holds the last loaded gifts and is empty until onCreate's fetch returns, so an earlier
     * showGift feeds the adapter an empty list.
     */
    private var list: List<GiftBean> = arrayListOf()

    private val adapter by lazy {
        SendGiftAdapter(context) {
            Analytics.track("pinkstar_gift_sd_click", "pat" to source, "gftid" to it.id)
            // The spend label follows source: "ved" maps to gft_ved_out and any other value to
            // gft_mg_out. callBack runs only inside the coin check's continuation.
            CallManager.checkCoinsThen(context, it.units, if (source == "ved") "gft_ved_out" else "gft_mg_out",uid = uid,iscall = true) {
                callBack(it)
            }
            // The sheet is dismissed as soon as checkCoinsThen returns, whether or not callBack
            // has run yet.
            dismiss()
        }
    }

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    private fun showGift() {
        lifecycleScope.launch {
            // The refill waits 100 ms after show() before it runs.
            delay(100)
            // A fresh copy of the list is handed to the adapter
            adapter.notify(list.map { it }.toMutableList())
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The adapter is cleared on every dismiss, so a reopened sheet starts with an empty grid
        // until showGift or the onCreate fetch fills it.
        adapter.notify(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { window ->
            window.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.apply {
                setBackgroundResource(R.color.transparent)
            }
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.rv.layoutManager = GridLayoutManager(context, 4)
        binding.rv.adapter = adapter
        lifecycleScope.launch {
            list = ChatRepository.getGift(null)
            adapter.notify(list)
        }

        binding.goldAdd.setOnClick {
            GoldCoinsDialog(context).show(showStoreSource, uid)
        }
        binding.coins.setOnClick {
            GoldCoinsDialog(context).show(showStoreSource, uid)
        }
    }

    override fun show() {
        super.show()
        // The coin count comes from the shared user live data, so a missing value makes the label
        // read "null".
        binding.coins.text = "${CallManager.userLiveData.value?.coin}"
        Analytics.track("pinkstar_gift_view", "pat" to source)
        showGift()
    }
}
