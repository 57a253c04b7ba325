// Stand-in for Play services' FIDO2 register call.
package j4;

public final class b_2 implements a4.l_2 {
    private final a_2 client;
    private final k4.r_2 options;

    public b_2(a_2 client, k4.r_2 options, int flags) {
        this.client = client;
        this.options = options;
    }

    @Override
    public void run(u4.o_2 task) {
        // Completes the task at once here, while Play services completes it from its remote
        // service.
        task.setResult(client.authenticatorIntent("fido2.REGISTER", options));
    }
}
