// Stand-in for Play services' FIDO2 authenticator assertion response.
package k4;

/**
 * Has no key handle, unlike the Play services assertion response.
 */
public final class g_2 extends j_2 {
    public final byte[] g;
    public final byte[] h;
    public final byte[] i;
    public final byte[] j;

    public g_2(byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        this.g = clientDataJSON;
        this.h = authenticatorData;
        this.i = signature;
        this.j = userHandle;
    }
}
