/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.json.adapter;

public interface AdapterMarker {
}
