/*
 * Wraps an activity result code and its optional Intent as a Parcelable, so both can be written
 * into a Parcel together.
 */
package activityresult;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new I1.a_2(1);
    public final int resultCode;
    public final Intent data;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, while any other code prints as its
        // number, so code 5 with no data gives ActivityResult{resultCode=5, data=null}.
        String str = i != -1 ? (i != 0 ? String.valueOf(i) : "RESULT_CANCELED") : "RESULT_OK";
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // Writes 1 before a present Intent and 0 when there is none, so a reader must check this
        // flag before reading any Intent fields.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, i);
        }
    }

    /**
     * Takes the Intent first and the code second, the reverse of the field order.
     */
    public ActivityResult(Intent intent, int i) {
        this.resultCode = i;
        this.data = intent;
    }
}
