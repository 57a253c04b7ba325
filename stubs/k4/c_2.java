// Stand-in for Play services' FIDO2 attestation conveyance preference, by its WebAuthn name.
package k4;

public enum c_2 {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public final String f;

    c_2(String name) {
        this.f = name;
    }

    public static c_2 q(String name) throws a_2 {
        for (c_2 value : values()) {
            if (value.f.equals(name)) {
                return value;
            }
        }
        throw new a_2(name);
    }

    public static final class a_2 extends Exception {
        public a_2(String name) {
            super("attestation conveyance preference " + name + " not supported");
        }
    }
}
