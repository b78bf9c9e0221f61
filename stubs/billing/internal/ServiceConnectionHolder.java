// Stand-in for Google Play Billing's internal connection to the Play Store billing service (the
// library's BillingServiceConnection). A connected service marks the client connected and answers the
// setup listener; a lost one marks it disconnected and tells the listener.
package billing.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class ServiceConnectionHolder implements ServiceConnection {
    public final Object lock = new Object();
    public final BillingClient client;
    private final BillingClientStateListener stateListener;

    public ServiceConnectionHolder(BillingClient client) {
        this(client, null);
    }

    public ServiceConnectionHolder(BillingClient client, BillingClientStateListener stateListener) {
        this.client = client;
        this.stateListener = stateListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = new BillingServiceProxy(binder);
        client.connectionState = BillingClient.CONNECTED;
        client.logSuccess(BillingLogUtils.buildCodeEntry(6));
        notifySetupFinished(BillingStatus.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        if (client.connectionState != BillingClient.CLOSED) {
            client.connectionState = BillingClient.DISCONNECTED;
        }
        synchronized (lock) {
            if (stateListener != null) {
                stateListener.onBillingServiceDisconnected();
            }
        }
    }

    public void notifySetupFinished(BillingResult result) {
        synchronized (lock) {
            if (stateListener != null) {
                stateListener.onBillingSetupFinished(result);
            }
        }
    }
}
