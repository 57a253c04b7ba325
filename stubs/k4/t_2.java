// Stand-in for Play services' FIDO2 public key credential parameters.
package k4;

import java.io.Serializable;

public final class t_2 implements Serializable {
    public final int alg;
    public final String type;

    public t_2(int alg, String type) {
        this.alg = alg;
        this.type = type;
    }
}
