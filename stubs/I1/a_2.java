package I1;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import activityresult.ActivityResult;
import activityresult.IntentSenderRequest;

/**
 * Stands for androidx.activity's Parcelable creators, merged by the minifier: kind 1 is
 * ActivityResult.CREATOR, kind 2 IntentSenderRequest.CREATOR. Each reads what writeToParcel wrote.
 */
public final class a_2 implements Parcelable.Creator {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            int resultCode = parcel.readInt();
            Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(data, resultCode);
        }
        return new IntentSenderRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
