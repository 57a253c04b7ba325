// Stand-in for the Kotlin runtime's function type with one argument.
package k8;

public interface l_2<P, R> {
    R i(P p);
}
