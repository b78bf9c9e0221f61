/*
 * A rating dialog at the bottom of the screen with five stars built again on each show. Tapping a
 * star fills every star up to it and stores its zero-based index. Indexes 0 to 2 reveal the
 * opinion box and the confirm button, and confirm passes the index and the typed text to callback.
 * Indexes 3 and 4 call callback at once with empty text.
 */
package com.open.chat.page.dialog

import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.open.chat.databinding.DialogGradeBinding
import com.pinkstar.keeping.R
import util.dp
import util.onClick
import util.setMargins

class GradeDialog(context: Context, val callback: (Int, String) -> Unit) :
    AlertDialog(context) {

    private val binding = DialogGradeBinding.inflate(layoutInflater)
    /**
     * Zero-based: 0 is the first star, so it equals a one-star tap.
     */
    private var selectedIndex = 0

    init {
        setView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.onClick {
            dismiss()
        }
        binding.confirm.onClick {
            callback(selectedIndex, binding.opinion.text.toString())
        }
    }

    private fun dealStarResult() {
        // For example, the third star (index 2) shows both views, while the fourth (index 3) hides
        // them and calls callback(3, "").
        binding.opinion.visibility = if (selectedIndex in 0..<3) View.VISIBLE else View.GONE
        binding.confirm.visibility = if (selectedIndex in 0..<3) View.VISIBLE else View.GONE
        if (selectedIndex >= 3) callback(selectedIndex, "")
    }

    override fun show() {
        super.show()
        initStar()
    }

    override fun dismiss() {
        super.dismiss()
        // Logged on every dismiss, whatever closed the dialog.
        Analytics.logEvent("pinkstar_sc_pop_click_close", emptyMap())
    }

    private fun initStar() {
        // Clearing first keeps repeated shows at exactly five stars.
        binding.stars.removeAllViews()
        for (index in 0..<5) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_star_default)
            imageView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            imageView.setMargins(0, dp(8), 0)
            imageView.onClick {
                starClick(index)
            }
            binding.stars.addView(imageView)
        }
    }

    private fun starClick(index: Int) {
        for (i in 0 until binding.stars.childCount) {
            val view = binding.stars.getChildAt(i) as ImageView
            if (i <= index) {
                view.setImageResource(R.drawable.ic_star_selected)
            } else {
                view.setImageResource(R.drawable.ic_star_default)
            }
        }
        selectedIndex = index
        dealStarResult()
    }
}
