package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three numbers and four strings that travel in a Parcel in this order
 * (androidx.activity.result.SharedParcelableCreator reads them back under id 11). The last three
 * values never travel: a Parcel gives null, null and false.
 */
public final class ConnectionInfo implements Parcelable {
    public final int number1;
    public final int number2;
    public final int number3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final Object extra8;
    public final Object extra9;
    public final boolean flag10;

    public ConnectionInfo(int number1, int number2, int number3, String text4, String text5, String text6, String text7, Object extra8, Object extra9, boolean flag10) {
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.extra8 = extra8;
        this.extra9 = extra9;
        this.flag10 = flag10;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.number1);
        parcel.writeInt(this.number2);
        parcel.writeInt(this.number3);
        parcel.writeString(this.text4);
        parcel.writeString(this.text5);
        parcel.writeString(this.text6);
        parcel.writeString(this.text7);
    }
}
