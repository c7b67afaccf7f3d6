package belvaria.stubserver;

/**
 * The school endpoints (issue #13), with the lists of schools.json.
 */
final class SchoolEndpoints {

    private SchoolEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
