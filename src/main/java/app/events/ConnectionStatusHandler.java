package app.events;

import android.app.Activity;

import app.tracker.ActivityTracker;
import io.rong.imlib.IRongCoreListener;

/**
 * Listens to RongCloud IM connection status changes.
 *
 * <p>On the following statuses it calls {@link CallManager#logout} with the top activity:</p>
 *
 * <ul>
 *     <li>{@code KICKED_OFFLINE_BY_OTHER_CLIENT}</li>
 *     <li>{@code TOKEN_INCORRECT}</li>
 *     <li>{@code CONN_USER_BLOCKED}</li>
 * </ul>
 */
public final class ConnectionStatusHandler implements IRongCoreListener.ConnectionStatusListener {

    @Override
    public final void onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        // A switch on a null enum would throw, so null is ignored first.
        if (connectionStatus == null) return;
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
            case TOKEN_INCORRECT:
            case CONN_USER_BLOCKED:
                // With no activity on the stack, the status is ignored and no logout happens.
                Activity activity = ActivityTracker.getInstance().getTopActivity();
                if (activity != null) {
                    CallManager.logout(activity);
                    break;
                }
                break;
            // All other statuses are ignored here.
            default:
                break;
        }
    }
}
