/*
 * Logs the pinkstar_cl_ry_view event at most once per anchor and message pair. The event combines
 * anchor info, the current message's extra and report content, the pat string, and details of an
 * optional previous message. The flag is checked first and written last, and it shares its key
 * with imRecallReport, so a message already reported by either path is skipped.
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
 * 消息看见上报
 */
suspend fun imViewReport(
    anchorId: Int,
    msg: Message, delMsg: Message?, pat: String
) {
    runCatching {
        // runCatching is inline, so this return leaves imViewReport itself before any lookup or
        // logging.
        if (MmkvStore.getBoolean(
                "${anchorId}${msg.messageId}last_read_message_id",
                false
            )
        ) return // 消息已曝光过
        val anchorInfo = ChatRepository.getAnchorInfo(anchorId, null)
        // Unlike imRecallReport, source and strategy id are read from the current message here.
        val contentInfo = msg.asExtraMessage()
        val msgInfo = msg.getReportContent()
        val anchorCont = if (delMsg != null) {
            val contentList = mutableListOf<ImReportItem>()
            val delAnchorInfo = delMsg.getReportContent()
            if (delAnchorInfo != null) {
                contentList.add(ImReportItem(delAnchorInfo.first, delAnchorInfo.second))
            }
            // Previous message's type and content as JSON through encodeReportContent; empty list when its
            // content yields nothing.
            encodeReportContent(Gson().toJson(ImReportContent(contentList)))
        } else {
            ""
        }
        val map = HashMap<String, Any>()

        map["im_strategy_gid"] = contentInfo?.strategyExtra?.eventId ?: ""
        map["im_vw"] = "1"
        map["pat"] = pat

        map["imre_type"] = contentInfo?.source?.toInt() ?: 0
        map["acuid"] = anchorInfo.uid.toString()

        val alvl = if (anchorInfo.level != null) "LV${anchorInfo.level}" else ""
        map["aclvl"] = alvl
        // Same mapping as the recall report: "abo" with no previous message, "sys" for dispatcher,
        // "cus" for sent and "anc" for received.
        map["pre_role"] = when {
            delMsg == null -> "abo"
            delMsg.extraTypeIsDispatcher() -> "sys"
            delMsg.messageDirection == Message.MessageDirection.SEND -> "cus"
            delMsg.messageDirection == Message.MessageDirection.RECEIVE -> "anc"
            else -> ""
        }
        // Event type 53 gives "sys"; everything else, including no extra data, gives "anc".
        map["cur_role"] = if (contentInfo != null && contentInfo.eventType == 53) "sys" else "anc"
        // Whole seconds since the previous message, e.g. 65,400 ms gives 65; 0 with none.
        map["duration"] = (msg.sentTime - (delMsg?.sentTime ?: msg.sentTime)) / 1000L

        map["msg_type"] = msgInfo?.first ?: -1
        map["msg_cont"] = msgInfo?.second ?: ""
        map["pre_tpct"] = anchorCont

        // The flag below is set only if logging returns without throwing, so a failed attempt
        // leaves the message eligible on a later call.
        Analytics.logEvent("pinkstar_cl_ry_view", map)

        //成功上报后存入上报id
        MmkvStore.putBoolean(
            "${anchorId}${msg.messageId}last_read_message_id",
            true
        )
    }
}
