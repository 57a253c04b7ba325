// Stand-in for Play services' FIDO2 authenticator attestation response.
package k4;

public final class h_2 extends j_2 {
    public final byte[] g;
    public final byte[] h;

    public h_2(byte[] clientDataJSON, byte[] attestationObject) {
        this.g = clientDataJSON;
        this.h = attestationObject;
    }
}
