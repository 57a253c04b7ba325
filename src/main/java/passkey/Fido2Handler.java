/*
 * Converts JSON request options into credential requests and turns the returned credentials back
 * into JSON. authenticate and register each store the caller's callback in pendingResult, build
 * request options from the JSON, and start a task on the client built from the activity. A
 * ResolutionCallback launches the PendingIntent that task delivers, and a TaskFailureListener
 * takes its failures. parseCredentialIntent reads a returned credential from an Intent, and then
 * registrationResponseToJson or assertionResponseToJson, chosen to match the operation that was
 * started, writes it as JSON with base64url byte fields.
 */
package passkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import k4.k_2;
import k4.q_2;
import k4.r_2;
import k4.s_2;
import k4.t_2;
import k4.u_2;
import k4.v_2;
import k4.x_2;
import k4.z_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r6.ResultCallback;

import u4.o_2;

import v6.Logger;

import x6.AuthenticationCallback;
import x6.RegistrationCallback;

public final class Fido2Handler implements PasskeyHandler {
    /**
     * Launches the PendingIntent that each request delivers; ResolutionCallback reads this field
     * directly.
     */
    public final Activity activity;
    public final j4.a_2 client;
    /**
     * Holds the callback of the most recent authenticate or register call and replaces any earlier
     * one.
     */
    public ResultCallback<JSONObject> pendingResult;

    public Fido2Handler(Activity activity) {
        this.client = new j4.a_2(activity);
        this.activity = activity;
    }

