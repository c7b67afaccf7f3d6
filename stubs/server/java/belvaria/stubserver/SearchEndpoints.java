package belvaria.stubserver;

/**
 * The keyword search endpoints: hot words and tips (issue #14), with the lists of search.json.
 */
final class SearchEndpoints {

    private SearchEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
