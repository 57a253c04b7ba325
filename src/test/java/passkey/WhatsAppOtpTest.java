/*
 * Checks WhatsAppOtpHelper under Robolectric: whether it reports WhatsApp as installed, and how
 * OTP intents delivered to MainActivity.onNewIntent reach the helper's listener as OtpResult
 * values.
 */
package passkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import v6.OtpResult;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppOtpTest {
    @Test
    public void checksInstallAndPassesCodesToTheListener() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WhatsAppOtpHelper helper = activity.whatsAppOtpHelper;
        // No WhatsApp package is installed yet, so the answer is false.
        assertFalse(helper.isSupported(activity));
        PackageInfo business = new PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        shadowOf(activity.getPackageManager()).installPackage(business);
        assertTrue(new WhatsAppOtpHelper(activity).isSupported(activity));
        // The helper built before the install still says false while a new one says true, so its
        // answer is not rechecked on each call.
        assertFalse(helper.isSupported(activity));

        List<OtpResult> results = new ArrayList<>();
        // The listener's function returns Unit, so the lambda must return Unit.INSTANCE.
        helper.listener = result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        };
        controller.newIntent(new Intent("com.whatsapp.otp.OTP_RETRIEVED").putExtra("code", "123456"));
        // Without a code extra, the client reports OTP_CODE_NOT_FOUND through the helper's error
        // path.
        controller.newIntent(new Intent("com.whatsapp.otp.OTP_RETRIEVED"));
        assertTrue(results.get(0).success);
        assertEquals("123456", results.get(0).otp);
        assertFalse(results.get(1).success);
        // The error text is the error type name, a newline, then the exception message.
        assertEquals("OTP_CODE_NOT_FOUND\nno code in the intent", results.get(1).error);
        assertEquals(0, results.get(1).code);
    }
}
