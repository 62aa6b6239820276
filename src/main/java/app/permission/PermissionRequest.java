/*
 * Checks that a listener and permissions are set, packs them with dialog texts and options into an
 * Intent for TedPermissionActivity, and launches it with the listener. It then records in shared
 * preferences that each permission has been requested. Callers or subclasses fill the public
 * fields listener, permissions and denyMessage before calling start.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import com.gun0912.tedpermission.R;
import com.gun0912.tedpermission.util.ObjectUtils;

/**
 * Builds and launches the TedPermissionActivity intent. The context and dialog texts are read from
 * TedPermissionProvider.context when the instance is created.
 */
public abstract class PermissionRequest {
    /**
     * Field initializers run in order at construction, so TedPermissionProvider.context must be
     * set before any instance exists, or the getString calls below fail.
     */
    public final Context context = TedPermissionProvider.context;

    public com.gun0912.tedpermission.PermissionListener listener;
    public String[] permissions;

    public CharSequence denyMessage;
    /**
     * These are fixed values: the settings button is always on and the orientation is left
     * unspecified.
     */
    public final boolean showSettingButton = true;
    public final String deniedDialogCloseText = context.getString(R.string.tedpermission_close);
    public final String rationaleConfirmText = context.getString(R.string.tedpermission_confirm);
    public final int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public PermissionRequest() {
    }

    public final void start() {
        if (listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }

        // This is checked after the listener, so a missing listener is reported first.
        if (ObjectUtils.isEmpty(permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }

        Intent intent = new Intent(context, TedPermissionActivity.class);
        intent.putExtra("permissions", permissions);

        // The titles, the rationale message and the settings button text are always sent as null.
        intent.putExtra("rationale_title", (CharSequence) null);
        intent.putExtra("rationale_message", (CharSequence) null);

        intent.putExtra("deny_title", (CharSequence) null);
        intent.putExtra("deny_message", denyMessage);
        intent.putExtra("package_name", context.getPackageName());
        intent.putExtra("setting_button", showSettingButton);
        intent.putExtra("denied_dialog_close_text", (CharSequence)deniedDialogCloseText);
        intent.putExtra("rationale_confirm_text", (CharSequence) rationaleConfirmText);
        intent.putExtra("setting_button_text", (CharSequence)null);
        intent.putExtra("screen_orientation", screenOrientation);

        // NEW_TASK is needed because the provider context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);

        // 리스너를 static 대기열에 추가해 놓는다.
        // The listener is stored before the activity starts, so it is there when the activity runs.
        TedPermissionActivity.startActivity(context, intent, listener);
        // Runs after the launch; each permission gets the key IS_FIRST_REQUEST_ plus its name, for
        // example IS_FIRST_REQUEST_android.permission.CAMERA, set to false through its own editor.
        for (String permission : permissions) {
            PermissionUtils.appContext.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit()
                    .putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
        }
    }
}
