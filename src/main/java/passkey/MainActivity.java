/*
 * Routes intents and activity results to the two helpers that onCreate creates. An intent whose
 * action equals Client.ACTION goes to the WhatsApp OTP client, which answers through the helper's
 * onOtpReceived or onError. A result with request code 9767358 answers the FIDO2 request waiting
 * in fido2Handler.pendingResult. The parsed credential becomes registration JSON for a
 * RegistrationCallback and assertion JSON for any other callback, and a failure goes to the
 * callback's error.
 */
package passkey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import k4.q_2;

import org.json.JSONObject;

import r6.ResultCallback;

import v6.Logger;

import x6.RegistrationCallback;

import y6.Client;

/**
 * Starts the passkey and WhatsApp OTP handlers and hands them the intents and activity results
 * that reach this activity.
 */
public class MainActivity extends Activity {
    public Fido2Handler fido2Handler;
    public WhatsAppOtpHelper whatsAppOtpHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fido2Handler = new Fido2Handler(this);
        this.whatsAppOtpHelper = new WhatsAppOtpHelper(this);
        // The starting intent is handled the same way as a later one, so the helpers must already
        // exist.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Client.ACTION.equals(intent.getAction())) {
            WhatsAppOtpHelper helper = this.whatsAppOtpHelper;
            helper.lazyClient.getValue().processOtpCode(intent, helper::onOtpReceived, helper::onError);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultCallback<JSONObject> callback = this.fido2Handler.pendingResult;
        if (requestCode != 9767358 || callback == null) {
            return;
        }
        // Each pending request is answered once.
        this.fido2Handler.pendingResult = null;
        try {
            q_2 credential = Fido2Handler.parseCredentialIntent(data);
            callback.success(callback instanceof RegistrationCallback
                    ? Fido2Handler.registrationResponseToJson(credential)
                    : Fido2Handler.assertionResponseToJson(credential));
        } catch (Exception e) {
            Logger.logException(e);
            callback.error(e);
        }
    }
}
