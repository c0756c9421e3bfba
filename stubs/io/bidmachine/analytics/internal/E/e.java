// Stand-in for BidMachine's io.bidmachine.analytics.internal.E.e: only the members this project's code uses.
package io.bidmachine.analytics.internal.E;

import java.util.Date;

public class e {
    public static Object a(Date date) {
        return date;
    }
}
