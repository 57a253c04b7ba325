// Stand-in for Play services' FIDO2 public key credential request options.
package k4;

import java.io.Serializable;
import java.util.List;

public final class u_2 implements Serializable {
    public final byte[] challenge;
    public final Double timeout;
    public final String rpId;
    public final List<s_2> allowList;

    /**
     * requestId, tokenBinding and extensions are dropped here; Play services keeps them.
     */
    public u_2(byte[] challenge, Double timeout, String rpId, List<s_2> allowList, Integer requestId,
            Object tokenBinding, String userVerification, Object extensions, Long longRequestId) {
        this.challenge = challenge;
        this.timeout = timeout;
        this.rpId = rpId;
        this.allowList = allowList;
    }
}
