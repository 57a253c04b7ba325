// Stand-in for Play services' FIDO2 public key credential creation options.
package k4;

import java.io.Serializable;
import java.util.List;

public final class r_2 implements Serializable {
    public final v_2 rp;
    public final x_2 user;
    public final byte[] challenge;
    public final List<t_2> parameters;
    public final Double timeout;
    public final List<s_2> excludeList;
    public final k_2 selection;
    public final String attestation;

    /**
     * requestId, tokenBinding and extensions are dropped here; the Play services options keep
     * them.
     */
    public r_2(v_2 rp, x_2 user, byte[] challenge, List<t_2> parameters, Double timeout, List<s_2> excludeList,
            k_2 selection, Integer requestId, Object tokenBinding, String attestation, Object extensions) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.parameters = parameters;
        this.timeout = timeout;
        this.excludeList = excludeList;
        this.selection = selection;
        this.attestation = attestation;
    }
}
