// Stand-in for Play services' FIDO2 authenticator response base.
package k4;

import java.io.Serializable;

public abstract class j_2 implements Serializable {
}
