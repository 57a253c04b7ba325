// Stand-in for Play services' FIDO2 relying party entity.
package k4;

import java.io.Serializable;

public final class v_2 implements Serializable {
    public final String id;
    public final String name;

    public v_2(String id, String name, String icon) {
        this.id = id;
        this.name = name;
    }
}
