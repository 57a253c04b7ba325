package passkey;

import y6.Client;

/**
 * Each call to b() builds a new Client.
 */
public final class ClientSupplier extends l8.i_2 implements k8.a_2 {
    public static final ClientSupplier INSTANCE = new ClientSupplier();

    public ClientSupplier() {
        super(0);
    }

    @Override
    public final Object b() {
        return new Client();
    }
}
