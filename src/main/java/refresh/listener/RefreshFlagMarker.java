/*
 * Marker with no methods; its only use is through instanceof checks.
 */
package refresh.listener;

public interface RefreshFlagMarker {}
