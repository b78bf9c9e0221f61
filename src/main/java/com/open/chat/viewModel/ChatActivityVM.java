/*
 * Sends private text messages through the RongCoreClient singleton and keeps the chat screen's
 * state. sendTextMessage builds the message and records a per-user flag and a running count. It
 * then starts a coroutine in the view model scope. The LiveData and shared-flow fields are left
 * for other code to feed and observe.
 */
package com.open.chat.viewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;

import com.open.chat.bean.AddMessageBean;

import app.chat.MessageSendCallback;
import app.chat.coroutine.ReportRoomStatusRetryCoroutine;
import app.events.MmkvStore;


import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;


public final class ChatActivityVM extends UserVM {
    public final MutableLiveData<AddMessageBean> messages = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public int sentCount;
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and with no collectors the value is dropped.
     */
    public final MutableSharedFlow<Message> sentMessages = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Message> viewedMessages = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * Send a plain text message to the specified recipient.
     *
     * @param userId  Recipient user ID (used as IM target ID)
     * @param content Text message content
     */
    public final void sendTextMessage(int userId, String content) {
        // Empty text returns here, so nothing is sent and the flag and count stay untouched.
        if (content.isEmpty()) return;

        // The target id is the decimal user id, so 42 becomes "42".
        String targetId = String.valueOf(userId);
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        Message msg = Message.obtain(targetId, type, TextMessage.obtain(content));

        final MessageSendCallback cb = new MessageSendCallback();
        RongCoreClient.getInstance().sendMessage(msg, null, null, cb);

        // The key is the id followed by send_message, as in "42send_message". It is set right
        // after the send call without waiting for cb, so the send's outcome does not affect it.
        MmkvStore.putBoolean(userId + "send_message", true);
        sentCount++;
        // This runs in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportRoomStatusRetryCoroutine(userId));
    }

}
