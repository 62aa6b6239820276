/*
 * Chooses the camera, storage and audio permissions to request once at class load, based on the
 * device SDK level.
 */
package app.support;

import android.Manifest;
import android.os.Build;

public abstract class Permissions {
    private static final String[] cameraList = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Above API 28 only CAMERA is requested; at 28 or below, storage read and write are added.
     */
    public static final String[] cameraPermissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? new String[]{Manifest.permission.CAMERA} : cameraList;
    private static final String[] storageList = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * API 33 and up requests no storage permission, API 29 to 32 requests read only, and 28 and
     * below request both.
     */
    public static final String[] storagePermissions = Build.VERSION.SDK_INT > 32 ? new String[0] : Build.VERSION.SDK_INT > 28 ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} : storageList;
    public static final String[] audioPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
}
