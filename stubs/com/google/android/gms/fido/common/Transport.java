// Stand-in for Play services' FIDO2 authenticator transport, by its WebAuthn name.
package com.google.android.gms.fido.common;

public enum Transport {
    USB("usb"), NFC("nfc"), BLE("ble"), HYBRID("hybrid"), INTERNAL("internal");

    public final String f;

    Transport(String name) {
        this.f = name;
    }

    public static Transport q(String name) throws a_2 {
        for (Transport t : values()) {
            if (t.f.equals(name)) {
                return t;
            }
        }
        throw new a_2(name);
    }

    public static final class a_2 extends Exception {
        public a_2(String name) {
            super("Transport " + name + " not supported");
        }
    }
}
