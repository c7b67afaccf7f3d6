package belvaria.stubserver;

/**
 * The map endpoints: areas, streets, communities and stores (issue #15), with the lists of maps.json.
 */
final class MapEndpoints {

    private MapEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
