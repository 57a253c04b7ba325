// Stand-in for Play services' API call, made with its builder.
package a4;

public final class m_2 {
    public final l_2 call;
    public final int key;

    private m_2(l_2 call, int key) {
        this.call = call;
        this.key = key;
    }

    public static final class a_2 {
        public l_2 a;
        public int d;

        public m_2 a() {
            return new m_2(a, d);
        }
    }
}
