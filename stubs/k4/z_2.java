// Stand-in for Play services' FIDO2 resident key requirement, by its WebAuthn name.
package k4;

public enum z_2 {
    DISCOURAGED("discouraged"), PREFERRED("preferred"), REQUIRED("required");

    public final String f;

    z_2(String name) {
        this.f = name;
    }

    public static z_2 q(String name) throws a_2 {
        for (z_2 value : values()) {
            if (value.f.equals(name)) {
                return value;
            }
        }
        throw new a_2(name);
    }

    public static final class a_2 extends Exception {
        public a_2(String name) {
            super("resident key requirement " + name + " not supported");
        }
    }
}
