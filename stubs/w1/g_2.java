// Stand-in for Play services' FIDO2 sign-in call.
package w1;

public final class g_2 implements a4.l_2 {
    private final j4.a_2 client;
    private final k4.u_2 options;

    public g_2(j4.a_2 client, k4.u_2 options) {
        this.client = client;
        this.options = options;
    }

    @Override
    public void run(u4.o_2 task) {
        // Completes the task at once here, while Play services completes it from its remote
        // service.
        task.setResult(client.authenticatorIntent("fido2.SIGN", options));
    }
}
