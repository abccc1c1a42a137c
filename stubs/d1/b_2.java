// Stand-in for Play services' LocationSettingsRequest (R8 name d1.b_2).
package d1;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public final boolean a;

    public b_2(boolean alwaysShow) {
        this.a = alwaysShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Play services writes a SafeParcelable that also holds the location requests and the BLE
        // flag, but this stub writes one int.
        dest.writeInt(a ? 1 : 0);
    }
}
