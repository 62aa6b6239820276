package app.permission;

import java.util.List;

/**
 * Set on PermissionRequest before start(), which passes it to TedPermissionActivity.startActivity.
 */
public interface PermissionListener {

    public void onGranted();
    public void onDenied(List deniedPermissions);
}
