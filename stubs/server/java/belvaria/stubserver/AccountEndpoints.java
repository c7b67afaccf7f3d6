package belvaria.stubserver;

/**
 * The account endpoints: codes, logins, profile and settings (issue #8).
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
