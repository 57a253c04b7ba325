package x6;

import org.json.JSONObject;

import r6.ResultCallback;

/**
 * Receives the JSON of a passkey sign-in assertion.
 */
public interface AuthenticationCallback extends ResultCallback<JSONObject> {
}
