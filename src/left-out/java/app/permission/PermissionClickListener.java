/*
 * Handles a dialog button for TedPermissionActivity, with kind choosing the action: 0 passes the
 * permission list as a String[] with request code 10 to g_2.c, and any other value hands the list
 * to activity.p.
 */
package app.permission;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import t2.g_2;

public final class PermissionClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final TedPermissionActivity activity;
    public final List permissions;

    public PermissionClickListener(TedPermissionActivity tedPermissionActivity, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = tedPermissionActivity;
        this.permissions = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.kind;
        List permissions = this.permissions;
        TedPermissionActivity activity = this.activity;
        switch (i) {
            case 0:
                // toArray with a presized array yields the String[] that g_2.c takes; the dialog
                // and button arguments are ignored.
                g_2.c(activity, (String[]) permissions.toArray(new String[permissions.size()]), 10);
                return;
            default:
                ArrayDeque<PermissionListener> arrayDeque = TedPermissionActivity.S;
                activity.p(permissions);
                return;
        }
    }
}
