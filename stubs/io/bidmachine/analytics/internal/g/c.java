// Stand-in for BidMachine's io.bidmachine.analytics.internal.g.c: only the members this project's code uses.
package io.bidmachine.analytics.internal.g;

public class c {
    public a_2 a;
    public Object b;
    public long c;
    public double d;
    public g e;
    public Object f;

    public a_2 a() {
        return a;
    }

    public Object b() {
        return b;
    }

    public long c() {
        return c;
    }

    public double d() {
        return d;
    }

    public g e() {
        return e;
    }

    public Object f() {
        return f;
    }
}
