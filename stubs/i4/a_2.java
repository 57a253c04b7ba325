// Stand-in for Play services' FIDO2 API holder.
package i4;

public final class a_2 {
    public static int a;
}
