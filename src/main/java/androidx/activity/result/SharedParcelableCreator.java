/*
 * Rebuilds objects of many Parcelable types from a Parcel through one Parcelable.Creator, with the
 * type fixed by an integer id given at construction. createFromParcel switches on that id. Some
 * ids hand the parcel to a type's own constructor or CREATOR. The rest walk a SafeParcel field
 * stream: they read an object header, dispatch each field header by its id, skip ids they do not
 * know, and check that reading stopped at the object's end before building the result. newArray
 * switches on the same id, so arrays have the element type createFromParcel returns. A static
 * helper writes a GetServiceRequest by handing it to the request's own writeToParcel.
 */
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
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import client.ClientOptions;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import holder.ResultHolder;
import holder.StatusHolder;

import model.ConnectionInfo;
import model.DeviceInfo;
import model.SourceInfo;
import model.TokenRequest;

import parcels.ParcelBundle;

import java.util.ArrayList;

import service.AccountRequest;
import service.ResolveResult;
import service.ResultInfo;

import state.FullSpanItem;
import state.SavedStateHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator shared by several types; the id given at construction selects the type.
 */
public final class SharedParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, so an id must map to the same type
     * in both or the array element type will not fit the created objects. Any value outside 0 to
     * 28, negative ones included, falls to the default branches and yields ClientOptions.
     */
    public final int typeId;

    /**
     * Stores the id with no range check; an unknown id is not rejected here and is later read as
     * the ClientOptions case.
     */
    public SharedParcelableCreator(int id) {
        this.typeId = id;
    }

    /**
     * Writes a GetServiceRequest in the same field layout that createFromParcel reads under id 26.
     * Any change to a field id or value kind here needs the matching change in that branch. Field 9
     * is neither written here nor read there, so the ids run 1 to 8 and then 10 to 15. The value
     * returned by SafeParcelWriter.beginObjectHeader must be the one handed to finishObjectHeader
     * after the last field. Every field write has to sit between those two calls.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // Does no field writing of its own: the layout on the wire is whatever
        // GetServiceRequest.writeToParcel produces, and the flags value passes through unchanged.
        // Keeping it in step with the reader under id 26 therefore rests on that method.
        getServiceRequest.writeToParcel(parcel, flags);
    }

    /**
     * Reads one object starting at the parcel's current position. In the SafeParcel branches, ids
     * 16 to 28 and the default, each field header is an int whose low 16 bits, kept by the char
     * cast, give the field id; the SafeParcelReader helpers work out the field's size from the
     * whole header. For example, under id 22 a header whose low half is 3 is read as the nested
     * ConnectionResult field. Each of these branches ends with ensureAtEnd against the end
     * position taken from the object header.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0:
                // Id 0 lets the ActivityResult constructor read its own fields from the parcel.
                return new ActivityResult(parcel);
            case 1:
                // Kotlin's parameter check throws on a null parcel before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender comes first in the stream and must not be null, because
                // checkNotNull on the next line throws if it is. The Intent read after it may be
                // null.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(readParcelable);
                // Java evaluates arguments left to right, so the reads go IntentSender, Intent,
                // first int, second int. The first int becomes the third constructor argument and
                // the second int the fourth, so reordering these reads changes which value lands
                // where.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 2:
                // Ids 2 and 7 both rebuild a plain View.BaseSavedState, and newArray gives that
                // element type for both.
                return new View.BaseSavedState(parcel);
            case 3:
                return new SavedStateHolder(parcel);
            case 4:
                // Ids 4, 6 and 8 defer to the library types' own CREATOR objects rather than to
                // constructors.
                return LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
            case 5:
                return new FullSpanItem(parcel);
            case 6:
                return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
            case 7:
                return new View.BaseSavedState(parcel);
            case 8:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 9:
                // Ids 9, 13, 14 and 15 and the ones near them hand the whole parcel to their
                // type's constructor, which sets the read order.
                return new ParcelBundle(parcel);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceInfo(parcel);
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads three ints and then four strings, in that order. The last three
                // constructor arguments are fixed as null, null and false and are never taken from
                // the parcel.
                return new ConnectionInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new TokenRequest(parcel);
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new DeviceInfo(parcel);
            case 14:
                return new ResultHolder(parcel);
            case 15:
                return new StatusHolder(parcel);
            case 16: {
                // The start is captured before the header is read, so the later rewind lands on
                // the header itself and GoogleSignInAccount.CREATOR sees the object from its first
                // byte.
                int start = parcel.dataPosition();
                // Reads the object header and returns the absolute position where this object's
                // data ends; the loop below reads field headers until the cursor reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                long number8 = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String text9 = null;
                ArrayList<Scope> scopes = null;
                String givenName = null;
                String familyName = null;
                // Each pass reads one field header, and every arm must consume exactly its field,
                // or the next header would be read from the middle of field data.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Field 1 is an int, field 8 a long, field 6 a nested Uri and field 10 a list;
                    // every other listed id is a string.
                    switch ((char) readInt) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            id = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            idToken = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            email = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            displayName = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 6:
                            photoUrl = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            number8 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 9:
                            text9 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 10: {
                            // A field of size zero holds a null list
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            // The position just after the size is kept so the cursor can be moved
                            // past the whole field below, whatever createTypedArrayList actually
                            // consumed.
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                scopes = null;
                                break;
                            }
                            scopes = parcel.createTypedArrayList(Scope.CREATOR);
                            // Moves to the field's declared end. For example, list data starting
                            // at position 100 with size 40 leaves the cursor at 140, ready for the
                            // next header.
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case 11:
                            givenName = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 12:
                            familyName = SafeParcelReader.createString(parcel, readInt);
                            break;
                        // Any field id not listed is passed to SafeParcelReader.skipUnknownField
                        // rather than rejected by this switch.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Checks that the loop stopped exactly at end. A field that runs past the declared
                // object size fails here, before the rewind.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields that never arrived keep their initial values: 0 for the numbers and null
                // for the strings, the uri and the scopes.
                // The constructor is not visible from here, so the type's own creator reads the same
                // fields again from the start.
                parcel.setDataPosition(start);
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            }
            case 17: {
                // Reads an int in field 1 and a string in field 2, skipping anything else.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // The chain tests the listed ids in turn and ends with a not-equal test before
                    // the final else. So the last listed id is handled in the else arm, and every
                    // other id is skipped.
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        scopeUri = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The Scope is built from the field 2 string alone, so a parcel without field 2
                // produces a Scope given null.
                return new Scope(scopeUri);
            }
            case 18: {
                // As under id 16, the start is captured before the header so that Status.CREATOR
                // can re-read from the header after this pass has walked the fields.
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        statusCode = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        statusMessage = SafeParcelReader.createString(parcel, readInt);
                    } else if (fieldId == 3) {
                        // Fields 3 and 4 are nested parcelables read through their own CREATOR
                        // objects inside this field's bounds.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Both the pendingIntent and the connectionResult stay null when their fields are
                // absent.
                // The constructor is not visible from here, so the type's own creator reads the same
                // fields again from the start.
                parcel.setDataPosition(start);
                return Status.CREATOR.createFromParcel(parcel);
            }
            case 19: {
                // Builds TelemetryData from an int in field 1 and a MethodInvocation list in field
                // 2. The list stays null when its field is absent or has size zero.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                ArrayList<MethodInvocation> items = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // A field of size zero holds a null list
                        int size = SafeParcelReader.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            items = null;
                        } else {
                            items = parcel.createTypedArrayList(MethodInvocation.CREATOR);
                            // Jumps to the declared end of the list field, as in the list arm
                            // under id 16, so the next header is read at the right place.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(number1, items);
            }
            case 20: {
                // MethodInvocation takes nine values in field order 1 to 9. Missing fields default
                // to 0 or null, except field 9, which starts at -1.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                int number2 = 0;
                int number3 = 0;
                long number4 = 0;
                long number5 = 0;
                String text6 = null;
                String text7 = null;
                int number8 = 0;
                int number9 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            number1 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            number2 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            number3 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            number4 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            number5 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 6:
                            text6 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 7:
                            text7 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 8:
                            number8 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 9:
                            number9 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids one to one, so a new field needs both a new case and
                // a constructor argument in the matching place.
                return new MethodInvocation(number1, number2, number3, number4, number5, text6, text7, number8, number9);
            }
            case 21: {
                // Fields 1 and 3 are ints and fields 2 and 4 are nested parcelables. The
                // constructor takes them in field order: int, Account, int, GoogleSignInAccount.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                int number3 = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // The nested account is built by GoogleSignInAccount.CREATOR directly, not
                        // by this class's id 16 branch.
                        googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(number1, account, number3, googleSignInAccount);
            }
            case 22: {
                // Field 2 is a binder read in place, field 3 a nested ConnectionResult, and fields
                // 4 and 5 booleans that default to false. The constructor order is int, binder,
                // result, flag4, flag5.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number1 = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        number1 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        binder = SafeParcelReader.readIBinder(parcel, readInt);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        flag4 = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        flag5 = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResolveResult(number1, binder, connectionResult, flag4, flag5);
            }
            case 23: {
                // All five fields are scalars, and absent ones keep 0 or false. A parcel carrying
                // only field 1 thus yields both telemetry flags off and both batch numbers 0.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean methodInvocationTelemetryEnabled = false;
                boolean methodTimingTelemetryEnabled = false;
                int batchPeriodMillis = 0;
                int maxMethodInvocationsInBatch = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        version = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (fieldId == 3) {
                        methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    } else if (fieldId == 4) {
                        batchPeriodMillis = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        maxMethodInvocationsInBatch = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(version, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, batchPeriodMillis, maxMethodInvocationsInBatch);
            }
            case 24: {
                // The constructor order bundle, features, int, configuration matches fields 1, 2,
                // 3 and 4. The bundle and feature array stay null when their fields are missing,
                // unlike the non-null defaults under id 26.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                ConnectionTelemetryConfiguration parcelConfig = null;
                Feature[] features = null;
                int number3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, readInt);
                    } else if (fieldId == 2) {
                        features = (Feature[]) SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        number3 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // The nested configuration is built by
                        // ConnectionTelemetryConfiguration.CREATOR itself, not by the id 25 branch
                        // of this class.
                        parcelConfig = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultInfo(bundle, features, number3, parcelConfig);
            }
            case 25: {
                // Field 1 nests a RootTelemetryConfiguration and fields 4 and 6 are int arrays.
                // The constructor takes root, flag, flag, allowlist, count, disallowlist, which is
                // not field order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int[] methodKeyAllowlist = null;
                int[] methodKeyDisallowlist = null;
                int maxMethodInvocationsLogged = 0;
                boolean methodInvocationTelemetryEnabled = false;
                boolean methodTimingTelemetryEnabled = false;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4: {
                            // A size of zero gives a null array rather than an empty one.
                            // Otherwise createIntArray reads a length-prefixed array, and the
                            // cursor is then set from the declared size.
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                methodKeyAllowlist = null;
                                // This break leaves the switch, not just the block, so the loop
                                // continues with the next field header.
                                break;
                            } else {
                                methodKeyAllowlist = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 5:
                            maxMethodInvocationsLogged = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 6: {
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                methodKeyDisallowlist = null;
                                break;
                            } else {
                                methodKeyDisallowlist = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, methodKeyAllowlist, maxMethodInvocationsLogged, methodKeyDisallowlist);
            }
            case 26: {
                // Field 9 has no case here, so a field 9 in the stream goes to skipUnknownField
                // like any other unlisted id. The start is captured before the header for the
                // rewind at the end.
                int start = parcel.dataPosition();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these defaults rather than null: scopes
                // stays an empty array, both feature arrays stay one empty array, and bundle is an
                // empty Bundle.
                Scope[] scopes = new Scope[0];
                Bundle bundle = new Bundle();
                Feature[] features10 = new Feature[0];
                // Copies the reference held before the loop, so features11 still holds the empty
                // array when only field 10 arrives.
                Feature[] features11 = features10;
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
                            number1 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            number2 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            number3 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = SafeParcelReader.createBundle(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 10:
                            // Fields 10 and 11 both hold Feature arrays but land in separate
                            // variables. Each replaces the shared empty default only when its own
                            // field is present.
                            features10 = (Feature[]) SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            features11 = (Feature[]) SafeParcelReader.createTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 12:
                            flag12 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 13:
                            number13 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 14:
                            flag14 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            text15 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor is not visible from here, so the type's own creator reads the same
                // fields again from the start.
                parcel.setDataPosition(start);
                // The object returned is read by GetServiceRequest.CREATOR from start, and the
                // cursor ends wherever that creator stops.
                return GetServiceRequest.CREATOR.createFromParcel(parcel);
            }
            case 27: {
                // ConnectionResult is built from errorCode in field 2, the PendingIntent in field
                // 3 and errorMessage in field 4, passed in that order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String errorMessage = null;
                int versionCode = 0;
                int errorCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        versionCode = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId == 2) {
                        errorCode = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        errorMessage = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The pendingIntent and errorMessage stay null if fields 3 and 4 are absent. The two
                // numbers default to 0.
                return new ConnectionResult(errorCode, pendingIntent, errorMessage);
            }
            case 28: {
                // The name comes from field 1, the int from field 2 and the long from field 3.
                // Version starts at -1, so a parcel without field 3 gives a Feature with version
                // -1, while the int defaults to 0.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int oldVersion = 0;
                long version = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        name = SafeParcelReader.createString(parcel, readInt);
                    } else if (fieldId == 2) {
                        oldVersion = SafeParcelReader.readInt(parcel, readInt);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        version = SafeParcelReader.readLong(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(name, oldVersion, version);
            }
            default: {
                // Reached for any id above 28 or below 0. It reads up to six fields: a string in
                // field 1, a binder in field 4, and booleans in fields 2, 3, 5 and 6 that default
                // to false.
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            text1 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            binder = SafeParcelReader.readIBinder(parcel, readInt);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field ids 1 to 6 in order, with the field 4 binder
                // in fourth place.
                return new ClientOptions(text1, flag2, flag3, binder, flag5, flag6);
            }
        }
    }

    /**
     * Returns an array of nulls of the given size, typed as the class createFromParcel yields for
     * the same id. For example, id 17 with size 3 gives a Scope array of three nulls. A negative
     * size makes Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.typeId) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new View.BaseSavedState[size];
            case 3:
                return new SavedStateHolder[size];
            case 4:
                return new LinearLayoutManager.SavedState[size];
            case 5:
                return new FullSpanItem[size];
            case 6:
                return new StaggeredGridLayoutManager.SavedState[size];
            case 7:
                // Id 7 shares its element type with id 2, matching the two identical branches in
                // createFromParcel.
                return new View.BaseSavedState[size];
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
                return new TelemetryData[size];
            case 20:
                return new MethodInvocation[size];
            case 21:
                return new AccountRequest[size];
            case 22:
                return new ResolveResult[size];
            case 23:
                return new RootTelemetryConfiguration[size];
            case 24:
                return new ResultInfo[size];
            case 25:
                return new ConnectionTelemetryConfiguration[size];
            case 26:
                return new GetServiceRequest[size];
            case 27:
                return new ConnectionResult[size];
            case 28:
                return new Feature[size];
            default:
                // Any unlisted id gets a ClientOptions array, matching the default branch of
                // createFromParcel.
                return new ClientOptions[size];
        }
    }
}
