/*
 * Writes an account request as one safe-parcel object whose fields carry ids 1 to 4. The reading
 * side matches fields by id, so the ids must stay fixed, while the order of the write calls does
 * not matter.
 */
package service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request naming an account, as one safe-parcel object (field ids 1 to 4, read back by
 * androidx.activity.result.SharedParcelableCreator under id 21).
 */
public final class AccountRequest implements Parcelable {
    public final int number1;
    public final Account account;
    public final int number3;
    public final GoogleSignInAccount googleSignInAccount;

    public AccountRequest(int number1, Account account, int number3, GoogleSignInAccount googleSignInAccount) {
        this.number1 = number1;
        this.account = account;
        this.number3 = number3;
        this.googleSignInAccount = googleSignInAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the header, and finishObjectHeader needs it back to fill in
        // the object's total length, so the two calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.number1);
        // With false, a null account writes no field at all rather than a null marker.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.number3);
        SafeParcelWriter.writeParcelable(parcel, 4, this.googleSignInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
