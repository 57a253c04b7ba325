// Stand-in for Play services' task: completed once, with a result or an exception.
package u4;

public final class o_2 {
    public final Object a = new Object();
    public Exception e;
    private boolean complete;
    private Object result;

    public boolean e() {
        synchronized (a) {
            return complete && e == null;
        }
    }

    /**
     * Listeners added before completion never run here; Play services runs them on success.
     */
    public o_2 c(d_2 listener) {
        if (e()) {
            listener.c(result);
        }
        return this;
    }

    public o_2 b(c_2 listener) {
        Exception failure;
        synchronized (a) {
            failure = e;
        }
        if (failure != null) {
            listener.a(failure);
        }
        return this;
    }

    public void setResult(Object result) {
        synchronized (a) {
            this.result = result;
            this.complete = true;
        }
    }

    public void setException(Exception exception) {
        synchronized (a) {
            this.e = exception;
            this.complete = true;
        }
    }
}
