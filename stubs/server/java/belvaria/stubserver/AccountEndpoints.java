package belvaria.stubserver;

/**
 * The account endpoints: captcha and SMS codes, logins, WeChat login and binding, password reset and account deletion (issue #8).
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
