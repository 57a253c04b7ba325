// Stand-in for Flutter's method channel.
package r7;

public interface k_2 {
    interface d_2 {
        /**
         * Flutter's Result also has error and notImplemented.
         */
        void success(Object result);
    }
}
