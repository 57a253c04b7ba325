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

/**
 * Turns WebAuthn-style JSON options into FIDO2 client requests, and returns credentials as JSON
 * with base64url-encoded binary fields.
 */
public final class Fido2Handler implements PasskeyHandler {
    public final Activity activity;
    public final j4.a_2 client;
    public ResultCallback<JSONObject> pendingResult;

    public Fido2Handler(Activity activity) {
        this.client = new j4.a_2(activity);
        this.activity = activity;
    }

    /**
     * Rebuilds the credential from the marshalled parcel bytes in the result intent. Throws when
     * the intent or the extra is missing, or when the response is a k4.i_2, using its text as the
     * message.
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
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(byteArrayExtra, 0, byteArrayExtra.length);
        // unmarshall leaves the read position at the end of the data, so it must be reset or
        // createFromParcel would read nothing.
        obtain.setDataPosition(0);
        q_2 credential = creator.createFromParcel(obtain);
        obtain.recycle();
        if (!(credential.o() instanceof k4.i_2)) {
            return credential;
        }
        String obj = credential.o().toString();
        Logger.log("public key credential register: " + obj);
        throw new Exception(obj);
    }

    /**
     * Expects credential.o() to be a k4.h_2; passing an assertion result fails the cast.
     */
    public static JSONObject registrationResponseToJson(q_2 credential) throws JSONException {
        k4.h_2 attestationResponse = (k4.h_2) credential.o();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("clientDataJSON", encodeBase64Url(attestationResponse.g));
        jSONObject.put("attestationObject", encodeBase64Url(attestationResponse.h));
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("id", credential.f);
        jSONObject2.put("rawId", encodeBase64Url(credential.h));
        jSONObject2.put("type", credential.g);
        jSONObject2.put("response", jSONObject);
        return jSONObject2;
    }

    public static JSONObject assertionResponseToJson(q_2 credential) throws JSONException {
        k4.g_2 assertionResponse = (k4.g_2) credential.o();
        byte[] userHandleBytes = assertionResponse.j;
        // The user handle is optional; when absent the key is left out rather than written as
        // null.
        String userHandle = userHandleBytes != null ? encodeBase64Url(userHandleBytes) : null;
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("clientDataJSON", encodeBase64Url(assertionResponse.g));
        jSONObject.put("authenticatorData", encodeBase64Url(assertionResponse.h));
        jSONObject.put("signature", encodeBase64Url(assertionResponse.i));
        if (userHandle != null) {
            jSONObject.put("userHandle", userHandle);
        }
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("id", credential.f);
        jSONObject2.put("rawId", encodeBase64Url(credential.h));
        jSONObject2.put("type", credential.g);
        jSONObject2.put("response", jSONObject);
        return jSONObject2;
    }

    /**
     * Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING: no line breaks or '=' padding, and '-' and '_'
     * replace '+' and '/'. Example: bytes 0xFB 0xFF give "-_8" instead of "+/8=".
     */
    public static String encodeBase64Url(byte[] bArr) {
        return Base64.encodeToString(bArr, 11);
    }

    public final void authenticate(AuthenticationCallback callback, JSONObject jSONObject) throws Transport.a_2, JSONException {
        ArrayList arrayList;
        boolean hasTimeout;
        // Overwrites any earlier pending callback; only one request is tracked at a time.
        this.pendingResult = callback;
        j4.a_2 fidoClient = this.client;
        // The challenge and credential ids are decoded with the same base64url flags that
        // encodeBase64Url uses.
        byte[] decode = Base64.decode(jSONObject.getString("challenge"), 11);
        b4.n_2.f(decode);
        // A missing allowCredentials is passed as null, while an empty array is passed as an empty
        // list.
        JSONArray optJSONArray = jSONObject.optJSONArray("allowCredentials");
        if (optJSONArray != null) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                ArrayList arrayList3 = new ArrayList();
                JSONArray optJSONArray2 = jSONObject2.optJSONArray("transports");
                if (optJSONArray2 != null) {
                    int length = optJSONArray2.length();
                    for (int j = 0; j < length; j++) {
                        arrayList3.add(Transport.q(optJSONArray2.getString(j)));
                    }
                }
                arrayList2.add(new s_2(jSONObject2.getString("type"), Base64.decode(jSONObject2.getString("id"), 11), arrayList3));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        String string = jSONObject.getString("rpId");
        b4.n_2.f(string);
        // A missing timeout or a timeout of 0 is passed as null; any other value goes through as a
        // Double, e.g. 60000 becomes 60000.0.
        long optLong = jSONObject.optLong("timeout", 0L);
        if (optLong == 0) {
            hasTimeout = false;
        } else {
            hasTimeout = true;
        }
        u_2 requestOptions = new u_2(decode, hasTimeout ? Double.valueOf(optLong) : null, string, arrayList, null, null, null, null, null);
        a4.m_2.a_2 builder = new a4.m_2.a_2();
        builder.a = new w1.g_2(fidoClient, requestOptions);
        builder.d = 5408;
        o_2 task = fidoClient.c(0, builder.a());
        // On success the listener launches the returned PendingIntent, and the credential arrives
        // later through the activity result.
        task.c(new ResolutionCallback(this, callback));
        task.b(new TaskFailureListener(0, callback));
    }

