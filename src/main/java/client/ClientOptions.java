/*
 * Writes six fields into a Parcel in the safe-parcel layout, each under its own numeric id, so the
 * reader matches fields by id rather than by position.
 */
package client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Options a client sends as one safe-parcel object: a string, a binder and four flags. The merged
 * creator androidx.activity.result.SharedParcelableCreator reads it back (its default branch),
 * field ids 1 to 6.
 */
public final class ClientOptions implements Parcelable {
    public final String text1;
    public final boolean flag2;
    public final boolean flag3;
    public final IBinder binder;
    public final boolean flag5;
    public final boolean flag6;

    public ClientOptions(String text1, boolean flag2, boolean flag3, IBinder binder, boolean flag5, boolean flag6) {
        this.text1 = text1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.binder = binder;
        this.flag5 = flag5;
        this.flag6 = flag6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header's offset, and finishObjectHeader uses it at the end
        // to fill in the total length, so the two calls must wrap every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null text1 (or binder below) writes no field at all, and the reader finds
        // that id missing.
        SafeParcelWriter.writeString(parcel, 1, this.text1, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.flag2);
        SafeParcelWriter.writeBoolean(parcel, 3, this.flag3);
        SafeParcelWriter.writeIBinder(parcel, 4, this.binder, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag5);
        SafeParcelWriter.writeBoolean(parcel, 6, this.flag6);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
