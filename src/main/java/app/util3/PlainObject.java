/*
 * Stateless object whose toString keeps the default class name and hash form.
 */
package app.util3;

public final class PlainObject {
    @Override
    public final String toString() {
        return super.toString();
    }
}
