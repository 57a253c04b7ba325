// Stand-in for Play services' FIDO2 public key credential, as a parcel.
package k4;

import android.os.Parcel;
import android.os.Parcelable;

public final class q_2 extends c4.c_2 {
    public static final Parcelable.Creator<q_2> CREATOR = new Parcelable.Creator<q_2>() {
        @Override
        public q_2 createFromParcel(Parcel in) {
            return new q_2(in.readString(), in.readString(), in.createByteArray(),
                    in.readSerializable(j_2.class.getClassLoader(), j_2.class));
        }

        @Override
        public q_2[] newArray(int size) {
            return new q_2[size];
        }
    };

    public final String f;
    public final String g;
    public final byte[] h;
    private final j_2 response;

    public q_2(String id, String type, byte[] rawId, j_2 response) {
        this.f = id;
        this.g = type;
        this.h = rawId;
        this.response = response;
    }

    public j_2 o() {
        return response;
    }

    /**
     * Writes plain fields and a Serializable response; the Play services credential uses its own
     * safe-parcel layout instead.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(f);
        out.writeString(g);
        out.writeByteArray(h);
        out.writeSerializable(response);
    }
}
