package belvaria.stubserver;

/**
 * The endpoints of tours, the NoLoad and quality lists, special topics (issue #10).
 */
final class NoLoadEndpoints {

    private NoLoadEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
