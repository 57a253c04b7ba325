// Stand-in for Play services' FIDO2 client: its calls answer with an intent to the authenticator.
package j4;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import java.io.Serializable;

public final class a_2 {
    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Done at once here; Play services completes the task later.
     */
    public u4.o_2 c(int type, a4.m_2 call) {
        u4.o_2 task = new u4.o_2();
        call.call.run(task);
        return task;
    }

    public PendingIntent authenticatorIntent(String action, Serializable options) {
        Intent intent = new Intent(action).putExtra("options", options);
        return PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
