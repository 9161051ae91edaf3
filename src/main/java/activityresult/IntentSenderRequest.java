/*
 * Carries an IntentSender, an optional fill-in Intent and two int flag fields across a Parcel, and
 * writeToParcel and the Parcel constructor use the same field order.
 */
package activityresult;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new I1.a_2(2);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order IntentSender, fill-in Intent, flagsMask, flagsValues must match the reads in
        // the Parcel constructor, or each field is read from the wrong position.
        dest.writeParcelable(this.intentSender, i);
        dest.writeParcelable(this.fillInIntent, i);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

    public IntentSenderRequest(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
        // A missing IntentSender fails here, while a null fill-in Intent is accepted below and
        // stored as null.
        Intrinsics.checkNotNull(parcelable);
        IntentSender intentSender = (IntentSender) parcelable;

        Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());

        int readInt = parcel.readInt();
        int i = parcel.readInt();
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = readInt;
        this.flagsValues = i;
    }
}
