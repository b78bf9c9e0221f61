/*
 * Routes incoming IM messages. When offline sync completes it launches AccountCheckTask on
 * AccountSyncHelper.scope. For each received message it first dispatches UpdateSession, then, for
 * text or image content while MainActivity, AnchorDetailActivity, ImageDetailActivity or
 * VideoDetailActivity is on top, launches IncomeMessageDialogTask on ChatScope.scope. Command
 * messages are then dispatched as OnReceiveCommandMessage and stop there; all other messages are
 * dispatched as OnReceiveMessage, logged in debug builds, and handed to ImReceiveReport on the
 * application scope.
 */
package app.events;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.util.Log;

import com.open.chat.MyApplication;
import com.open.chat.page.activity.AnchorDetailActivity;
import com.open.chat.page.activity.ImageDetailActivity;
import com.open.chat.page.activity.MainActivity;
import com.open.chat.page.activity.VideoDetailActivity;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import app.tracker.ActivityTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class MessageReceiveListener extends OnReceiveMessageWrapperListener {
    @Override
    public final void onOfflineMessageSyncCompleted() {
        BuildersKt.launch(AccountSyncHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountCheckTask());
    }

    @Override
    public final void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
        // A null message produces no event at all, not even the session update.
        if (message != null) {
            EventDispatcher.dispatch(UpdateSession.INSTANCE);
            MessageContent content = message.getContent();
            if (!(content instanceof CommandMessage)) {
                if (content instanceof TextMessage ? true : content instanceof ImageMessage) {
                    Activity activity = ActivityTracker.getInstance().getTopActivity();
                    if (activity != null && (activity instanceof MainActivity ? true : activity instanceof AnchorDetailActivity ? true : activity instanceof ImageDetailActivity ? true : activity instanceof VideoDetailActivity)) {
                        // A failure while launching the dialog task is caught and discarded, so
                        // the dispatches below still run for that message.
                        try {
                            BuildersKt.launch(ChatScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IncomeMessageDialogTask(message, activity));
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                }
            }
            // Command content goes only to OnReceiveCommandMessage; the early return keeps it out
            // of OnReceiveMessage, the debug log and ImReceiveReport.
            if (message.getContent() instanceof CommandMessage) {
                EventDispatcher.dispatch(new OnReceiveCommandMessage(message));
                return;
            }
            EventDispatcher.dispatch(new OnReceiveMessage(message));
            String str = "received message for tba:   " + message + "\n" + message.getContent();
            Intrinsics.checkNotNullParameter(str, "msg");
            if (MyApplication.debuggable) {
                Log.i("chat", str);
            }
            MyApplication application = ActivityTracker.getApplication();
            ImReceiveReport task = new ImReceiveReport(message);
            BuildersKt.launch(application.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
    }
}
