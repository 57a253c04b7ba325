// Stand-in for the Kotlin runtime's Unit.
package z7;

public final class g_2 {
    public static final g_2 INSTANCE = new g_2();
}
