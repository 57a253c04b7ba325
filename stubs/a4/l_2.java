// Stand-in for Play services' remote call: it completes the task it is given.
package a4;

public interface l_2 {
    void run(u4.o_2 task);
}
