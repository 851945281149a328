/*
 * Memberless interface; implementing it adds a type and no behavior.
 */
package app.support;

public interface IdMarker {
    // 无需实现任何方法（标记用接口）
}
