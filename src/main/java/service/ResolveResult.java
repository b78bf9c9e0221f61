/*
 * Writes the answer to an account request as one safe-parcel object with fields tagged 1 to 5. The
 * reader matches fields by id, so each id must stay tied to its value.
 */
package service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The answer to an AccountRequest, as one safe-parcel object (field ids 1 to 5, read back by
 * androidx.activity.result.SharedParcelableCreator under id 22).
 */
public final class ResolveResult implements Parcelable {
    public final int number1;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean flag4;
    public final boolean flag5;

    public ResolveResult(int number1, IBinder binder, ConnectionResult connectionResult, boolean flag4, boolean flag5) {
        this.number1 = number1;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header and footer bracket the five fields, and the start position lets
        // finishObjectHeader record their total size.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.number1);
        // With false, a null binder leaves field 2 out entirely.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        // Each boolean is its own tagged field, so flag4 and flag5 are told apart only by ids 4
        // and 5.
        SafeParcelWriter.writeBoolean(parcel, 4, this.flag4);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag5);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
