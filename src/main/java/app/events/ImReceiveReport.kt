/*
 * Coroutine task that logs the pinkstar_cl_ry_re analytics event for one received message. It
 * fills in anchor info looked up by the sender id, plus the message's extra data and report
 * content, and runCatching drops any failure.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import analytics.Analytics
import app.chat.ChatRepository
import com.open.chat.bean.asExtraMessage
import com.open.chat.bean.getReportContent
import io.rong.imlib.model.Message
import java.util.HashMap

/**
 * 消息接收上报
 */
class ImReceiveReport(private val msg: Message) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    runCatching {
        // senderUserId must parse as an Int; otherwise toInt throws and the whole report is
        // skipped.
        val anchorInfo = ChatRepository.getAnchorInfo(msg.senderUserId.toInt(), null)
        val contentInfo = msg.asExtraMessage()
        val msgInfo = msg.getReportContent()

        val map = HashMap<String, Any>()
        map["im_strategy_gid"] = contentInfo?.strategyExtra?.eventId ?: ""
        map["imre_type"] = contentInfo?.source?.toInt() ?: 0
        // uid goes in unconverted here, while the recall and view reports send it as a string.
        map["acuid"] = anchorInfo.uid
        val alvl = if (anchorInfo.level != null) "LV${anchorInfo.level}" else ""
        map["aclvl"] = alvl
        // Event type 53 marks the sender as "sys"; anything else, including no extra data, is
        // "anc".
        map["cur_role"] = if (contentInfo != null && contentInfo.eventType == 53) "sys" else "anc"
        map["msg_type"] = msgInfo?.first ?: -1
        map["msg_cont"] = msgInfo?.second ?: ""
        Analytics.logEvent("pinkstar_cl_ry_re", map)
    }
}
}
