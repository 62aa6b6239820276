/*
 * Provides static permission checks against the context held by TedPermissionProvider, plus the
 * intent that opens this app's details settings screen.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {

    /**
     * Read once when the class initializes, so a later change to the provider context is not seen.
     */
    public final static Context appContext = TedPermissionProvider.context;

    //app setting intent
    public static Intent appDetailsIntent() {
        // The data URI is "package:" followed by the app's package name, which selects this app's
        // settings page.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + appContext.getPackageName()));
    }

    /**
     * SYSTEM_ALERT_WINDOW is checked through Settings.canDrawOverlays. Any other name counts as
     * denied unless ContextCompat.checkSelfPermission returns PERMISSION_GRANTED.
     */
    public static boolean isDenied(String permissionName) {
        return !(permissionName.equals("android.permission.SYSTEM_ALERT_WINDOW") ?
                Settings.canDrawOverlays(appContext):
                ContextCompat.checkSelfPermission(appContext, permissionName) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Stops at the first denied name; with no names it returns true.
     */
    public static boolean areAllGranted(String... permissionNames) {
        for (String permissionName : permissionNames) {
            if (isDenied(permissionName)) {
                return false;
            }
        }
        return true;
    }
}
