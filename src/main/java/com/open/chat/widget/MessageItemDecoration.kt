/*
 * RecyclerView decoration that reserves a 46dp band above chosen messages and draws their sent
 * time in it. getItemOffsets and onDraw apply the same rule. Position 0 always gets a label, and
 * any other position gets one when its sentTime is more than a minute later than the message at
 * the next position. Both methods cast the adapter to ChatAdapter and index allMessage by adapter
 * position, so that list must line up with the adapter's items. Times are formatted in UTC, and
 * the date part is removed for messages sent today.
 */
package com.open.chat.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.open.chat.bean.MessageBean
import com.open.chat.page.adpter.ChatAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import util.ViewHelpers

/**
 * show time between records
 */
class MessageItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Height of the band above a labelled message. drawTime also uses it to place the text
     * vertically.
     */
    private val timeAreaHeight = ViewHelpers.dp(46)
    private val textPadding = ViewHelpers.dpFloat(6f)
    /**
     * Reused for the measured bounds of each label so drawing does not allocate a new Rect.
     */
    private var textRect: Rect = Rect()
    private val paint: Paint = Paint()
        .apply {
            color = Color.parseColor("#80FFFFFF")
            textSize = ViewHelpers.dpFloat(11f)
        }

    /**
     * Formatting in UTC means both the label and the "today" check use UTC dates, not the device
     * time zone.
     */
    private val format: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter: ChatAdapter = parent.adapter as ChatAdapter
        val position = parent.getChildAdapterPosition(view)
        // skip views without an adapter position
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) { // last message

            outRect.top = timeAreaHeight
            return
        }
        // now message
        val bean = adapter.allMessage[position]
        // before message
        val nextBean =
            adapter.allMessage[if (position == adapter.itemCount - 1) position else position + 1]

        // more than a minute to show time
        if (isShowTime(bean.message.sentTime, nextBean.message.sentTime)) {
            // For example, sentTime values 90 000 ms apart give a difference greater than 60 000,
            // so the band is reserved. The last position is compared with itself, giving 0, so it
            // never gets a band here.
            outRect.top = timeAreaHeight
        }
    }

    private fun isShowTime(time: Long, nextTime: Long): Boolean {
        // The comparison is strict, so a gap of exactly 60 000 ms shows no time. A negative gap,
        // where the next message is newer, never shows one either.
        return (time - nextTime) > (1 * 60 * 1000)

    }

    /**
     * Labels are drawn only for children that getItemOffsets gave a band to, so the text lands in
     * that reserved space.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter: ChatAdapter = parent.adapter as ChatAdapter
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // now view
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // skip views without an adapter position
            if (position == RecyclerView.NO_POSITION) continue
            // now message
            val bean = adapter.allMessage[position]
            if (position == 0) { // last message
                drawTime(c, child, bean)
                continue
            }
            // draw if more than minute
            val nextBean =
                adapter.allMessage[if (position == adapter.itemCount - 1) position else position + 1]
            if (isShowTime(bean.message.sentTime, nextBean.message.sentTime)) {
                drawTime(c, child, bean)
            }
        }
    }


    private fun drawTime(c: Canvas, child: View, bean: MessageBean) {
        var time = format.format(bean.message.sentTime)
        // The first 11 characters are the date and the following space, so a message sent today
        // shows only HH:mm.
        val currentDate =
            format.format(System.currentTimeMillis()).substring(0, 11)

        if (time.contains(currentDate)) {
            time = time.replace(currentDate, "")
        }
        paint.getTextBounds(time, 0, time.length, textRect)
        // The text is centred across the child's width. Its baseline sits at the middle of the
        // band above child.top, shifted down by half the text height.
        val startX = child.width / 2f - textRect.width() / 2f
        val startY = child.top - timeAreaHeight / 2f + textRect.height() / 2f
        // The colour is reset here because the same paint is switched to a different colour for
        // the background rectangle below.
        paint.color = Color.parseColor("#80FFFFFF")
        c.drawText(time, startX, startY, paint)

        // for time bg
        val left = startX - textPadding
        val right = startX + textPadding + textRect.width()
        val top = startY - textRect.height() - textPadding / 2f
        val bottom =
            startY + textPadding / 2f
        val rx = textRect.height() / 2f + textPadding
        val ry = textRect.height() / 2f + textPadding
        paint.color = Color.parseColor("#00000000")
        c.drawRoundRect(left, top, right, bottom, rx, ry, paint)
    }

}
