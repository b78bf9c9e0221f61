package state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved gaps of one full-span item of a staggered grid: its position, the direction of the gap,
 * whether an unwanted gap follows it and the gap in each span. The recyclerview class of that role
 * is not visible outside its package, so androidx.activity.result.SharedParcelableCreator builds
 * this one from the same Parcel layout.
 */
public final class FullSpanItem implements Parcelable {
    public final int position;
    public final int gapDir;
    public final boolean hasUnwantedGapAfter;
    public final int[] gapPerSpan;

    public FullSpanItem(Parcel parcel) {
        this.position = parcel.readInt();
        this.gapDir = parcel.readInt();
        this.hasUnwantedGapAfter = parcel.readInt() == 1;
        int spanCount = parcel.readInt();
        if (spanCount > 0) {
            this.gapPerSpan = new int[spanCount];
            parcel.readIntArray(this.gapPerSpan);
        } else {
            this.gapPerSpan = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        if (this.gapPerSpan != null && this.gapPerSpan.length > 0) {
            parcel.writeInt(this.gapPerSpan.length);
            parcel.writeIntArray(this.gapPerSpan);
        } else {
            parcel.writeInt(0);
        }
    }
}
