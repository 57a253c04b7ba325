// Stand-in for the Kotlin runtime's lambda base class.
package l8;

public abstract class i_2 {
    public i_2(int arity) {
    }
}
