/*
 * Interface for any object that can hand back a value on request.
 */
package app.util.types;

public interface ValueProvider {
    Object getValue();
}
