package app.permission;

import java.util.List;

/**
 * Set on PermissionRequest before start(), which pushes it onto TedPermissionActivity.S.
 */
public interface PermissionListener {

    public void onGranted();
    public void onDenied(List deniedPermissions);
}
