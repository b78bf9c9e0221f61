package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable that androidx.activity.result.SharedParcelableCreator builds from a Parcel. Nothing
 * in the tree reads or writes any of its values, so it carries none: it writes nothing and reads
 * nothing back.
 */
public final class TokenRequest implements Parcelable {
    public TokenRequest(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
