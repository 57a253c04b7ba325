// Stand-in for Play services' task success listener.
package u4;

public interface d_2 {
    void c(Object result);
}
