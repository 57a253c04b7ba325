// Stand-in for the WhatsApp OTP library's install check.
package y6;

import android.content.Context;
import android.content.pm.PackageManager;

import z6.WhatsAppType;

public final class InstallChecker {
    public static boolean isInstalled(Context context, WhatsAppType type) {
        try {
            context.getPackageManager().getPackageInfo(type.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
