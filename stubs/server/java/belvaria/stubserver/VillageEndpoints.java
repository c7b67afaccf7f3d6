package belvaria.stubserver;

/**
 * The community endpoints (issue #13), with the lists of village.json.
 */
final class VillageEndpoints {

    private VillageEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
