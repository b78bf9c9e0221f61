/*
 * Builds the pinkstar_cl_re_im analytics event from the current message, the anchor info fetched
 * from ChatRepository, and an optional previous message delMsg, then logs it. After logging, it
 * sets a flag keyed by anchor id and message id. imViewReport reads that same key and returns
 * early when it is set, so a message reported here is not also reported as viewed.
 */
package app.events

import analytics.Analytics
import app.chat.ChatRepository
import com.open.chat.bean.encodeReportContent
import com.google.gson.Gson
import com.open.chat.bean.asExtraMessage
import com.open.chat.bean.extraTypeIsDispatcher
import com.open.chat.bean.getReportContent
import io.rong.imlib.model.Message
import java.util.HashMap

/**
 * 消息撤回上报
 */
suspend fun imRecallReport(anchorId: Int, msg: Message, delMsg: Message?) {
    // Any exception from the lookup, parsing or logging is caught and dropped; if it is thrown
    // before logEvent, no flag is written.
    runCatching {
        val anchorInfo = ChatRepository.getAnchorInfo(anchorId, null)
        val contentInfo = msg.getReportContent()
        val delContentInfo = delMsg?.asExtraMessage()
        val anchorCont = if (delMsg != null) {
            val contentList = mutableListOf<ImReportItem>()
            val delAnchorInfo = delMsg.getReportContent()
            if (delAnchorInfo != null) {
                contentList.add(ImReportItem(delAnchorInfo.first, delAnchorInfo.second))
            }
            // Holds the previous message's type and content as JSON passed through encodeReportContent; the
            // list is empty when that content yields nothing.
            encodeReportContent(Gson().toJson(ImReportContent(contentList)))
        } else {
            ""
        }

        val map = HashMap<String, Any>()
        map["acuid"] = anchorInfo.uid.toString()
        // A level of 3 becomes "LV3"; a null level sends an empty string.
        val alvl = if (anchorInfo.level != null) "LV${anchorInfo.level}" else ""
        map["aclvl"] = alvl
        // Role of the previous message: "abo" with none, "sys" when extraTypeIsDispatcher holds,
        // otherwise by direction, "cus" for sent and "anc" for received.
        map["pre_role"] = when {
            delMsg == null -> "abo"
            delMsg.extraTypeIsDispatcher() -> "sys"
            delMsg.messageDirection == Message.MessageDirection.SEND -> "cus"
            delMsg.messageDirection == Message.MessageDirection.RECEIVE -> "anc"
            else -> ""
        }
        // Seconds between the two messages, e.g. 65,400 ms apart gives 65; with no previous
        // message it is 0.
        map["duration"] = (msg.sentTime - (delMsg?.sentTime ?: msg.sentTime)) / 1000L
        // Missing report content falls back to type -1 and empty text.
        map["msg_type"] = contentInfo?.first ?: -1
        map["msg_cont"] = contentInfo?.second ?: ""
        // Source and strategy event id come from the previous message's extra data, not the
        // current one's; they are 0 and empty without it.
        map["imre_type"] = delContentInfo?.source?.toInt() ?: 0
        map["im_strategy_gid"] = delContentInfo?.strategyExtra?.eventId ?: ""
        map["pre_tpct"] = anchorCont
        // 1 only when a previous message exists and its sent status is SENT; otherwise 0.
        map["imre_states"] = if (delMsg?.sentStatus == Message.SentStatus.SENT) 1 else 0
        Analytics.logEvent("pinkstar_cl_re_im", map)

        //成功上报后存入上报id
        MmkvStore.putBoolean(
            "${anchorId}${msg.messageId}last_read_message_id",
            true
        )
    }
}
