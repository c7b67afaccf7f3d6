package belvaria.stubserver;

/**
 * The comparison and agent endpoints (issue #12), with the lists of agents.json.
 */
final class AgentEndpoints {

    private AgentEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
