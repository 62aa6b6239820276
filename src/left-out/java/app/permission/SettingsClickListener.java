/*
 * Handles a dialog button for TedPermissionActivity, with kind choosing the action: 0 opens this
 * app's details settings, 1 calls activity.o(false), and any other value opens the overlay
 * permission settings.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;

public final class SettingsClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TedPermissionActivity activity;

    public SettingsClickListener(TedPermissionActivity tedPermissionActivity, int i) {
        this.kind = i;
        this.activity = tedPermissionActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        TedPermissionActivity activity = this.activity;
        switch (i) {
            case 0:
                // Request code 2000 marks this launch in the activity's result callback.
                activity.startActivityForResult(PermissionUtils.appDetailsIntent(), 2000);
                return;
            case 1:
                ArrayDeque<PermissionListener> arrayDeque = TedPermissionActivity.S;
                activity.o(false);
                return;
            default:
                // The package URI is built from activity.F, and request code 31 tags the result
                // from the overlay settings screen.
                Uri data = Uri.fromParts("package", activity.F, null);
                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", data), 31);
                return;
        }
    }
}
