// Stand-in for BidMachine's io.bidmachine.analytics.internal.C.a_2: only the members this project's code uses.
package io.bidmachine.analytics.internal.C;

public class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;
    public final long e;
    public final int f;

    public a_2(Object a, Object b, Object c, int d, long e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
