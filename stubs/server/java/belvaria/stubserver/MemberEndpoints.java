package belvaria.stubserver;

/**
 * The member endpoints: appointments, entrusts, favourites and browse history, broker ratings (issue #9).
 */
final class MemberEndpoints {

    private MemberEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
