/*
 * Adds no members; a RefreshHeader reachable under another type name.
 */
package refresh.header;

public interface RefreshHeaderAlias extends RefreshHeader {}
