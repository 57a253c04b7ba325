/*
 * Checks whether the consumer or business app is installed for receiving one-time codes, and
 * forwards outcomes to an optional listener as OtpResult values. onOtpReceived reports success
 * with the code, and onError reports failure with a composed message. Without a listener, both
 * only log.
 */
package passkey;

import android.app.Activity;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v6.Logger;
import v6.OtpResult;

import y6.Client;
import y6.InstallChecker;

import z6.OtpErrorType;
import z6.WhatsAppType;

public final class WhatsAppOtpHelper {
    public Function1<? super OtpResult, Unit> listener;
    public Boolean cachedSupport;
    public final Lazy<Client> lazyClient;
    public final InstallChecker installChecker = new InstallChecker();
    public final Activity activity;

    public WhatsAppOtpHelper(Activity activity) {
        this.activity = activity;
        // The Client is built only on first access to lazyClient, through ClientSupplier.
        this.lazyClient = LazyKt.lazy(ClientSupplier.INSTANCE);
    }

    /**
     * Below Android N it returns false without caching. Otherwise the first answer is cached, so
     * later installs or removals are not seen by this helper.
     */
    public final boolean isSupported(Activity context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        if (this.cachedSupport == null) {
            // Supported when either the consumer or the business app is installed
            this.cachedSupport = InstallChecker.isInstalled(context, WhatsAppType.CONSUMER)
                    || InstallChecker.isInstalled(context, WhatsAppType.BUSINESS);
        }
        return this.cachedSupport;
    }

    public final void onError(OtpErrorType errorType, Exception e) {
        // The message is the error name, a newline, then the exception message, so a type named X
        // with message m gives "X\nm". If both are null, the message is an empty string.
        StringBuilder msgBuilder = new StringBuilder();
        if (errorType != null) {
            msgBuilder.append(errorType.name());
            msgBuilder.append('\n');
        }
        if (e != null) {
            String message = e.getMessage();
            if (message != null) {
                msgBuilder.append(message);
            }
        }
        String msg = msgBuilder.toString();
        Logger.log("whatsapp otp error: " + msg);
        Function1<? super OtpResult, Unit> listener = this.listener;
        if (listener != null) {
            OtpResult result = new OtpResult(null, msg, false);
            result.code = 0;
            listener.invoke(result);
        }
    }

    public final void onOtpReceived(String otp) {
        Logger.log("whatsapp otp received");
        Function1<? super OtpResult, Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke(new OtpResult(otp, null, true));
        }
    }
}
