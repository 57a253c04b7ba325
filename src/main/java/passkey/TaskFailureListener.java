package passkey;

import org.json.JSONObject;

import r6.ResultCallback;

import v6.Logger;

/**
 * Answers a failed FIDO2 task by passing its exception to the callback.
 */
public final class TaskFailureListener implements u4.c_2 {
    public final ResultCallback<JSONObject> callback;

    public TaskFailureListener(int kind, ResultCallback<JSONObject> callback) {
        this.callback = callback;
    }

    /**
     * The exception is logged before the callback sees it.
     */
    @Override
    public final void a(Exception e) {
        Logger.logException(e);
        this.callback.error(e);
    }
}
