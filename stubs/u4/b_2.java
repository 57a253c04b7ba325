// Stand-in for Play services' task completion listener.
package u4;

public interface b_2 {
    void b(o_2 task);
}
