/*
 * Passes a received command message's content to RTCUtil and ignores every other CallAction kind;
 * content that is not a CommandMessage makes the cast throw.
 */
package app.events

import com.open.chat.utils.RTCUtil
import io.rong.message.CommandMessage

public class CommandEventHandler(private val event: CallAction) {

    public suspend fun run() {
        if (event is OnReceiveCommandMessage) {
            RTCUtil.handleCommandEvent(event.message.content as CommandMessage)
        }
    }

}
