package app.permission;

import java.util.ArrayList;

/**
 * The answer to a permission request: the permissions granted, or those denied, with a flag for
 * the case.
 */
public interface PermissionCallback {
    void onPermissionsGranted(ArrayList permissions, boolean isDenied);

    void onPermissionsDenied(ArrayList permissions, boolean isDenied);
}
