/*
 * Checks how ResolutionCallback.b answers a finished save-credential task through the plugin's
 * reply. complete builds a task that has finished with a result or an exception and hands it over.
 * Success replies true, and a failure with no resolution replies false. A resolvable failure with
 * a resolution intent is started for result with request code 11102, leaving the reply in
 * plugin.pendingResult, but it replies false when the plugin has no activity.
 */
package passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import c7.SmartAuthPlugin;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import r7.k_2;

import u4.o_2;

@RunWith(RobolectricTestRunner.class)
public class SaveCredentialTest {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final SmartAuthPlugin plugin = new SmartAuthPlugin();
    final List<Object> replies = new ArrayList<>();
    /**
     * Every value passed to reply is appended to replies, so the list records the answers in
     * order.
     */
    final k_2.d_2 reply = replies::add;

    void complete(Exception failure) {
        o_2 task = new o_2();
        if (failure == null) {
            task.setResult(null);
        } else {
            task.setException(failure);
        }
        new ResolutionCallback(reply, plugin).b(task);
    }

    @Test
    public void answersTheSaveCredentialTask() {
        plugin.activity = activity;
        complete(null);
        complete(new z3.g_2(new Status(7, null)));
        assertEquals(List.of(true, false), replies);

        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        complete(new z3.g_2(new Status(6, resolution)));
        // Starting the resolution sends no reply yet.
        assertEquals(2, replies.size());
        assertSame(reply, plugin.pendingResult);
        assertEquals(11102, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        plugin.activity = null;
        complete(new z3.g_2(new Status(6, resolution)));
        assertEquals(List.of(true, false, false), replies);
    }
}
