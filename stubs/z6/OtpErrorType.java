// Stand-in for the WhatsApp OTP library's error types.
package z6;

public enum OtpErrorType {
    OTP_CODE_NOT_FOUND
}
