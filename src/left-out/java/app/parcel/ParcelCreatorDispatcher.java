package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import connection.ConnectionOutcome;
import holders.BinderHolder;
import holders.IntentHolder;
import interstitial.InterstitialOptions;
import named.NamedInt;
import overlay.LauncherIntentInfo;
import pairs.StringIntPair;
import pairs.StringPair;
import parcelio.ParcelReader;
import service.AccountRequest;
import service.AccountResponse;
import service.MethodInvocation;
import service.TelemetryConfig;
import service.TelemetryData;
import signin.OptionsExtension;
import texts.TextTriple;
import version.VersionInfo;

/**
 * One creator for many parcelable types; {@code kind} selects which type is read or allocated.
 * Unknown kinds fall back to the last type in the list.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        int number = 0;
        Account account = null;
        Intent intent = null;
        GoogleSignInAccount signInAccount = null;
        Bundle bundle = null;
        ArrayList list = null;
        String text = null;
        switch (kind) {
            case 0:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new IntPair(number, secondInt);
                }
            case 1:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u000f') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new TextParcel(text);
                }
            case 2:
                {
                    int end = ParcelReader.readHeader(parcel);
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new FlagTriple(number != 0, secondFlag, thirdFlag);
                }
            case 3:
                {
                    int end = ParcelReader.readHeader(parcel);
                    long firstLong = 0L;
                    long secondLong = 0L;
                    int firstInt = 0;
                    int secondInt = 0;
                    boolean firstFlag = false;
                    int thirdInt = 0;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    int fourthInt = 0;
                    int fifthInt = 0;
                    int sixthInt = 0;
                    Bundle firstBundle = null;
                    ArrayList firstList = null;
                    String firstString = null;
                    TextParcel textParcel = null;
                    Location location = null;
                    String secondString = null;
                    Bundle secondBundle = null;
                    Bundle thirdBundle = null;
                    ArrayList secondList = null;
                    String thirdString = null;
                    String fourthString = null;
                    RequestExtras extras = null;
                    String fifthString = null;
                    ArrayList thirdList = null;
                    String sixthString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0002':
                                firstLong = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0003':
                                firstBundle = ParcelReader.readBundle(parcel, header);
                                continue;
                            case '\u0004':
                                secondInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0005':
                                firstList = ParcelReader.readStringList(parcel, header);
                                continue;
                            case '\u0006':
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0007':
                                thirdInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\b':
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\t':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\n':
                                textParcel = (TextParcel) ParcelReader.readParcelable(parcel, header, TextParcel.CREATOR);
                                continue;
                            case '\u000b':
                                location = (Location) ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                                continue;
                            case '\f':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\r':
                                secondBundle = ParcelReader.readBundle(parcel, header);
                                continue;
                            case '\u000e':
                                thirdBundle = ParcelReader.readBundle(parcel, header);
                                continue;
                            case '\u000f':
                                secondList = ParcelReader.readStringList(parcel, header);
                                continue;
                            case '\u0010':
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0011':
                                fourthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0012':
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0013':
                                extras = (RequestExtras) ParcelReader.readParcelable(parcel, header, RequestExtras.CREATOR);
                                continue;
                            case '\u0014':
                                fourthInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0015':
                                fifthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0016':
                                thirdList = ParcelReader.readStringList(parcel, header);
                                continue;
                            case '\u0017':
                                fifthInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0018':
                                sixthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0019':
                                sixthInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u001a':
                                secondLong = ParcelReader.readLong(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new RequestParcel(firstInt, firstLong, firstBundle, secondInt, firstList, firstFlag, thirdInt,
                            secondFlag, firstString, textParcel, location, secondString, secondBundle, thirdBundle,
                            secondList, thirdString, fourthString, thirdFlag, extras, fourthInt, fifthString, thirdList,
                            fifthInt, sixthString, sixthInt, secondLong);
                }
            case 4:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int firstInt = 0;
                    int secondInt = 0;
                    boolean firstFlag = false;
                    int thirdInt = 0;
                    int fourthInt = 0;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    boolean fourthFlag = false;
                    boolean fifthFlag = false;
                    boolean sixthFlag = false;
                    boolean seventhFlag = false;
                    boolean eighthFlag = false;
                    boolean ninthFlag = false;
                    String name = null;
                    SizeParcel[] children = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                name = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0003':
                                firstInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0004':
                                secondInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0005':
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0006':
                                thirdInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0007':
                                fourthInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\b':
                                children = (SizeParcel[]) ParcelReader.readTypedArray(parcel, header, SizeParcel.CREATOR);
                                continue;
                            case '\t':
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\n':
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u000b':
                                fourthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\f':
                                fifthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\r':
                                sixthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u000e':
                                seventhFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u000f':
                                eighthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0010':
                                ninthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new SizeParcel(name, firstInt, secondInt, firstFlag, thirdInt, fourthInt, children, secondFlag,
                            thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
                }
            case 5:
                {
                    int end = ParcelReader.readHeader(parcel);
                    long longValue = 0L;
                    int firstInt = 0;
                    int secondInt = 0;
                    String message = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    longValue = ParcelReader.readLong(parcel, header);
                                    continue;
                                }
                                message = ParcelReader.readString(parcel, header);
                                continue;
                            }
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new StatusParcel(firstInt, secondInt, longValue, message);
                }
            case 6:
                {
                    int end = ParcelReader.readHeader(parcel);
                    long longValue = 0L;
                    String firstString = null;
                    EventPayload payload = null;
                    Bundle extras = null;
                    String secondString = null;
                    String thirdString = null;
                    String fourthString = null;
                    String fifthString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0002':
                                longValue = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0003':
                                payload = (EventPayload) ParcelReader.readParcelable(parcel, header, EventPayload.CREATOR);
                                continue;
                            case '\u0004':
                                extras = ParcelReader.readBundle(parcel, header);
                                continue;
                            case '\u0005':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0006':
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0007':
                                fourthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\b':
                                fifthString = ParcelReader.readString(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new EventParcel(firstString, longValue, payload, extras, secondString, thirdString,
                            fourthString, fifthString);
                }
            case 7:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new IntParcel(number);
                }
            case 8:
                {
                    int end = ParcelReader.readHeader(parcel);
                    String secondString = null;
                    String thirdString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            }
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new TextTriple(text, secondString, thirdString);
                }
            case 9:
                {
                    int end = ParcelReader.readHeader(parcel);
                    boolean flag = false;
                    String firstString = null;
                    String secondString = null;
                    String thirdString = null;
                    String fourthString = null;
                    String fifthString = null;
                    String sixthString = null;
                    String seventhString = null;
                    Intent launchIntent = null;
                    IBinder binder = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0003':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0004':
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0005':
                                fourthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0006':
                                fifthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0007':
                                sixthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\b':
                                seventhString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\t':
                                launchIntent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                                continue;
                            case '\n':
                                binder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u000b':
                                flag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new LauncherIntentInfo(firstString, secondString, thirdString, fourthString, fifthString,
                            sixthString, seventhString, launchIntent, binder, flag);
                }
            case 10:
                {
                    int end = ParcelReader.readHeader(parcel);
                    long longValue = 0L;
                    boolean firstFlag = false;
                    int firstInt = 0;
                    int secondInt = 0;
                    boolean secondFlag = false;
                    LauncherIntentInfo launcherInfo = null;
                    IBinder firstBinder = null;
                    IBinder secondBinder = null;
                    IBinder thirdBinder = null;
                    IBinder fourthBinder = null;
                    String firstString = null;
                    String secondString = null;
                    IBinder fifthBinder = null;
                    String thirdString = null;
                    VersionInfo versionInfo = null;
                    String fourthString = null;
                    InterstitialOptions options = null;
                    IBinder sixthBinder = null;
                    String fifthString = null;
                    String sixthString = null;
                    String seventhString = null;
                    IBinder seventhBinder = null;
                    IBinder eighthBinder = null;
                    IBinder ninthBinder = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                launcherInfo = (LauncherIntentInfo) ParcelReader.readParcelable(parcel, header,
                                        LauncherIntentInfo.CREATOR);
                                continue;
                            case '\u0003':
                                firstBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u0004':
                                secondBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u0005':
                                thirdBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u0006':
                                fourthBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u0007':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\b':
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\t':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\n':
                                fifthBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u000b':
                                firstInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\f':
                                secondInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\r':
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u000e':
                                versionInfo = (VersionInfo) ParcelReader.readParcelable(parcel, header, VersionInfo.CREATOR);
                                continue;
                            case '\u0010':
                                fourthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0011':
                                options = (InterstitialOptions) ParcelReader.readParcelable(parcel, header,
                                        InterstitialOptions.CREATOR);
                                continue;
                            case '\u0012':
                                sixthBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u0013':
                                fifthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0018':
                                sixthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0019':
                                seventhString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u001a':
                                seventhBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u001b':
                                eighthBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u001c':
                                ninthBinder = ParcelReader.readBinder(parcel, header);
                                continue;
                            case '\u001d':
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u001e':
                                longValue = ParcelReader.readLong(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new AdOverlayInfoParcel(launcherInfo, firstBinder, secondBinder, thirdBinder, fourthBinder,
                            firstString, firstFlag, secondString, fifthBinder, firstInt, secondInt, thirdString,
                            versionInfo, fourthString, options, sixthBinder, fifthString, sixthString, seventhString,
                            seventhBinder, eighthBinder, ninthBinder, secondFlag, longValue);
                }
            case 11:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int firstInt = 0;
                    int secondInt = 0;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    String name = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        if (fieldId != '\u0006') {
                                            ParcelReader.skipField(parcel, header);
                                            continue;
                                        }
                                        secondFlag = ParcelReader.readBoolean(parcel, header);
                                        continue;
                                    }
                                    firstFlag = ParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                secondInt = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            firstInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        name = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new VersionInfo(name, firstInt, secondInt, firstFlag, secondFlag);
                }
            case 12:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            number = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new NamedInt(text, number);
                }
            case 13:
                {
                    int end = ParcelReader.readHeader(parcel);
                    float floatValue = 0.0F;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    int intValue = 0;
                    boolean fourthFlag = false;
                    boolean fifthFlag = false;
                    boolean sixthFlag = false;
                    String name = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0003':
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0004':
                                name = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0005':
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0006':
                                // a float field must be exactly 4 bytes long
                                ParcelReader.checkFieldSize(parcel, header, 4);
                                floatValue = parcel.readFloat();
                                continue;
                            case '\u0007':
                                intValue = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\b':
                                fourthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\t':
                                fifthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\n':
                                sixthFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new InterstitialOptions(firstFlag, secondFlag, name, thirdFlag, floatValue, intValue,
                            fourthFlag, fifthFlag, sixthFlag);
                }
            case 14:
                {
                    int end = ParcelReader.readHeader(parcel);
                    String secondString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            secondString = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new StringPair(text, secondString);
                }
            case 15:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            number = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new StringIntPair(text, number);
                }
            case 16:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int secondInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                bundle = ParcelReader.readBundle(parcel, header);
                                continue;
                            }
                            secondInt = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new OptionsExtension(number, secondInt, bundle);
                }
            case 17:
                {
                    int end = ParcelReader.readHeader(parcel);
                    GoogleSignInOptions options = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0005') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            options = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header,
                                    GoogleSignInOptions.CREATOR);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new SignInConfiguration(text, options);
                }
            case 18:
                {
                    int end = ParcelReader.readHeader(parcel);
                    long longValue = 0L;
                    int versionCode = 0;
                    String firstString = null;
                    String secondString = null;
                    String thirdString = null;
                    String fourthString = null;
                    Uri uri = null;
                    String fifthString = null;
                    String sixthString = null;
                    ArrayList scopes = null;
                    String seventhString = null;
                    String eighthString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                versionCode = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0002':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0003':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0004':
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0005':
                                fourthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0006':
                                uri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                                continue;
                            case '\u0007':
                                fifthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\b':
                                longValue = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\t':
                                sixthString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\n':
                                scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                                continue;
                            case '\u000b':
                                seventhString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\f':
                                eighthString = ParcelReader.readString(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new GoogleSignInAccount(versionCode, firstString, secondString, thirdString, fourthString,
                            uri, fifthString, longValue, sixthString, scopes, seventhString, eighthString);
                }
            case 19:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int versionCode = 0;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    ArrayList scopes = null;
                    Account optionsAccount = null;
                    String firstString = null;
                    String secondString = null;
                    String thirdString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                versionCode = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0002':
                                scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                                continue;
                            case '\u0003':
                                optionsAccount = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                                continue;
                            case '\u0004':
                                firstFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0005':
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0006':
                                thirdFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0007':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\b':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\t':
                                list = ParcelReader.readTypedList(parcel, header, OptionsExtension.CREATOR);
                                continue;
                            case '\n':
                                thirdString = ParcelReader.readString(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new GoogleSignInOptions(versionCode, scopes, optionsAccount, firstFlag, secondFlag, thirdFlag,
                            firstString, secondString, GoogleSignInOptions.C(list), thirdString);
                }
            case 20:
                {
                    int end = ParcelReader.readHeader(parcel);
                    String firstString = "";
                    String secondString = "";
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0004') {
                            if (fieldId != '\u0007') {
                                if (fieldId != '\b') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            }
                            signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header,
                                    GoogleSignInAccount.CREATOR);
                            continue;
                        }
                        firstString = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new SignInAccount(firstString, signInAccount, secondString);
                }
            case 21:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new IntentHolder(intent);
                }
            case 22:
                {
                    IBinder binder = parcel.readStrongBinder();
                    return new BinderHolder(binder);
                }
            case 23:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new Scope(text, number);
                }
            case 24:
                {
                    int end = ParcelReader.readHeader(parcel);
                    PendingIntent pendingIntent = null;
                    ConnectionOutcome outcome = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header,
                                            ConnectionOutcome.CREATOR);
                                    continue;
                                }
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header,
                                        PendingIntent.CREATOR);
                                continue;
                            }
                            text = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new Status(number, text, pendingIntent, outcome);
                }
            case 25:
                {
                    int end = ParcelReader.readHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            list = ParcelReader.readTypedList(parcel, header, MethodInvocation.CREATOR);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new TelemetryData(number, list);
                }
            case 26:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int lastInt = -1;
                    long firstLong = 0L;
                    long secondLong = 0L;
                    int firstInt = 0;
                    int secondInt = 0;
                    int thirdInt = 0;
                    int fourthInt = 0;
                    String firstString = null;
                    String secondString = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0002':
                                secondInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0003':
                                thirdInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\u0004':
                                firstLong = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0005':
                                secondLong = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0006':
                                firstString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0007':
                                secondString = ParcelReader.readString(parcel, header);
                                continue;
                            case '\b':
                                fourthInt = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\t':
                                lastInt = ParcelReader.readInt(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new MethodInvocation(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString,
                            secondString, fourthInt, lastInt);
                }
            case 27:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int secondInt = 0;
                    GoogleSignInAccount requestSignInAccount = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    requestSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel,
                                            header, GoogleSignInAccount.CREATOR);
                                    continue;
                                }
                                secondInt = ParcelReader.readInt(parcel, header);
                                continue;
                            }
                            account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                            continue;
                        }
                        number = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new AccountRequest(number, account, secondInt, requestSignInAccount);
                }
            case 28:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int versionCode = 0;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    IBinder binder = null;
                    ConnectionOutcome outcome = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0005') {
                                            ParcelReader.skipField(parcel, header);
                                            continue;
                                        }
                                        secondFlag = ParcelReader.readBoolean(parcel, header);
                                        continue;
                                    }
                                    firstFlag = ParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                outcome = (ConnectionOutcome) ParcelReader.readParcelable(parcel, header,
                                        ConnectionOutcome.CREATOR);
                                continue;
                            }
                            binder = ParcelReader.readBinder(parcel, header);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new AccountResponse(versionCode, binder, outcome, firstFlag, secondFlag);
                }
            default:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int versionCode = 0;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    int secondInt = 0;
                    int thirdInt = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                if (fieldId != '\u0003') {
                                    if (fieldId != '\u0004') {
                                        if (fieldId != '\u0005') {
                                            ParcelReader.skipField(parcel, header);
                                            continue;
                                        }
                                        thirdInt = ParcelReader.readInt(parcel, header);
                                        continue;
                                    }
                                    secondInt = ParcelReader.readInt(parcel, header);
                                    continue;
                                }
                                secondFlag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            }
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.checkEnd(parcel, end);
                    return new TelemetryConfig(versionCode, firstFlag, secondFlag, secondInt, thirdInt);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new IntPair[size];
            case 1:
                return new TextParcel[size];
            case 2:
                return new FlagTriple[size];
            case 3:
                return new RequestParcel[size];
            case 4:
                return new SizeParcel[size];
            case 5:
                return new StatusParcel[size];
            case 6:
                return new EventParcel[size];
            case 7:
                return new IntParcel[size];
            case 8:
                return new TextTriple[size];
            case 9:
                return new LauncherIntentInfo[size];
            case 10:
                return new AdOverlayInfoParcel[size];
            case 11:
                return new VersionInfo[size];
            case 12:
                return new NamedInt[size];
            case 13:
                return new InterstitialOptions[size];
            case 14:
                return new StringPair[size];
            case 15:
                return new StringIntPair[size];
            case 16:
                return new OptionsExtension[size];
            case 17:
                return new SignInConfiguration[size];
            case 18:
                return new GoogleSignInAccount[size];
            case 19:
                return new GoogleSignInOptions[size];
            case 20:
                return new SignInAccount[size];
            case 21:
                return new IntentHolder[size];
            case 22:
                return new BinderHolder[size];
            case 23:
                return new Scope[size];
            case 24:
                return new Status[size];
            case 25:
                return new TelemetryData[size];
            case 26:
                return new MethodInvocation[size];
            case 27:
                return new AccountRequest[size];
            case 28:
                return new AccountResponse[size];
            default:
                return new TelemetryConfig[size];
        }
    }
}
