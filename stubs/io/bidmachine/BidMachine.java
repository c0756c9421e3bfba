// Stand-in for BidMachine's io.bidmachine.BidMachine: only the members this project's code uses.
package io.bidmachine;

public class BidMachine {
    public static String VERSION = "0.0.0";
}
