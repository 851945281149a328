/*
 * Mutable pair of a device ID and its source, both starting empty.
 */
package app.support;

public final class IdInfo {
    public String deviceId;
    public String idSource;

    // 默认构造函数
    public IdInfo() {
        this.deviceId = "";
        this.idSource = "";
    }
}
