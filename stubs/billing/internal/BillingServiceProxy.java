// Stand-in for Google Play Billing's internal client of the Play Store billing service (an AIDL
// proxy): writes each request into a parcel and sends it over the service's binder.
package billing.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BillingServiceProxy {
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;

    private final IBinder binder;

    public BillingServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    /** A request parcel, headed by the service's interface token. */
    public Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends the request (and recycles it); the caller reads and recycles the reply. */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extras)
            throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        data.writeTypedObject(extras, 0);
        Parcel reply = transact(data, IS_BILLING_SUPPORTED_EXTRA_PARAMS);
        int responseCode = reply.readInt();
        reply.recycle();
        return responseCode;
    }
}
