/*
 * Marker interface with no members; implementing it only tags a type.
 */
package app.cache;

public interface CacheEntryMarker {
}
