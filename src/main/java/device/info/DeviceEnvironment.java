/*
 * Abstracts Android ID, subscriber ID and background-state lookups for device info code.
 */
package device.info;

public interface DeviceEnvironment {

    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
