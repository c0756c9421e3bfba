// Stand-in for gatewayprotocol's gatewayprotocol.v1.DiagnosticEventRequestOuterClass: only the members this project's code uses.
package gatewayprotocol.v1;

public class DiagnosticEventRequestOuterClass {
    public static class DiagnosticEvent {
        public Object placementId;
        public Object stringTagsMap;

        public Object getPlacementId() {
            return placementId;
        }

        public Object getStringTagsMap() {
            return stringTagsMap;
        }
    }
}
