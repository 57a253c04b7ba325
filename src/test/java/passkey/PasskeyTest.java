/*
 * Drives Fido2Handler through a real MainActivity under Robolectric. Each test starts a register
 * or sign-in request, answer replies to the launched authenticator intent with a parcelled
 * credential, and the test checks both the options inside that intent and what the callback
 * recorded. Recorder keeps the last result or exception. Registration and Authentication add only
 * the marker interface that makes MainActivity choose registration or assertion JSON.
 */
package passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.fido.common.Transport;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import k4.q_2;

@RunWith(RobolectricTestRunner.class)
public class PasskeyTest {
    static class Recorder implements r6.ResultCallback<JSONObject> {
        JSONObject result;
        Exception error;

        public void success(JSONObject result) {
            this.result = result;
        }

        public void error(Exception e) {
            this.error = e;
        }
    }

    static class Registration extends Recorder implements x6.RegistrationCallback {
    }

    static class Authentication extends Recorder implements x6.AuthenticationCallback {
    }

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity and fresh
     * handlers.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Relaxed JSON with unquoted keys and single quotes, which org.json parses; the ids and the
     * challenge are base64url.
     */
    static final String REGISTER = "{user:{id:'AQI',name:'ann',displayName:'Ann'},rp:{id:'example.com',name:'Ex'},"
            + "challenge:'-_8',timeout:60000,pubKeyCredParams:[{type:'public-key',alg:-7}],attestation:'direct',"
            + "authenticatorSelection:{authenticatorAttachment:'platform',residentKeyRequirement:'required'},"
            + "excludeCredentials:[{type:'public-key',id:'AQI',transports:['internal']}]}";

    /**
     * Replies RESULT_OK to the next activity started for result and returns that launch. With a
     * credential, its parcel bytes replace data under FIDO2_CREDENTIAL_EXTRA, written in the field
     * order that q_2's CREATOR reads back. With a null credential, data is sent as given, so
     * answer(null, null) delivers no intent data.
     */
    ShadowActivity.IntentForResult answer(q_2 credential, Intent data) {
        ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        if (credential != null) {
            Parcel parcel = Parcel.obtain();
            credential.writeToParcel(parcel, 0);
            data = new Intent().putExtra("FIDO2_CREDENTIAL_EXTRA", parcel.marshall());
            parcel.recycle();
        }
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, data);
        return launched;
    }

    @Test
    public void registersAPasskey() throws Exception {
        Registration callback = new Registration();
        activity.fido2Handler.register(callback, new JSONObject(REGISTER));
        ShadowActivity.IntentForResult launched = answer(new q_2("cred", "public-key", new byte[] {1, 2},
                new k4.h_2(new byte[] {(byte) 0xFB, (byte) 0xFF}, new byte[] {3})), null);

        assertEquals(9767358, launched.requestCode);
        k4.r_2 options = (k4.r_2) launched.intent.getSerializableExtra("options");
        assertEquals("example.com", options.rp.id);
        // The challenge -_8 decodes to bytes 0xFB 0xFF, which Arrays.toString prints as the signed
        // values -5 and -1.
        assertEquals("[-5, -1]", Arrays.toString(options.challenge));
        assertEquals(60000.0, options.timeout, 0);
        assertEquals("platform", options.selection.attachment);
        assertEquals(Transport.INTERNAL, options.excludeList.get(0).transports.get(0));
        assertEquals("direct", options.attestation);
        // Bytes go back out as unpadded base64url: rawId {1, 2} gives AQI, clientDataJSON {0xFB,
        // 0xFF} gives -_8 and attestationObject {3} gives Aw.
        assertEquals("{\"id\":\"cred\",\"rawId\":\"AQI\",\"type\":\"public-key\","
                + "\"response\":{\"clientDataJSON\":\"-_8\",\"attestationObject\":\"Aw\"}}", callback.result.toString());
    }

    @Test
    public void signsInWithoutUserHandle() throws Exception {
        Authentication callback = new Authentication();
        activity.fido2Handler.authenticate(callback, new JSONObject(
                "{challenge:'AQI',rpId:'example.com',allowCredentials:[{type:'public-key',id:'AQI',transports:['hybrid']}]}"));
        ShadowActivity.IntentForResult launched = answer(new q_2("cred", "public-key", new byte[] {1},
                new k4.g_2(new byte[] {2}, new byte[] {3}, new byte[] {4}, null)), null);

        k4.u_2 options = (k4.u_2) launched.intent.getSerializableExtra("options");
        assertEquals(Transport.HYBRID, options.allowList.get(0).transports.get(0));
        JSONObject response = callback.result.getJSONObject("response");
        assertEquals("{\"clientDataJSON\":\"Ag\",\"authenticatorData\":\"Aw\",\"signature\":\"BA\"}", response.toString());
        // A null userHandle leaves the key out instead of writing null.
        assertFalse(response.has("userHandle"));
    }

    @Test
    public void failuresReachTheCallbackOrTheCaller() throws Exception {
        Registration rejected = new Registration();
        activity.fido2Handler.register(rejected, new JSONObject(REGISTER));
        answer(new q_2("cred", "public-key", new byte[] {1}, new k4.i_2(35, "not allowed")), null);
        // An error response reaches the callback's error, with a message matching the toString of
        // i_2.
        assertEquals("ErrorCode 35: not allowed", rejected.error.getMessage());

        Authentication empty = new Authentication();
        activity.fido2Handler.authenticate(empty, new JSONObject("{challenge:'AQI',rpId:'example.com'}"));
        // With no credential and no data, the handler reports error intent data to the callback.
        answer(null, null);
        assertEquals("error intent data", empty.error.getMessage());

        // Bad request input is thrown to the caller, not sent to a callback: the unknown transport
        // wifi fails while options are built, and a missing rp fails the JSON lookup.
        assertThrows(Transport.a_2.class, () -> activity.fido2Handler.authenticate(new Authentication(),
                new JSONObject("{challenge:'AQI',rpId:'e',allowCredentials:[{type:'t',id:'AQI',transports:['wifi']}]}")));
        JSONObject noRp = new JSONObject(REGISTER);
        noRp.remove("rp");
        assertThrows(JSONException.class, () -> activity.fido2Handler.register(new Registration(), noRp));
    }
}
