/*
 * Draws the 26 letters A to Z in equal vertical cells and turns a touch into the letter under the
 * finger. onDraw and onTouchEvent derive the same cell height from the padded view height, and
 * selectedIndex, shared by both, highlights the touched letter until the finger lifts.
 */
package com.open.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The A–Z index bar beside the country list. It draws the letters top to bottom and reports the
 * letter under the finger each time it changes while the bar is touched.
 */
class SideBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTouchLetterChangedListener {
        fun onTouchLetterChanged(letter: String)
    }

    private val letters = ('A'..'Z').map { it.toString() }
    private var listener: OnTouchLetterChangedListener? = null
    /**
     * -1 means no letter is touched, so none is highlighted.
     */
    private var selectedIndex = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setOnTouchLetterChangedListener(listener: OnTouchLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: 540 px tall with 10 px padding top and bottom gives 520 / 26 = 20 px per cell.
        val cellHeight = (height - paddingTop - paddingBottom).toFloat() / letters.size
        val x = width / 2f
        letters.forEachIndexed { index, letter ->
            paint.color = if (index == selectedIndex) Color.parseColor("#E91E63") else Color.parseColor("#B3FFFFFF")
            // Centres each letter vertically in its cell.
            val y = paddingTop + cellHeight * index + cellHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val cellHeight = (height - paddingTop - paddingBottom).toFloat() / letters.size
                // A bar with no drawable height reports nothing.
                if (cellHeight <= 0f) return true
                // With 20 px cells and 10 px top padding, a touch at y = 55 gives (55 - 10) / 20 =
                // 2.25, index 2, letter C; touches above or below the bar clamp to A or Z.
                val index = ((event.y - paddingTop) / cellHeight).toInt().coerceIn(0, letters.size - 1)
                // The listener fires only when the letter changes, not on every move event.
                if (index != selectedIndex) {
                    selectedIndex = index
                    invalidate()
                    listener?.onTouchLetterChanged(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling clears the highlight without telling the listener.
                selectedIndex = -1
                invalidate()
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true
    }
}
