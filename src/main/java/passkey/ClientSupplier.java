/*
 * Supplies Client objects as a Kotlin no-argument function; WhatsAppOtpHelper hands the shared
 * INSTANCE to a lazy holder, so one Client is built on first access.
 */
package passkey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import y6.Client;

/**
 * Each call to invoke() builds a new Client.
 */
public final class ClientSupplier extends Lambda<Client> implements Function0<Client> {
    public static final ClientSupplier INSTANCE = new ClientSupplier();

    public ClientSupplier() {
        super(0);
    }

    @Override
    public final Client invoke() {
        return new Client();
    }
}
