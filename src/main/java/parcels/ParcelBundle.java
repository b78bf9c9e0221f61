package parcels;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bundle carried as a Parcelable; androidx.activity.result.SharedParcelableCreator builds it from
 * a Parcel.
 */
public final class ParcelBundle implements Parcelable {
    public final Bundle bundle;

    public ParcelBundle(Parcel parcel) {
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(this.bundle);
    }
}
