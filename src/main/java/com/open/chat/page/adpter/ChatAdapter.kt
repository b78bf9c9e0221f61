/*
 * Displays a chat conversation in a RecyclerView, drawing each message from the list of
 * MessageBean that wrap IM messages. getItemViewType picks a numeric row kind from the message
 * content class and whether the local user sent it. onCreateViewHolder turns that code into a
 * binding-backed holder, and onBindViewHolder fills the holder from the bean at the same position.
 * Messages enter only through notify, either prepended as older history or appended. Received
 * texts fetch a translation in the background and publish it on the UI thread only if the row
 * still shows the same bean.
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

import app.chat.TranslateClient
import com.open.chat.bean.AddMessageBean
import com.open.chat.bean.MessageBean
import com.open.chat.bean.asGiftMessage
import com.open.chat.bean.isGiftMessage
import com.open.chat.bean.serviceAccount
import com.open.chat.databinding.ItemImReceiveImageBinding
import com.open.chat.databinding.ItemImReceiveTextBinding
import com.open.chat.databinding.ItemImReceiveVioceBinding
import com.open.chat.databinding.ItemImSendCallBinding
import com.open.chat.databinding.ItemImSendGiftBinding
import com.open.chat.databinding.ItemImSendImageBinding
import com.open.chat.databinding.ItemImSendTextBinding
import com.open.chat.page.activity.AnchorDetailActivity
import com.open.chat.page.activity.ImageDetailActivity
import com.pinkstar.keeping.R

import utils.ViewHelpers

import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

import app.events.CallManager
import app.chat.TranslationListener

import org.json.JSONObject

/**
 * The Activity is used to inflate rows, load images, post translation results back to the UI
 * thread and start detail screens.
 */
class ChatAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shows the translation [result] of a received text under it, or hides it (and its dashed
         * line) when it is the same as the text [compareContent].
         */
        @JvmStatic
        fun showTranslation(
            compareContent: String,
            result: String,
            view: TextView,
            dashedLine: View
        ) {
            if (compareContent == result) {
                view.visibility = View.GONE
                dashedLine.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                dashedLine.visibility = View.VISIBLE
                view.text = result
            }
        }
    }

    /**
     * Backing list whose indices are the adapter positions; history is inserted at index 0, so
     * earlier entries sit nearer the front.
     */
    private var messages = mutableListOf<MessageBean>()

    /**
     * Looks up the given message by messageId and returns the bean just before it. For ids [10,
     * 11, 12], asking for 12 finds index 2 and returns the message with id 11. The
     * return@forEachIndexed only moves on to the next element, so the index == -1 guard is what
     * keeps the first match.
     */
    fun getCurrentMessageLastMessage(message: Message): Message? {
        var index = -1
        messages.forEachIndexed { i, bean ->
            if (index == -1 && bean.message.messageId == message.messageId) {
                index = i
                return@forEachIndexed
            }
        }
        // An index of -1 (not found) and 0 (first entry, nothing before it) both give null.
        return if (index > 0) {
            messages[index - 1].message
        } else null
    }

    fun getFirstMessage(): Message? = messages.firstOrNull()?.message

    /**
     * Returns the adapter's own mutable list typed as read-only, so later notify calls show up
     * through it.
     */
    val allMessage: List<MessageBean> get() = messages

    /**
     * parts[1] and parts[2] are read before the size check, so input with fewer than three fields
     * throws IndexOutOfBoundsException rather than the IllegalArgumentException below. Non-numeric
     * fields throw NumberFormatException from toInt.
     */
    private fun formatTime(time: String): String {
        val parts: List<String> = time.split(":")
        val minutes = parts[1]
        val seconds = parts[2]

        // Fields are split on ':'. For "00:05:30" this gives "05m:30s" and for "01:05:30" "65m:30s".
        // For "1:05:30:00" it gives "65m:30s", and the fourth field is never read.
        return when (parts.size) {
            3 -> {
                // The first part counts as hours and is folded into the minutes
                "${(parts[0].toInt() * 60 + minutes.toInt()).toString().padStart(2, '0')}m:${seconds}s"
            }

            4 -> {
                // The first part counts as hours and is folded into the minutes
                val hours = parts[0]

                val totalMinutes = hours.toInt() * 60 + minutes.toInt()
                "${totalMinutes.toString()}m:${seconds}s"
            }

            else -> {
                // Handle other cases, e.g., invalid input
                throw IllegalArgumentException("Invalid time format")
            }
        }
    }

    /**
     * Needs at least three ':'-separated numeric fields, and any fourth field is ignored.
     * "00:00:00" gives 0 and so false, while "00:00:07" gives 7 and so true.
     */
    private fun isGreaterThanZero(time: String): Boolean {
        val parts: List<String> = time.split(":")
        val hours = parts[0]
        val minutes = parts[1]
        val seconds = parts[2]

        val totalSeconds = hours.toInt() * 3600 + minutes.toInt() * 60 + seconds.toInt()
        return totalSeconds > 0
    }

    /**
     * Codes are 0 sent text, 1 received text, 2 sent gift, 4 sent image, 5 received image, 6
     * information notification, 7 voice from either side, and -1 anything else. A gift text from
     * the other side still counts as 1.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = messages[position]
        return when {
            bean.message.content is TextMessage -> {
                if (bean.isSender) {
                    val content = bean.message.content as TextMessage
                    when {
                        content.isGiftMessage() -> {
                            2
                        }

                        else -> {
                            0
                        }
                    }
                } else {
                    1
                }
            }

            bean.message.content is ImageMessage -> if (bean.isSender) {
                4
            } else {
                5
            }

            bean.message.content is InformationNotificationMessage -> {
                6
            }

            bean.message.content is VoiceMessage || bean.message.content is HQVoiceMessage -> {
                7
            }

            else -> -1
        }

    }

    /**
     * A refresh batch goes in front of the existing rows. Otherwise the batch is appended at the
     * end and the insertion is reported at the new last index.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notify(message: AddMessageBean) {

        if (message.isRefresh) {

            messages.addAll(0, message.messages)

            // The count comes from addSize, not from message.messages.size, so the two must agree
            // or RecyclerView's positions drift from the list.
            notifyItemRangeInserted(0, message.addSize)

            return
        }

        messages.addAll(message.messages)

        notifyItemInserted(messages.lastIndex)
    }

    override fun getItemCount(): Int = messages.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val bean = messages[position]

        when (holder) {

            is SendTextViewHolder -> {
                // Sent rows show the current user's avatar from CallManager; this is null until
                // that LiveData holds a value.
                setAvatar(CallManager.userLiveData.value?.avatar, holder.binding.avatar, position)
                if (bean.message.content is TextMessage) holder.binding.content.text =
                    (bean.message.content as TextMessage).content ?: ""
            }

            is ReceiveTextViewHolder -> {
                // setAvatar takes Any?, so the service account gets a drawable resource id while
                // other senders pass bean.avatar.
                setAvatar(
                    if (bean.message.senderUserId == serviceAccount()) R.drawable.ic_system_service else bean.avatar,
                    holder.binding.avatar,
                    position
                )
                if (bean.message.content is TextMessage) {

                    holder.binding.content.text = (bean.message.content as TextMessage).content
                        ?: ""
                    setTranslateContent(bean, holder.binding.translate, holder.binding.dashedLine)
                }
            }

            is SendGiftViewHolder -> {
                setAvatar(CallManager.userLiveData.value?.avatar, holder.binding.avatar, position)
                if (bean.message.content is TextMessage) {

                    // asGiftMessage may give null, in which case a null URL is handed to the
                    // loader.
                    if ((bean.message.content as TextMessage).isGiftMessage()) {
                        val item = (bean.message.content as TextMessage).asGiftMessage()
                        ViewHelpers.load(holder.binding.ivGift, context, item?.imageUrl)
                    }

                }

            }

            is SendImageViewHolder -> {
                setAvatar(CallManager.userLiveData.value?.avatar, holder.binding.avatar, position)
                setImageContent(holder.binding.image, position)
            }

            is ReceiveImageViewHolder -> {
                setAvatar(bean.avatar, holder.binding.avatar, position)
                setImageContent(holder.binding.image, position)
            }

            is CallViewHolder -> {
                // The call record lives in the notification's extra JSON. A missing "data" object
                // or "duration" key makes org.json throw JSONException during binding.
                if (bean.message.content is InformationNotificationMessage) {
                    val messageContent = bean.message.content as InformationNotificationMessage
                    val extra = messageContent.extra
                    val json = JSONObject(extra)
                    val data = json.getJSONObject("data")
                    val duration = data.getString("duration")
                    holder.binding.content.text = "Outgoning call: ${formatTime(duration)}"

                    // A duration that sums to more than zero seconds shows the white icon.
                    // "00:00:00" shows the red one.
                    ViewHelpers.load(
                        holder.binding.callStatus,
                        context,
                        if (isGreaterThanZero(duration)) {
                            R.drawable.ic_chat_call_white
                        } else {
                            R.drawable.ic_chat_call_red
                        }
                    )
                }
            }

        }
    }

    /**
     * Code 3 also builds the gift holder, although getItemViewType never returns it. Code -1 and
     * any unknown code fall back to the sent-text holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SendTextViewHolder(parent)
            1 -> ReceiveTextViewHolder(parent)
            4 -> SendImageViewHolder(parent)
            5 -> ReceiveImageViewHolder(parent)
            6 -> CallViewHolder(parent)
            2 -> SendGiftViewHolder(parent)
            3 -> SendGiftViewHolder(parent)
            7 -> ReceiveVoiceViewHolder(parent)
            else -> SendTextViewHolder(parent)
        }
    }

    /**
     * A bean with an empty translate hides the translation views and asks TranslateClient. A
     * stored translation is shown directly, with the same hide-when-identical rule as
     * showTranslation. The fetched result is only shown and not written back to bean.translate, so
     * each bind of an untranslated message starts a new request.
     */
    private fun setTranslateContent(bean: MessageBean, view: TextView, dashedLine: View) {
        if (bean.message.content !is TextMessage) return
        val content = (bean.message.content as TextMessage).content ?: ""
        val translateContent = bean.translate
        // The view remembers the message it shows, so a late result for a recycled row is dropped.
        view.tag = bean
        if (translateContent.isEmpty()) {

            view.visibility = View.GONE
            dashedLine.visibility = View.GONE

            TranslateClient.translate(object : TranslationListener {
                override fun onTranslationResult(result: String) {
                    context.runOnUiThread(
                        Runnable {
                            // The identity check (!==) treats a different bean as stale even when
                            // its text is equal, so only the bind that made the request may update
                            // the view.
                            if (view.tag !== bean) return@Runnable
                            showTranslation(
                                content,
                                result,
                                view,
                                dashedLine
                            )
                        }
                    )
                }
            }, content)
            return
        }
        // Equal text means the translator changed nothing, so the translation line and divider are
        // hidden instead of repeating the message.
        if (content == translateContent) {
            view.visibility = View.GONE
            dashedLine.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            dashedLine.visibility = View.VISIBLE
            view.text = translateContent
        }
    }

    /**
     * The holders are inner classes so their default binding can inflate with the adapter's
     * context. attachToRoot is false because RecyclerView attaches the row itself.
     */
    inner class SendTextViewHolder(
        parent: ViewGroup,
        val binding: ItemImSendTextBinding = ItemImSendTextBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ReceiveTextViewHolder(
        parent: ViewGroup,
        val binding: ItemImReceiveTextBinding = ItemImReceiveTextBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    inner class CallViewHolder(
        parent: ViewGroup,
        val binding: ItemImSendCallBinding = ItemImSendCallBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SendImageViewHolder(
        parent: ViewGroup,
        val binding: ItemImSendImageBinding = ItemImSendImageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Serves both code 2 and the unused code 3.
     */
    inner class SendGiftViewHolder(
        viewGroup: ViewGroup,
        val binding: ItemImSendGiftBinding = ItemImSendGiftBinding.inflate(
            LayoutInflater.from(context),
            viewGroup, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ReceiveImageViewHolder(
        parent: ViewGroup,
        val binding: ItemImReceiveImageBinding = ItemImReceiveImageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * onBindViewHolder has no branch for this holder, so voice rows keep the layout as inflated.
     */
    inner class ReceiveVoiceViewHolder(
        parent: ViewGroup,
        val binding: ItemImReceiveVioceBinding = ItemImReceiveVioceBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each bind replaces the avatar's click listener. Taps on the user's own or the service
     * account's avatar do nothing. Other taps open AnchorDetailActivity with targetId parsed by
     * toInt, which throws NumberFormatException at tap time if it isn't numeric.
     */
    private fun setAvatar(image: Any?, avatar: ImageView, position: Int) {

        ViewHelpers.loadWithOptions(
            avatar,
            context,
            image,
            ViewHelpers.imageOptions(19)
        )
        // The message bound now, not its position, which older history loaded in front shifts.
        val bean = messages[position]
        ViewHelpers.setOnClick(avatar) {
            if (bean.isSender || bean.message.senderUserId == serviceAccount()) return@setOnClick
            AnchorDetailActivity.start(
                context,
                bean.message.targetId.toInt(),
                "mg"
            )
        }
    }

    /**
     * The image is captured at bind time. Display prefers the local file, then the remote URI,
     * then the thumbnail.
     */
    private fun setImageContent(imageView: ImageView, position: Int) {

        if (messages[position].message.content is ImageMessage) {

            val imageMessage = messages[position].message.content as ImageMessage

            ViewHelpers.loadUriWithOptions(
                imageView,
                context,
                imageMessage.localUri ?: imageMessage.remoteUri ?: imageMessage.thumUri,
                ViewHelpers.imageOptions(16)
            )
            // The tap target uses a different fallback, with mediaUrl in place of the thumbnail.
            // If all three are null the tap is ignored.
            ViewHelpers.setOnClick(imageView) {
                val imageUrl = imageMessage.localUri ?: imageMessage.remoteUri
                ?: imageMessage.mediaUrl ?: return@setOnClick
                // The chosen URI is passed as its string form.
                ImageDetailActivity.start(context, 0, 0, "mg", true, imageUrl.toString())
            }
        }
    }

}
