package belvaria.stubserver;

/**
 * The new-house endpoints: project options, lists, details, house types, news, advisers, sign-ups (issue #10).
 */
final class NewHouseEndpoints {

    private NewHouseEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
