/*
 * Empty interface with no methods, serving only as a type tag.
 */
package app.util.types;

public interface Marker {
}
