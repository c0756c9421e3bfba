// Stand-in for BidMachine's io.bidmachine.protobuf.RequestExtension: only the members this project's code uses.
package io.bidmachine.protobuf;

public class RequestExtension {
    public Object sellerId;

    public Object getSellerId() {
        return sellerId;
    }
}
