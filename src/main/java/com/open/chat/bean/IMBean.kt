/*
 * Extension helpers that adapt IM SDK messages and conversations for the chat screens and for
 * reports. Message extras are JSON strings read with Gson; the boolean checks swallow parse
 * errors, while the as/get converters throw, so callers test first. asMessageBean and asSession
 * load the peer profile on the IO dispatcher, falling back to ChatRepository.
 */
package com.open.chat.bean

import app.chat.ChatRepository
import app.chat.UserInfoFetcher
import app.events.CallManager
import app.events.MmkvStore
import android.util.Base64
import com.pinkstar.keeping.R
import com.google.gson.Gson
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception from parsing the extra yields null instead of propagating.
 */
fun Message.asExtraMessage(): ExtraMessage? {
    return runCatching {
        Gson().fromJson(this.content.extra, ExtraMessage::class.java)
    }.getOrElse { return null }
}

/**
 * True only when the extra parses to a non-null ExtraMessage with eventType 53; parse errors or a
 * null result give false.
 */
fun Message.extraTypeIsDispatcher(): Boolean {
    return runCatching {
        Gson().fromJson(this.content.extra, ExtraMessage::class.java)?:return false
    }.getOrElse { return false }.eventType == 53
}

/**
 * An image counts as video when its extra parses as a VideoMessage with a non-empty url.
 */
fun ImageMessage.extraTypeIsVideo(): Boolean {
    return runCatching {
        Gson().fromJson(this.extra, VideoMessage::class.java)?:return false
    }.getOrElse { return false }.url.isNullOrEmpty().not()
}
/**
 * Malformed extra throws here, so call this only after extraTypeIsVideo returns true.
 */
fun ImageMessage.getExtraMessage(): VideoMessage? {
    return Gson().fromJson(this.extra, VideoMessage::class.java)
}

/**
 * Codes are 1 text, 2 image, 3 voice and 4 video; other content gives null, and a missing URI
 * gives an empty string.
 */
fun Message.getReportContent() :Pair<Int,String>? {
    val content = this.content
    return when (content) {
        is TextMessage -> {
            // For example, "hi" is sent as "aGk=".
            1 to encodeReportContent(content.content)
        }
        is ImageMessage -> {
            if (content.extraTypeIsVideo()) {
                4 to (content.getExtraMessage()?.url ?: "")
            } else {
                2 to (content.mediaUrl?.toString() ?: content.localUri?.toString() ?: "")
            }
        }
        is VoiceMessage -> {
            3 to (content.uri?.toString() ?: "")
        }
        else -> {
            null
        }
    }
}

/**
 * A message content as the IM reports carry it: its UTF-8 bytes in Base64, without line breaks.
 */
fun encodeReportContent(content: String): String =
    Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

fun TextMessage.isGiftMessage():Boolean{
    return runCatching {
        Gson().fromJson(this.extra, GiftMessage::class.java)?:return false
    }.getOrElse { return false }.type == "gift"
}
/**
 * Throws on malformed extra, so check isGiftMessage first.
 */
fun TextMessage.asGiftMessage():GiftMessage{
    return Gson().fromJson(this.extra, GiftMessage::class.java)
}

suspend fun Message.asMessageBean(): MessageBean {
    // A non-numeric sender id throws NumberFormatException.
    val uid = senderUserId.toInt()
    val userInfo = withContext(Dispatchers.IO, UserInfoFetcher(uid)) ?: ChatRepository.getUserDetail(uid, null)
    // False when no current user is loaded.
    val isSender = uid == CallManager.userLiveData.value?.uid
    return MessageBean(isSender,userInfo?.avatar ?:"",userInfo?.nickname ?:"","",this)
}

fun serviceAccount(): String {
    return "10001"
}

fun teamAccount():String{
    return "10002"
}

fun strangeAccount():String{
    return "1003"
}

fun SessionBean.isSystemService():Boolean{
    return this.session.targetId == serviceAccount()
}
fun SessionBean.isStrangeMessage():Boolean{
    return this.session.targetId == strangeAccount()
}
/**
 * Service and strange accounts get a fixed icon and label without any lookup. Any other targetId
 * must be numeric. isLike is true only when exactly true, and the last flag is read from key
 * targetId plus "send_message", e.g. "42send_message".
 */
suspend fun Conversation.asSession(): SessionBean {
    return run {
        if (targetId == serviceAccount()){
            SessionBean(R.drawable.ic_system_service,"Customer Service",2,false,true,this)
        }else if (targetId == strangeAccount()){
            SessionBean(R.drawable.ic_strange_message_avatar,"Strange Message",2,false,true,this)
        }else {
            val uid = targetId.toInt()
            val userInfo = withContext(Dispatchers.IO, UserInfoFetcher(uid)) ?: ChatRepository.getUserDetail(uid, null)
            SessionBean(
                userInfo?.avatar ?: "",
                userInfo?.nickname ?: "",
                userInfo?.accStatus ?: 2,
                userInfo?.isLike == true,
                MmkvStore.getBoolean("${targetId}send_message", false),
                this
            )
        }
    }
}
