/*
 * Shows chat text messages in a RecyclerView, with one row layout for messages the user sent and
 * another for received ones. Messages come in one at a time through notify, which appends to the
 * in-memory list and inserts a single row. updateNickname stores a new display name and rebinds
 * every row. Received rows also show a translation: either the one already on the bean, or one
 * fetched from TranslateClient and applied on the UI thread only if that row still shows the same
 * message.
 */
package com.open.chat.page.adpter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.TranslationListener
import app.chat.TranslateClient
import com.open.chat.bean.MessageBean
import com.open.chat.databinding.ItemVideoImReceiveTextBinding
import com.open.chat.databinding.ItemVideoImSendTextBinding
import app.events.CallManager
import io.rong.message.TextMessage
import utils.ViewHelpers

class VideoChatMessageAdapter(val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only notify adds to this list, so list order is display order and adapter positions index
     * straight into it.
     */
    private var messages: MutableList<MessageBean> = mutableListOf()

    private fun setAvatar(avatar: String?, imageView: ImageView) {
        ViewHelpers.loadImage(imageView, context, avatar, ViewHelpers.dp(19))
    }

    /**
     * Only received rows call this. For content that is not a TextMessage, the translation views
     * are left untouched.
     */
    private fun setTranslateContent(data: MessageBean, tv: TextView, dashedLine: View) {
        if (data.message.content is TextMessage) {
            val content = (data.message.content as TextMessage).content ?: ""
            val translateContent = data.translate
            // The view remembers the message it shows, so a late result for a recycled row is
            // dropped.
            tv.tag = data
            // Nothing here writes the fetched result back into data.translate, so every rebind of
            // an untranslated message requests it again.
            if (translateContent.isEmpty()) {
                tv.visibility = View.GONE
                dashedLine.visibility = View.GONE
                TranslateClient.translate(
                    object : TranslationListener {
                        override fun onTranslationResult(result: String) {
                            // View changes must happen on the main thread, so the result is posted
                            // there; runOnUiThread runs it at once if already on that thread.
                            context.runOnUiThread {
                                // The check compares by reference, so only the exact bean tagged
                                // at bind time counts as current.
                                if (tv.tag !== data) return@runOnUiThread
                                // Hide the translation when it matches the original text
                                ChatAdapter.showTranslation(content, result, tv, dashedLine)
                            }
                        }
                    },
                    content
                )
            } else {
                // 已有翻译内容，直接展示
                ChatAdapter.showTranslation(content, translateContent, tv, dashedLine)
            }
        }

    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Returns 0 for text the user sent, 1 for received text and -1 for any other content.
     */
    override fun getItemViewType(position: Int): Int {
        val data = messages[position]

        return if (data.message.content is TextMessage) {
            if (data.isSender) 0 else 1

        } else -1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notify(message: MessageBean) {
        messages.add(message)
        // Only the new last position is reported, so existing rows are not rebound.
        notifyItemInserted(messages.size - 1)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = messages[position]

        if (holder is SendTextViewHolder) {
            // The sent row reads the current user's avatar once, at bind time, and takes its name
            // from the nickname field rather than from the live data.
            val info = CallManager.userLiveData.value
            setAvatar(info?.avatar, holder.binding.avatar)
            holder.binding.name.text = "@${nickname}"
            holder.binding.content.text = (data.message.content as TextMessage).content ?: ""

        } else if (holder is ReceiveTextViewHolder) {
            setAvatar(data.avatar, holder.binding.avatar)
            holder.binding.name.text =
                "@" + CallManager.userLiveData.value?.nickname
            holder.binding.content.text = (data.message.content as TextMessage).content ?: ""
            setTranslateContent(data, holder.binding.translate, holder.binding.dashedLine)

        }
    }

    inner class SendTextViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoImSendTextBinding = ItemVideoImSendTextBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class ReceiveTextViewHolder(
        parent: ViewGroup,
        val binding: ItemVideoImReceiveTextBinding = ItemVideoImReceiveTextBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(
        binding.root
    )


    /**
     * Any type other than 0, including -1, gets a received-row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            SendTextViewHolder(parent)
        } else {
            ReceiveTextViewHolder(parent)
        }
    }

    /**
     * Starts empty, so sent rows show a bare "@" until updateNickname is called.
     */
    private var nickname = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateNickname(newNickname: String) {
        nickname = newNickname
        // Every sent row displays the nickname, so the whole list is rebound; received rows
        // without a stored translation request one again.
        notifyDataSetChanged()
    }

}
