package belvaria.stubserver;

/**
 * The VR, metro, quotation and news endpoints (issue #15), with the lists of quotations.json.
 */
final class QuotationEndpoints {

    private QuotationEndpoints() {
    }

    static void register(BackendServer server) {
    }
}
