package v6;

/**
 * One OTP outcome: the code on success, otherwise the error text.
 */
public final class OtpResult {
    public final String otp;
    public final String error;
    public final boolean success;
    /**
     * The constructor leaves code unset, so it stays 0 unless assigned.
     */
    public int code;

    public OtpResult(String otp, String error, boolean success) {
        this.otp = otp;
        this.error = error;
        this.success = success;
    }
}
