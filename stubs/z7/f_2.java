// Stand-in for the Kotlin runtime's lazy value: the initializer runs once, on first use.
package z7;

public final class f_2<T> {
    private k8.a_2 initializer;
    private T value;

    public f_2(k8.a_2 initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (initializer != null) {
            value = (T) initializer.b();
            initializer = null;
        }
        return value;
    }
}
