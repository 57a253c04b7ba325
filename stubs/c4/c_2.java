// Stand-in for Play services' parcelable base class.
package c4;

import android.os.Parcelable;

public abstract class c_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
