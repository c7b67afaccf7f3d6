package belvaria.stubserver;

/**
 * The chat endpoints: calls to brokers, report reasons and reports (issue #9).
 */
final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
