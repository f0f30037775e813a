/*
 * Part of the stand-in for the app's cloud API (see CloudServer).
 */
package cloudstub;

class WifiSettingApi {

    private final CloudState state;
    private final CloudServer server;

    WifiSettingApi(CloudState state, CloudServer server) {
        this.state = state;
        this.server = server;
    }

    void register() {
    }
}
