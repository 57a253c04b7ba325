// Stand-in for Play services' FIDO2 authenticator error response.
package k4;

public final class i_2 extends j_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorCode " + code + ": " + message;
    }
}
