/*
 * Handles task outcomes on two separate paths, so what its two fields hold depends on which method
 * is used. b answers a k_2.d_2 method result for SmartAuthPlugin and launches a resolution intent
 * for failures with status 6. c launches a delivered PendingIntent from a Fido2Handler's activity
 * and reports any launch error to a ResultCallback.
 */
package passkey;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import c7.SmartAuthPlugin;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import r6.ResultCallback;

import r7.k_2;

import u4.o_2;

import v6.Logger;

public final class ResolutionCallback implements u4.d_2, u4.b_2 {
    public final Object owner;
    public final Object result;

    /**
     * Fido2Handler passes itself as result and its callback as owner. b instead expects a k_2.d_2
     * result and a SmartAuthPlugin owner, so mixing the two paths fails with ClassCastException.
     */
    public ResolutionCallback(Object result, Object owner) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public final void b(o_2 task) {
        k_2.d_2 methodResult = (k_2.d_2) this.result;
        SmartAuthPlugin plugin = (SmartAuthPlugin) this.owner;
        Intrinsics.checkNotNullParameter(methodResult, "$result");
        Intrinsics.checkNotNullParameter(plugin, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        Boolean success;
        if (task.e()) {
            success = Boolean.TRUE;
        } else {
            Exception exc;
            synchronized (task.a) {
                exc = task.e;
            }
            // A failure with status code 6 can be resolved by the user through the attached intent
            if (exc instanceof z3.g_2 && ((z3.g_2) exc).f.g == 6) {
                Activity activity = plugin.activity;
                if (activity != null) {
                    try {
                        // The result is stored before launching, so methodResult is not answered
                        // here; it stays in plugin.pendingResult while the intent runs under
                        // request code 11102.
                        plugin.pendingResult = methodResult;
                        PendingIntent pendingIntent = ((z3.g_2) exc).f.i;
                        if (pendingIntent == null) {
                            return;
                        }
                        b4.n_2.f(pendingIntent);
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 11102, null, 0, 0, 0);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        Log.e("Pinput/SmartAuth", "Failed to send resolution.", e);
                    }
                }
            }
            // Reached when the failure is not a status-6 error, the activity is null or sending
            // the intent failed; each of these cases reports false.
            success = Boolean.FALSE;
        }
        methodResult.success(success);
    }

    @Override
    public final void c(Object obj) {
        Fido2Handler fido2Handler = (Fido2Handler) this.result;
        ResultCallback<JSONObject> callback = (ResultCallback) this.owner;
        PendingIntent pendingIntent = (PendingIntent) obj;
        try {
            // Request code 9767358 identifies this launch in the activity's result handling; a
            // failed send reports the exception through the callback instead.
            fido2Handler.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 9767358, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Logger.logException(e);
            callback.error(e);
        }
    }
}
