// Stand-in for Play services' FIDO2 authenticator attachment, by its WebAuthn name.
package k4;

public enum b_2 {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");

    public final String f;

    b_2(String name) {
        this.f = name;
    }

    public static b_2 q(String name) throws a_2 {
        for (b_2 value : values()) {
            if (value.f.equals(name)) {
                return value;
            }
        }
        throw new a_2(name);
    }

    public static final class a_2 extends Exception {
        public a_2(String name) {
            super("authenticator attachment " + name + " not supported");
        }
    }
}