    /**
     * Throws when the intent or its FIDO2_CREDENTIAL_EXTRA byte array is missing, so a returned
     * credential is never null.
     */
    public static q_2 parseCredentialIntent(Intent intent) throws Exception {
        if (intent == null) {
            throw new Exception("error intent data");
        }
        byte[] byteArrayExtra = intent.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA");
        if (byteArrayExtra == null) {
            throw new Exception("error byte array data");
        }
        Parcelable.Creator<q_2> creator = q_2.CREATOR;
        b4.n_2.f(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
        // unmarshall leaves the read position at the end of the data, so it is reset to 0 before
        // the credential is read back.
        parcel.setDataPosition(0);
        q_2 credential = creator.createFromParcel(parcel);
        parcel.recycle();
        // When the credential's response object is a k4.i_2, its string form is logged and thrown
        // as the exception message instead of returning the credential.
        if (!(credential.o() instanceof k4.i_2)) {
            return credential;
        }
        String message = credential.o().toString();
        Logger.log("public key credential register: " + message);
        throw new Exception(message);
    }

    /**
     * Precondition: the credential's response must be a k4.h_2, as produced after register; any
     * other response type fails the cast with ClassCastException. id and type are copied as
     * stored, while byte fields are base64url encoded.
     */
    public static JSONObject registrationResponseToJson(q_2 credential) throws JSONException {
        k4.h_2 attestationResponse = (k4.h_2) credential.o();
        JSONObject responseJson = new JSONObject();
        responseJson.put("clientDataJSON", encodeBase64Url(attestationResponse.g));
        responseJson.put("attestationObject", encodeBase64Url(attestationResponse.h));
        JSONObject credentialJson = new JSONObject();
        credentialJson.put("id", credential.f);
        credentialJson.put("rawId", encodeBase64Url(credential.h));
        credentialJson.put("type", credential.g);
        credentialJson.put("response", responseJson);
        return credentialJson;
    }

    /**
     * Uses the same layout as registrationResponseToJson, but casts the response to k4.g_2 and
     * adds authenticatorData and signature.
     */
    public static JSONObject assertionResponseToJson(q_2 credential) throws JSONException {
        k4.g_2 assertionResponse = (k4.g_2) credential.o();
        byte[] userHandleBytes = assertionResponse.j;
        String userHandle = userHandleBytes != null ? encodeBase64Url(userHandleBytes) : null;
        JSONObject responseJson = new JSONObject();
        responseJson.put("clientDataJSON", encodeBase64Url(assertionResponse.g));
        responseJson.put("authenticatorData", encodeBase64Url(assertionResponse.h));
        responseJson.put("signature", encodeBase64Url(assertionResponse.i));
        // An absent userHandle is left out of the JSON entirely rather than written as null.
        if (userHandle != null) {
            responseJson.put("userHandle", userHandle);
        }
        JSONObject credentialJson = new JSONObject();
        credentialJson.put("id", credential.f);
        credentialJson.put("rawId", encodeBase64Url(credential.h));
        credentialJson.put("type", credential.g);
        credentialJson.put("response", responseJson);
        return credentialJson;
    }

    /**
     * Flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). For example, bytes 0xFB 0xFF
     * become "-_8" instead of "+/8=". The same flags decode the incoming challenge and credential
     * ids.
     */
    public static String encodeBase64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, 11);
    }

    public final void authenticate(AuthenticationCallback callback, JSONObject optionsJson) throws Transport.a_2, JSONException {
        ArrayList allowList;
        boolean hasTimeout;
        // The callback is stored before any parsing, so a JSONException from malformed options
        // still leaves it in pendingResult.
        this.pendingResult = callback;
        j4.a_2 fidoClient = this.client;
        byte[] challenge = Base64.decode(optionsJson.getString("challenge"), 11);
        b4.n_2.f(challenge);
        // A missing allowCredentials gives a null list, not an empty one. Each present entry must
        // have type and id, or a JSONException is thrown, while a missing transports array becomes
        // an empty list.
        JSONArray allowCredentials = optionsJson.optJSONArray("allowCredentials");
        if (allowCredentials != null) {
            allowList = new ArrayList();
            for (int i = 0; i < allowCredentials.length(); i++) {
                JSONObject credential = allowCredentials.getJSONObject(i);
                ArrayList transports = new ArrayList();
                JSONArray transportNames = credential.optJSONArray("transports");
                if (transportNames != null) {
                    int length = transportNames.length();
                    for (int j = 0; j < length; j++) {
                        transports.add(Transport.q(transportNames.getString(j)));
                    }
                }
                allowList.add(new s_2(credential.getString("type"), Base64.decode(credential.getString("id"), 11), transports));
            }
        } else {
            allowList = null;
        }
        String rpId = optionsJson.getString("rpId");
        b4.n_2.f(rpId);
        // An absent timeout or a timeout of 0 means none is sent and null is passed. Otherwise the
        // value becomes a Double, so 60000 becomes 60000.0.
        long timeout = optionsJson.optLong("timeout", 0L);
        if (timeout == 0) {
            hasTimeout = false;
        } else {
            hasTimeout = true;
        }
        // Only challenge, timeout, rpId and the allow list are filled in; the remaining option
        // slots are null.
        u_2 requestOptions = new u_2(challenge, hasTimeout ? Double.valueOf(timeout) : null, rpId, allowList, null, null, null, null, null);
        a4.m_2.a_2 builder = new a4.m_2.a_2();
        builder.a = new w1.g_2(fidoClient, requestOptions);
        builder.d = 5408;
        // ResolutionCallback is registered through task.c, and its c(Object) treats the delivered
        // value as a PendingIntent and launches it from the activity. TaskFailureListener is
        // registered through task.b with the same callback.
        o_2 task = fidoClient.c(0, builder.a());
        task.c(new ResolutionCallback(this, callback));
        task.b(new TaskFailureListener(0, callback));
    }

    /**
     * Mirrors authenticate for credential creation. user, rp, challenge and pubKeyCredParams, with
     * their inner keys, are required and throw JSONException when missing, while timeout,
     * authenticatorSelection, excludeCredentials and attestation are optional.
     */
    public final void register(RegistrationCallback callback, JSONObject optionsJson) throws Transport.a_2, k4.b_2.a_2, k4.c_2.a_2, z_2.a_2, JSONException {
        this.pendingResult = callback;
        j4.a_2 fidoClient = this.client;
        JSONObject userJson = optionsJson.getJSONObject("user");
        byte[] userId = Base64.decode(userJson.getString("id"), 11);
        String userName = userJson.getString("name");
        String displayName = userJson.getString("displayName");
        // The third user field is always the empty string; only id, name and displayName come from
        // the JSON.
        x_2 user = new x_2(userId, userName, "", displayName);
        JSONObject rpJson = optionsJson.getJSONObject("rp");
        String rpId = rpJson.getString("id");
        String rpName = rpJson.getString("name");
        // The relying party takes rp.id and rp.name, and its third field is null.
        v_2 relyingParty = new v_2(rpId, rpName, null);
        byte[] challenge = Base64.decode(optionsJson.getString("challenge"), 11);
        b4.n_2.f(challenge);
        long timeout = optionsJson.optLong("timeout", 0L);
        // Follows the same timeout rule as authenticate: an absent timeout or 0 gives null.
        Double timeoutValue = timeout != 0 ? Double.valueOf(timeout) : null;
        ArrayList parameters = new ArrayList();
        JSONArray pubKeyCredParams = optionsJson.getJSONArray("pubKeyCredParams");
        // Each entry's alg must be an integer. For example, {"type":"public-key","alg":-7} becomes
        // a t_2 built from -7 and the type string.
        for (int i = 0; i < pubKeyCredParams.length(); i++) {
            JSONObject param = pubKeyCredParams.getJSONObject(i);
            String type = param.getString("type");
            parameters.add(new t_2(param.getInt("alg"), type));
        }
        k4.c_2 attestationPreference = null;
        String attestation = null;
        ArrayList excludeList = null;
        JSONObject authenticatorSelection = optionsJson.optJSONObject("authenticatorSelection");
        k_2 selection;
        // optString returns "" for a missing key, so an absent or empty residentKeyRequirement or
        // authenticatorAttachment becomes null. Present values are converted with q, and only
        // their f string is passed to k_2.
        if (authenticatorSelection != null) {
            // requireResidentKey defaults to false when absent.
            Boolean requireResidentKey = authenticatorSelection.optBoolean("requireResidentKey", false);
            String residentKeyValue = authenticatorSelection.optString("residentKeyRequirement");
            z_2 residentKeyRequirement;
            if (!residentKeyValue.isEmpty()) {
                residentKeyRequirement = z_2.q(residentKeyValue);
            } else {
                residentKeyRequirement = null;
            }
            k4.b_2 attachment;
            if (!authenticatorSelection.optString("authenticatorAttachment").isEmpty()) {
                attachment = k4.b_2.q(authenticatorSelection.getString("authenticatorAttachment"));
            } else {
                attachment = null;
            }
            String attachmentValue = attachment == null ? null : attachment.f;
            String residentKeyRequirementValue = residentKeyRequirement == null ? null : residentKeyRequirement.f;
            selection = new k_2(attachmentValue, requireResidentKey, null, residentKeyRequirementValue);
        } else {
            selection = null;
        }
        // Converted the same way as allowCredentials in authenticate, and an absent array likewise
        // gives null.
        JSONArray excludeCredentials = optionsJson.optJSONArray("excludeCredentials");
        if (excludeCredentials != null) {
            excludeList = new ArrayList();
            for (int i = 0; i < excludeCredentials.length(); i++) {
                JSONObject credential = excludeCredentials.getJSONObject(i);
                ArrayList transports = new ArrayList();
                JSONArray transportNames = credential.optJSONArray("transports");
                if (transportNames != null) {
                    int length = transportNames.length();
                    for (int j = 0; j < length; j++) {
                        transports.add(Transport.q(transportNames.getString(j)));
                    }
                }
                excludeList.add(new s_2(credential.getString("type"), Base64.decode(credential.getString("id"), 11), transports));
            }
        }
        // An absent or empty attestation leaves the preference null. Otherwise the f string of the
        // value returned by k4.c_2.q is passed, not the raw JSON text.
        String attestationValue = optionsJson.optString("attestation", "");
        if (!attestationValue.isEmpty()) {
            attestationPreference = k4.c_2.q(attestationValue);
        }
        if (attestationPreference != null) {
            attestation = attestationPreference.f;
        }
        r_2 options = new r_2(relyingParty, user, challenge, parameters, timeoutValue, excludeList, selection, null, null, attestation, null);
        a4.m_2.a_2 builder = new a4.m_2.a_2();
        builder.a = new j4.b_2(fidoClient, options, 0);
        builder.d = 5407;
        // Results are handled as in authenticate, with the same ResolutionCallback and
        // TaskFailureListener pairing.
        o_2 task = fidoClient.c(0, builder.a());
        task.c(new ResolutionCallback(this, callback));
        task.b(new TaskFailureListener(0, callback));
    }
}
