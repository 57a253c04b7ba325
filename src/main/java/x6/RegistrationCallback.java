package x6;

import org.json.JSONObject;

import r6.ResultCallback;

/**
 * Receives the JSON of a newly registered passkey.
 */
public interface RegistrationCallback extends ResultCallback<JSONObject> {
}
