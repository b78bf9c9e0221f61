package androidx.activity.result;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.s0_2;
import androidx.recyclerview.widget.b0_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v1_2;
import androidx.versionedparcelable.ParcelImpl;

import client.ClientOptions;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.i0_2;

import holder.ResultHolder;
import holder.StatusHolder;

import model.ConnectionInfo;
import model.DeviceInfo;
import model.SourceInfo;
import model.TokenRequest;

import parcels.ParcelBundle;

import java.util.ArrayList;

import service.AccountRequest;
import service.ListResponse;
import service.ParcelConfig;
import service.ResolveResult;
import service.ResultInfo;

import state.SavedStateHolder;

import util.Checks;

/**
 * Parcelable creator shared by several types; the id given at construction selects the type.
 */
public final class a_2 implements Parcelable.Creator {
    /**
     * The type id, fixed at construction. createFromParcel and newArray both switch on it and must
     * map each id to the same type.
     */
    public final int a;

    /**
     * Ids 0 to 28 select a specific type. Any other value selects ClientOptions in both methods.
     */
    public a_2(int id) {
        this.a = id;
    }

    /**
     * Writes a z4.h_2 in the same field layout that createFromParcel reads under id 26. Any change
     * to a field id or value kind here needs the matching change in that branch. Field 9 is
     * neither written here nor read there, so the ids run 1 to 8 and then 10 to 15. The value
     * returned by A must be the one handed to a0 after the last field. Every field write has to
     * sit between those two calls.
     */
    public static void a(z4.h_2 getServiceRequest, Parcel parcel, int flags) {
        int start = i3.g_2.A(parcel, 20293);
        i3.g_2.p(parcel, 1, getServiceRequest.a);
        i3.g_2.p(parcel, 2, getServiceRequest.b);
        i3.g_2.p(parcel, 3, getServiceRequest.c);
        i3.g_2.s(parcel, 4, getServiceRequest.d);
        i3.g_2.o(parcel, 5, getServiceRequest.g);
        i3.g_2.t(parcel, 6, getServiceRequest.r, flags);
        i3.g_2.n(parcel, 7, getServiceRequest.x);
        i3.g_2.r(parcel, 8, getServiceRequest.y, flags);
        i3.g_2.t(parcel, 10, getServiceRequest.z, flags);
        i3.g_2.t(parcel, 11, getServiceRequest.A, flags);
        i3.g_2.m(parcel, 12, getServiceRequest.B);
        i3.g_2.p(parcel, 13, getServiceRequest.C);
        i3.g_2.m(parcel, 14, getServiceRequest.D);
        i3.g_2.s(parcel, 15, getServiceRequest.E);
        // Must stay the last call; a field written after it falls outside the range that start was
        // used for.
        i3.g_2.a0(parcel, start);
    }

