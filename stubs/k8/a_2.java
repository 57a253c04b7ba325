// Stand-in for the Kotlin runtime's function type with no arguments.
package k8;

public interface a_2 {
    Object b();
}
