package service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What a connection reports back: extras, the features on offer, a number and the telemetry
 * configuration, as one safe-parcel object (field ids 1 to 4, read back by
 * androidx.activity.result.SharedParcelableCreator under id 24).
 */
public final class ResultInfo implements Parcelable {
    public final Bundle bundle;
    public final Feature[] features;
    public final int number3;
    public final ConnectionTelemetryConfiguration parcelConfig;

    public ResultInfo(Bundle bundle, Feature[] features, int number3, ConnectionTelemetryConfiguration parcelConfig) {
        this.bundle = bundle;
        this.features = features;
        this.number3 = number3;
        this.parcelConfig = parcelConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.features, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.number3);
        SafeParcelWriter.writeParcelable(parcel, 4, this.parcelConfig, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