    /**
     * user, rp, challenge and pubKeyCredParams are required, and a missing one throws
     * JSONException. authenticatorSelection, excludeCredentials, attestation and timeout are
     * optional.
     */
    public final void register(RegistrationCallback callback, JSONObject jSONObject) throws Transport.a_2, k4.b_2.a_2, k4.c_2.a_2, z_2.a_2, JSONException {
        this.pendingResult = callback;
        j4.a_2 fidoClient = this.client;
        JSONObject jSONObject2 = jSONObject.getJSONObject("user");
        byte[] decode = Base64.decode(jSONObject2.getString("id"), 11);
        String string = jSONObject2.getString("name");
        String string2 = jSONObject2.getString("displayName");
        // The third user field is always passed as an empty string.
        x_2 user = new x_2(decode, string, "", string2);
        JSONObject jSONObject3 = jSONObject.getJSONObject("rp");
        String string3 = jSONObject3.getString("id");
        String string4 = jSONObject3.getString("name");
        v_2 relyingParty = new v_2(string3, string4, null);
        byte[] decode2 = Base64.decode(jSONObject.getString("challenge"), 11);
        b4.n_2.f(decode2);
        long optLong = jSONObject.optLong("timeout", 0L);
        Double valueOf = optLong != 0 ? Double.valueOf(optLong) : null;
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArray = jSONObject.getJSONArray("pubKeyCredParams");
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject4 = jSONArray.getJSONObject(i);
            String type = jSONObject4.getString("type");
            arrayList.add(new t_2(jSONObject4.getInt("alg"), type));
        }
        k4.c_2 attestationPreference = null;
        String str = null;
        ArrayList arrayList3 = null;
        JSONObject optJSONObject = jSONObject.optJSONObject("authenticatorSelection");
        k_2 selection;
        if (optJSONObject != null) {
            // requireResidentKey defaults to false when the key is absent.
            Boolean requireResidentKey = optJSONObject.optBoolean("requireResidentKey", false);
            String residentKeyValue = optJSONObject.optString("residentKeyRequirement");
            z_2 residentKeyRequirement;
            // optString returns "" for a missing key, so an absent or empty value both mean no
            // requirement.
            if (!residentKeyValue.isEmpty()) {
                residentKeyRequirement = z_2.q(residentKeyValue);
            } else {
                residentKeyRequirement = null;
            }
            k4.b_2 attachment;
            // A missing or empty attachment is passed as null; otherwise the name goes through
            // k4.b_2.q, whose failure type is declared on this method.
            if (!optJSONObject.optString("authenticatorAttachment").isEmpty()) {
                attachment = k4.b_2.q(optJSONObject.getString("authenticatorAttachment"));
            } else {
                attachment = null;
            }
            String attachmentValue = attachment == null ? null : attachment.f;
            String residentKeyRequirementValue = residentKeyRequirement == null ? null : residentKeyRequirement.f;
            selection = new k_2(attachmentValue, requireResidentKey, null, residentKeyRequirementValue);
        } else {
            selection = null;
        }
        JSONArray optJSONArray = jSONObject.optJSONArray("excludeCredentials");
        if (optJSONArray != null) {
            ArrayList arrayList4 = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject jSONObject5 = optJSONArray.getJSONObject(i);
                ArrayList arrayList5 = new ArrayList();
                JSONArray optJSONArray2 = jSONObject5.optJSONArray("transports");
                if (optJSONArray2 != null) {
                    int length = optJSONArray2.length();
                    for (int j = 0; j < length; j++) {
                        arrayList5.add(Transport.q(optJSONArray2.getString(j)));
                    }
                }
                arrayList4.add(new s_2(jSONObject5.getString("type"), Base64.decode(jSONObject5.getString("id"), 11), arrayList5));
            }
            arrayList3 = arrayList4;
        }
        String optString = jSONObject.optString("attestation", "");
        if (!optString.isEmpty()) {
            attestationPreference = k4.c_2.q(optString);
        }
        if (attestationPreference != null) {
            str = attestationPreference.f;
        }
        // A null selection, exclusion list or attestation leaves those preferences unset in the
        // request.
        r_2 options = new r_2(relyingParty, user, decode2, arrayList, valueOf, arrayList3, selection, null, null, str, null);
        a4.m_2.a_2 builder = new a4.m_2.a_2();
        builder.a = new j4.b_2(fidoClient, options, 0);
        builder.d = 5407;
        o_2 task = fidoClient.c(0, builder.a());
        task.c(new ResolutionCallback(this, callback));
        task.b(new TaskFailureListener(0, callback));
    }
}
