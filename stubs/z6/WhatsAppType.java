// Stand-in for the WhatsApp OTP library's app kinds, with their package names.
package z6;

public enum WhatsAppType {
    CONSUMER("com.whatsapp"), BUSINESS("com.whatsapp.w4b");

    public final String packageName;

    WhatsAppType(String packageName) {
        this.packageName = packageName;
    }
}
