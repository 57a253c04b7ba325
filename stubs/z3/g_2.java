// Stand-in for Play services' resolvable API exception.
package z3;

import com.google.android.gms.common.api.Status;

public class g_2 extends Exception {
    public final Status f;

    public g_2(Status status) {
        super(String.valueOf(status.g));
        this.f = status;
    }
}
