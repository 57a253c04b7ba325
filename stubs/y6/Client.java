// Stand-in for the WhatsApp OTP library's client: reads the code from the intent WhatsApp sends.
package y6;

import android.content.Intent;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import z6.OtpErrorType;

public final class Client {
    public static final String ACTION = "com.whatsapp.otp.OTP_RETRIEVED";

    public void processOtpCode(Intent intent, Consumer<String> onCode, BiConsumer<OtpErrorType, Exception> onError) {
        String code = intent.getStringExtra("code");
        if (code != null) {
            onCode.accept(code);
        } else {
            onError.accept(OtpErrorType.OTP_CODE_NOT_FOUND, new IllegalArgumentException("no code in the intent"));
        }
    }
}