    /**
     * Builds the object chosen by the id from the parcel's current position. Each branch reads
     * fields in its own layout and must match how that type writes itself.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids 0 to 15 hand the parcel to the type's own constructor. Ids 16 to 28 and the default
        // read field-by-field here.
        switch (this.a) {
            case 0:
                return new ActivityResult(parcel);
            case 1:
                // Rejects a null parcel before any read.
                Checks.checkParameterNotNull(parcel, "inParcel");
                // The sender, the intent and two ints are read in this order, which must match the
                // order they were written. Only the sender is required; the Intent may be null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Checks.checkNotNull(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 2:
                return new s0_2(parcel);
            case 3:
                return new SavedStateHolder(parcel);
            case 4:
                return new b0_2(parcel);
            case 5:
                return new u1_2(parcel);
            case 6:
                return new v1_2(parcel);
            case 7:
                return new o1.k_2(parcel);
            case 8:
                return new ParcelImpl(parcel);
            case 9:
                return new ParcelBundle(parcel);
            case 10:
                // Rejects a null parcel before the constructor reads it.
                Checks.checkParameterNotNull(parcel, "source");
                return new SourceInfo(parcel);
            case 11:
                Checks.checkParameterNotNull(parcel, "parcel");
                // Reads three ints and then four strings, in exactly the order they were written.
                // The last three constructor arguments are fixed at null, null and false and are
                // never taken from the parcel.
                return new ConnectionInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 12:
                Checks.checkParameterNotNull(parcel, "source");
                return new TokenRequest(parcel);
            case 13:
                Checks.checkParameterNotNull(parcel, "source");
                return new DeviceInfo(parcel);
            case 14:
                return new ResultHolder(parcel);
            case 15:
                return new StatusHolder(parcel);
            case 16: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                long number8 = 0;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                Uri uri = null;
                String text7 = null;
                String text9 = null;
                ArrayList<Scope> scopes = null;
                String text11 = null;
                String text12 = null;
                // The loop stops once the position reaches end, so nothing past this object's
                // range is read. Fields may arrive in any order.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header int as the field id. The
                    // full int is still passed to each reader. If a field id repeats, the later
                    // value replaces the earlier one.
                    switch ((char) readInt) {
                        case 1:
                            number1 = i0_2.q(parcel, readInt);
                            break;
                        case 2:
                            text2 = i0_2.f(parcel, readInt);
                            break;
                        case 3:
                            text3 = i0_2.f(parcel, readInt);
                            break;
                        case 4:
                            text4 = i0_2.f(parcel, readInt);
                            break;
                        case 5:
                            text5 = i0_2.f(parcel, readInt);
                            break;
                        case 6:
                            uri = (Uri) i0_2.e(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            text7 = i0_2.f(parcel, readInt);
                            break;
                        case 8:
                            number8 = i0_2.r(parcel, readInt);
                            break;
                        case 9:
                            text9 = i0_2.f(parcel, readInt);
                            break;
                        case 10: {
                            // A field of size zero holds a null list
                            int size = i0_2.s(parcel, readInt);
                            // The position is taken after the size so that the next field starts
                            // exactly size bytes later. It does not matter how much
                            // createTypedArrayList itself consumed. For example, size 24 read at
                            // position 100 puts the next field header at 124.
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                scopes = null;
                                break;
                            }
                            scopes = parcel.createTypedArrayList(Scope.CREATOR);
                            // Jumps to the end of the field. Any padding or trailing bytes in the
                            // field are skipped rather than read as the next header.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11:
                            text11 = i0_2.f(parcel, readInt);
                            break;
                        case 12:
                            text12 = i0_2.f(parcel, readInt);
                            break;
                        // Any field id not listed is passed to i0_2.t rather than rejected by this
                        // switch.
                        default:
                            i0_2.t(parcel, readInt);
                            break;
                    }
                }
                // Runs only after the loop has consumed every field up to end.
                i0_2.h(parcel, end);
                // Fields that never arrived keep their initial values: 0 for the numbers and null
                // for the strings, the uri and the scopes.
                return new GoogleSignInAccount(number1, text2, text3, text4, text5, uri, text7, number8, text9, scopes, text11, text12);
            }
            case 17: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId != 2) {
                        i0_2.t(parcel, readInt);
                    } else {
                        text2 = i0_2.f(parcel, readInt);
                    }
                }
                i0_2.h(parcel, end);
                return new Scope(number1, text2);
            }
            case 18: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                String text2 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId == 2) {
                        text2 = i0_2.f(parcel, readInt);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) i0_2.e(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        i0_2.t(parcel, readInt);
                    } else {
                        connectionResult = (ConnectionResult) i0_2.e(parcel, readInt, ConnectionResult.CREATOR);
                    }
                }
                i0_2.h(parcel, end);
                // Both the pendingIntent and the connectionResult stay null when their fields are
                // absent.
                return new Status(number1, text2, pendingIntent, connectionResult);
            }
            case 19: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                ArrayList<z4.k_2> items = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId != 2) {
                        i0_2.t(parcel, readInt);
                    } else {
                        // A field of size zero holds a null list
                        int size = i0_2.s(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            items = null;
                        } else {
                            // A size of 0 leaves items null rather than an empty list, just as for
                            // the scopes in id 16.
                            items = parcel.createTypedArrayList(z4.k_2.CREATOR);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                i0_2.h(parcel, end);
                return new ListResponse(number1, items);
            }
            case 20: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                int number2 = 0;
                int number3 = 0;
                long number4 = 0;
                long number5 = 0;
                String text6 = null;
                String text7 = null;
                int number8 = 0;
                // Without field 9 the result carries -1, while every other missing number here
                // stays 0.
                int number9 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            number1 = i0_2.q(parcel, readInt);
                            break;
                        case 2:
                            number2 = i0_2.q(parcel, readInt);
                            break;
                        case 3:
                            number3 = i0_2.q(parcel, readInt);
                            break;
                        case 4:
                            number4 = i0_2.r(parcel, readInt);
                            break;
                        case 5:
                            number5 = i0_2.r(parcel, readInt);
                            break;
                        case 6:
                            text6 = i0_2.f(parcel, readInt);
                            break;
                        case 7:
                            text7 = i0_2.f(parcel, readInt);
                            break;
                        case 8:
                            number8 = i0_2.q(parcel, readInt);
                            break;
                        case 9:
                            number9 = i0_2.q(parcel, readInt);
                            break;
                        default:
                            i0_2.t(parcel, readInt);
                            break;
                    }
                }
                i0_2.h(parcel, end);
                return new z4.k_2(number1, number2, number3, number4, number5, text6, text7, number8, number9);
            }
            case 21: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                int number3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId == 2) {
                        account = (Account) i0_2.e(parcel, readInt, Account.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = i0_2.q(parcel, readInt);
                    } else if (fieldId != 4) {
                        i0_2.t(parcel, readInt);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) i0_2.e(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                i0_2.h(parcel, end);
                // The account (field 2) comes before the field 3 number, and the sign-in account
                // (field 4) comes last.
                return new AccountRequest(number1, account, number3, googleSignInAccount);
            }
            case 22: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId == 2) {
                        binder = i0_2.p(parcel, readInt);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult) i0_2.e(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        flag4 = i0_2.o(parcel, readInt);
                    } else if (fieldId != 5) {
                        i0_2.t(parcel, readInt);
                    } else {
                        flag5 = i0_2.o(parcel, readInt);
                    }
                }
                i0_2.h(parcel, end);
                // The argument order matches the field order 1 to 5: the binder, the result, and
                // then the two flags.
                return new ResolveResult(number1, binder, connectionResult, flag4, flag5);
            }
            case 23: {
                int end = i0_2.v(parcel);
                int number1 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                int number4 = 0;
                int number5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId == 2) {
                        flag2 = i0_2.o(parcel, readInt);
                    } else if (fieldId == 3) {
                        flag3 = i0_2.o(parcel, readInt);
                    } else if (fieldId == 4) {
                        number4 = i0_2.q(parcel, readInt);
                    } else if (fieldId != 5) {
                        i0_2.t(parcel, readInt);
                    } else {
                        number5 = i0_2.q(parcel, readInt);
                    }
                }
                i0_2.h(parcel, end);
                return new z4.m_2(number1, flag2, flag3, number4, number5);
            }
            case 24: {
                int end = i0_2.v(parcel);
                Bundle bundle = null;
                ParcelConfig parcelConfig = null;
                w4.c_2[] features = null;
                int number3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        bundle = i0_2.d(parcel, readInt);
                    } else if (fieldId == 2) {
                        features = (w4.c_2[]) i0_2.g(parcel, readInt, w4.c_2.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = i0_2.q(parcel, readInt);
                    } else if (fieldId != 4) {
                        i0_2.t(parcel, readInt);
                    } else {
                        parcelConfig = (ParcelConfig) i0_2.e(parcel, readInt, ParcelConfig.CREATOR);
                    }
                }
                i0_2.h(parcel, end);
                // Field 4 is read into parcelConfig but passed last, after the field 3 number.
                return new ResultInfo(bundle, features, number3, parcelConfig);
            }
            case 25: {
                int end = i0_2.v(parcel);
                int[] ints4 = null;
                int[] ints6 = null;
                int number5 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                z4.m_2 info = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            info = (z4.m_2) i0_2.e(parcel, readInt, z4.m_2.CREATOR);
                            break;
                        case 2:
                            flag2 = i0_2.o(parcel, readInt);
                            break;
                        case 3:
                            flag3 = i0_2.o(parcel, readInt);
                            break;
                        case 4: {
                            int size = i0_2.s(parcel, readInt);
                            // Same skip rule as the list fields: a size of 0 gives a null array,
                            // and otherwise reading resumes at dataPosition + size.
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                ints4 = null;
                                break;
                            } else {
                                ints4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 5:
                            number5 = i0_2.q(parcel, readInt);
                            break;
                        case 6: {
                            int size = i0_2.s(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                ints6 = null;
                                break;
                            } else {
                                ints6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        default:
                            i0_2.t(parcel, readInt);
                            break;
                    }
                }
                i0_2.h(parcel, end);
                return new ParcelConfig(info, flag2, flag3, ints4, number5, ints6);
            }
            case 26: {
                int end = i0_2.v(parcel);
                // Fields missing from the parcel keep these defaults rather than null: scopes
                // stays z4.h_2.F, both feature arrays stay z4.h_2.G, and bundle is an empty
                // Bundle.
                Scope[] scopes = z4.h_2.F;
                Bundle bundle = new Bundle();
                w4.c_2[] features10 = z4.h_2.G;
                // Copies the reference held before the loop, so features11 still holds z4.h_2.G
                // when only field 10 arrives.
                w4.c_2[] features11 = features10;
                boolean flag12 = false;
                boolean flag14 = false;
                int number1 = 0;
                int number2 = 0;
                int number3 = 0;
                int number13 = 0;
                String text4 = null;
                IBinder binder = null;
                Account account = null;
                String text15 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            number1 = i0_2.q(parcel, readInt);
                            break;
                        case 2:
                            number2 = i0_2.q(parcel, readInt);
                            break;
                        case 3:
                            number3 = i0_2.q(parcel, readInt);
                            break;
                        case 4:
                            text4 = i0_2.f(parcel, readInt);
                            break;
                        case 5:
                            binder = i0_2.p(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) i0_2.g(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = i0_2.d(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) i0_2.e(parcel, readInt, Account.CREATOR);
                            break;
                        // There is no case 9, so a field 9 falls through to the default branch
                        // like any unknown id.
                        case 10:
                            features10 = (w4.c_2[]) i0_2.g(parcel, readInt, w4.c_2.CREATOR);
                            break;
                        case 11:
                            features11 = (w4.c_2[]) i0_2.g(parcel, readInt, w4.c_2.CREATOR);
                            break;
                        case 12:
                            flag12 = i0_2.o(parcel, readInt);
                            break;
                        case 13:
                            number13 = i0_2.q(parcel, readInt);
                            break;
                        case 14:
                            flag14 = i0_2.o(parcel, readInt);
                            break;
                        case 15:
                            text15 = i0_2.f(parcel, readInt);
                            break;
                        default:
                            i0_2.t(parcel, readInt);
                            break;
                    }
                }
                i0_2.h(parcel, end);
                // The argument order follows the field ids, except that field 9 is absent.
                return new z4.h_2(number1, number2, number3, text4, binder, scopes, bundle, account, features10, features11, flag12, number13, flag14, text15);
            }
            case 27: {
                int end = i0_2.v(parcel);
                PendingIntent pendingIntent = null;
                String text4 = null;
                int number1 = 0;
                int number2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = i0_2.q(parcel, readInt);
                    } else if (fieldId == 2) {
                        number2 = i0_2.q(parcel, readInt);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) i0_2.e(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        i0_2.t(parcel, readInt);
                    } else {
                        text4 = i0_2.f(parcel, readInt);
                    }
                }
                i0_2.h(parcel, end);
                // The pendingIntent and text4 stay null if fields 3 and 4 are absent. The two
                // numbers default to 0.
                return new ConnectionResult(number1, number2, pendingIntent, text4);
            }
            case 28: {
                int end = i0_2.v(parcel);
                String text1 = null;
                int number2 = 0;
                // Without field 3 the result carries -1, not 0.
                long number3 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        text1 = i0_2.f(parcel, readInt);
                    } else if (fieldId == 2) {
                        number2 = i0_2.q(parcel, readInt);
                    } else if (fieldId != 3) {
                        i0_2.t(parcel, readInt);
                    } else {
                        number3 = i0_2.r(parcel, readInt);
                    }
                }
                i0_2.h(parcel, end);
                // The constructor takes field 2 and then field 3 before field 1, so the argument
                // order differs from the field order.
                return new w4.c_2(number2, number3, text1);
            }
            default: {
                int end = i0_2.v(parcel);
                String text1 = null;
                IBinder binder = null;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            text1 = i0_2.f(parcel, readInt);
                            break;
                        case 2:
                            flag2 = i0_2.o(parcel, readInt);
                            break;
                        case 3:
                            flag3 = i0_2.o(parcel, readInt);
                            break;
                        case 4:
                            binder = i0_2.p(parcel, readInt);
                            break;
                        case 5:
                            flag5 = i0_2.o(parcel, readInt);
                            break;
                        case 6:
                            flag6 = i0_2.o(parcel, readInt);
                            break;
                        default:
                            i0_2.t(parcel, readInt);
                            break;
                    }
                }
                i0_2.h(parcel, end);
                // This branch serves id 29 and every other id outside 0 to 28, including negative
                // ones.
                return new ClientOptions(text1, flag2, flag3, binder, flag5, flag6);
            }
        }
    }

    /**
     * Returns an array of the type that createFromParcel builds for the same id. The size is
     * passed straight to array creation, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.a) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new s0_2[size];
            case 3:
                return new SavedStateHolder[size];
            case 4:
                return new b0_2[size];
            case 5:
                return new u1_2[size];
            case 6:
                return new v1_2[size];
            case 7:
                return new o1.k_2[size];
            case 8:
                return new ParcelImpl[size];
            case 9:
                return new ParcelBundle[size];
            case 10:
                return new SourceInfo[size];
            case 11:
                return new ConnectionInfo[size];
            case 12:
                return new TokenRequest[size];
            case 13:
                return new DeviceInfo[size];
            case 14:
                return new ResultHolder[size];
            case 15:
                return new StatusHolder[size];
            case 16:
                return new GoogleSignInAccount[size];
            case 17:
                return new Scope[size];
            case 18:
                return new Status[size];
            case 19:
                return new ListResponse[size];
            case 20:
                return new z4.k_2[size];
            case 21:
                return new AccountRequest[size];
            case 22:
                return new ResolveResult[size];
            case 23:
                return new z4.m_2[size];
            case 24:
                return new ResultInfo[size];
            case 25:
                return new ParcelConfig[size];
            case 26:
                return new z4.h_2[size];
            case 27:
                return new ConnectionResult[size];
            case 28:
                return new w4.c_2[size];
            // Matches the default of createFromParcel, so unknown ids give ClientOptions arrays.
            default:
                return new ClientOptions[size];
        }
    }
}
