// Stand-in for Play services' FIDO2 authenticator selection criteria.
package k4;

import java.io.Serializable;

public final class k_2 implements Serializable {
    public final String attachment;
    public final Boolean requireResidentKey;
    public final String residentKeyRequirement;

    /**
     * userVerification is dropped here; the Play services class keeps it.
     */
    public k_2(String attachment, Boolean requireResidentKey, String userVerification, String residentKeyRequirement) {
        this.attachment = attachment;
        this.requireResidentKey = requireResidentKey;
        this.residentKeyRequirement = residentKeyRequirement;
    }
}
