// Stand-in for Play services' FIDO2 public key credential descriptor.
package k4;

import com.google.android.gms.fido.common.Transport;

import java.io.Serializable;
import java.util.List;

public final class s_2 implements Serializable {
    public final String type;
    public final byte[] id;
    public final List<Transport> transports;

    /**
     * Any type passes here; Play services rejects unknown types.
     */
    public s_2(String type, byte[] id, List<Transport> transports) {
        this.type = type;
        this.id = id;
        this.transports = transports;
    }
}
