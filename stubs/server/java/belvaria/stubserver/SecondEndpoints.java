package belvaria.stubserver;

/**
 * The second-hand and rental detail endpoints, bookings and entrusts (issue #11), with the lists of second.json.
 */
final class SecondEndpoints {

    private SecondEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
