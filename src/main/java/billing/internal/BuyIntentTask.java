/*
 * Requests a buy-intent Bundle from the bound billing service for one item. It packs the API
 * version, the app's package name, the item id, its type and an extras Bundle into a Parcel and
 * sends it as transaction 8.
 */
package billing.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;


import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    public final BillingClient client;
    public final int apiVersion;
    public final String sku;
    public final String type;
    public final Bundle extras;

    public BuyIntentTask(BillingClient client, int apiVersion, String sku, String type, RequestParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public final Bundle call() throws RemoteException {
        BillingClient client = this.client;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String type = this.type;
        Bundle extras = this.extras;
        BillingServiceProxy service = client.service;
        String packageName = client.context.getPackageName();
        BillingServiceProxy stub = service;
        Parcel data = stub.obtainRequest();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        data.writeString(null);
        // Non-null marker for the parcelable that follows
        data.writeInt(1);
        // extras must be non-null; calling writeToParcel on null throws before the transaction is
        // sent.
        extras.writeToParcel(data, 0);
        Parcel reply = stub.transact(data, 8);
        // readTypedObject reads a marker int first and returns null when it is 0, so the result
        // may be null; the reply is recycled after reading.
        Bundle bundle = reply.readTypedObject(Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }
}
