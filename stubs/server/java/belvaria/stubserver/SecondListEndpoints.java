package belvaria.stubserver;

/**
 * The second-hand and rental list endpoints: filters, headers and custom searches (issue #11), with the lists of secondlist.json.
 */
final class SecondListEndpoints {

    private SecondListEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
