// Stand-in for Play services' FIDO2 user entity.
package k4;

import java.io.Serializable;

public final class x_2 implements Serializable {
    public final byte[] id;
    public final String name;
    public final String icon;
    public final String displayName;

    public x_2(byte[] id, String name, String icon, String displayName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
    }
}
