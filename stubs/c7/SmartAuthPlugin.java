// Stand-in for the Flutter SMS/credential plugin: the activity and the reply it keeps.
package c7;

import android.app.Activity;

import r7.k_2;

public final class SmartAuthPlugin {
    public Activity activity;
    public k_2.d_2 pendingResult;
}
