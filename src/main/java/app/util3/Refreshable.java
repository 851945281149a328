/*
 * Callback interface for a refresh action that takes one boolean flag.
 */
package app.util3;

public interface Refreshable {
    public void refresh(boolean flag);
}
