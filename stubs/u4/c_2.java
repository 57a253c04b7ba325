// Stand-in for Play services' task failure listener.
package u4;

public interface c_2 {
    void a(Exception e);
}
