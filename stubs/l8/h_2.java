// Stand-in for the Kotlin runtime's null checks on parameters.
package l8;

public final class h_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
