// Stand-in for Play services' precondition checks.
package b4;

public final class n_2 {
    public static <T> T f(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
