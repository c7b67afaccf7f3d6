package belvaria.topwellsoft.com.belvaria_android.util.net.model;

/**
 * How a request uses the disk cache.
 */
public enum CacheMode {
    /** The network only; nothing is read from or written to the cache. */
    NO_CACHE,
    /**
     * The cached copy first, when one younger than the cache time exists; then the network copy,
     * unless it equals the cached one. The network copy is stored for the next request.
     */
    CACHEANDREMOTEDISTINCT
}
