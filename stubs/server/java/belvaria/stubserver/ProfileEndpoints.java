package belvaria.stubserver;

/**
 * The profile endpoints: personal data, nickname, WeChat binding and feedback (issue #8).
 */
final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
