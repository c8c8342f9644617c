/*
 * Checks and requests Android runtime permissions for one fixed list of permissions.
 * isPermissionOpen and onRequestPermissions run the same list through permissionExists, which
 * skips permissions newer than the running API level, and through hasSelfPermission.
 * onRequestPermissions then asks only for the missing ones, using request code 2018, and
 * verifyPermissions can judge the grant results that come back. From API 23 on, devices whose
 * Build.MANUFACTURER matches the hard-coded name are checked through app ops as well as the normal
 * permission check.
 */
package com.meltazo.g5pluss;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.support.v4.util.SimpleArrayMap;

import java.util.ArrayList;

public final class PermissionUtils {
    /**
     * Request code that onRequestPermissions uses for the whole batch of permissions, not only for
     * contacts.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 2018; // 请求码
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 2019;
    /**
     * The private constructor keeps the class static-only.
     */
    private PermissionUtils() {
    }

    /**
     * Maps a permission name to the lowest API level on which it exists. A permission missing from
     * this map counts as existing on every level. The capacity of 8 holds the six entries.
     */
    private static final SimpleArrayMap<String, Integer> MIN_SDK_PERMISSIONS
            = new SimpleArrayMap<>(8);

    static {
        MIN_SDK_PERMISSIONS.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        MIN_SDK_PERMISSIONS.put("android.permission.BODY_SENSORS", 20);
        MIN_SDK_PERMISSIONS.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        MIN_SDK_PERMISSIONS.put("android.permission.USE_SIP", 9);
        MIN_SDK_PERMISSIONS.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        MIN_SDK_PERMISSIONS.put("android.permission.WRITE_SETTINGS", 23);

    }


    /**
     * Returns true only when every listed permission that exists on this API level is granted. It
     * stops at the first missing one.
     */
    public static boolean isPermissionOpen(Context context){
        boolean isOpen = PermissionUtils.hasSelfPermissions(context,
                "android.permission.USE_FINGERPRINT"
                ,"android.permission.ACCESS_NETWORK_STATE"
                ,"android.permission.VIBRATE"
                ,"android.permission.WRITE_EXTERNAL_STORAGE"
                ,"android.permission.READ_EXTERNAL_STORAGE"
                ,"android.permission.ACCESS_COARSE_LOCATION"
                ,"android.permission.ACCESS_FINE_LOCATION"
                ,"android.permission.ACCESS_WIFI_STATE"
                ,"android.permission.CHANGE_NETWORK_STATE"
                ,"android.permission.GET_ACCOUNTS"
                ,"android.permission.INTERNET"
                ,"android.permission.ACCESS_WIFI_STATE"
                ,"android.permission.CHANGE_WIFI_MULTICAST_STATE"
                ,"android.permission.CHANGE_WIFI_STATE"
                ,"android.permission.CAMERA"
                ,"android.permission.DISABLE_KEYGUARD"
                ,"android.permission.RESTART_PACKAGES"
                ,"android.permission.RECEIVE_BOOT_COMPLETED"
                ,"android.permission.RECORD_AUDIO"
                ,"android.permission.WAKE_LOCK"
                ,"android.permission.READ_CONTACTS"
                ,"android.permission.GET_TASKS");

        return isOpen;
    }


    /**
     * 检查APP权限，未开启的需要询问
     *
     * @param object activity
     */
    public static void onRequestPermissions(Activity object) {
        // Collects only the permissions still missing, so granted ones are never asked for again.
        // The list is the same as the one in isPermissionOpen.
        ArrayList<String> permissionsTemp = noHasSelfPermissions(object
                ,"android.permission.USE_FINGERPRINT"
                ,"android.permission.ACCESS_NETWORK_STATE"
                ,"android.permission.VIBRATE"
                ,"android.permission.WRITE_EXTERNAL_STORAGE"
                ,"android.permission.READ_EXTERNAL_STORAGE"
                ,"android.permission.ACCESS_COARSE_LOCATION"
                ,"android.permission.ACCESS_FINE_LOCATION"
                ,"android.permission.ACCESS_WIFI_STATE"
                ,"android.permission.CHANGE_NETWORK_STATE"
                ,"android.permission.GET_ACCOUNTS"
                ,"android.permission.INTERNET"
                ,"android.permission.ACCESS_WIFI_STATE"
                ,"android.permission.CHANGE_WIFI_MULTICAST_STATE"
                ,"android.permission.CHANGE_WIFI_STATE"
                ,"android.permission.CAMERA"
                ,"android.permission.DISABLE_KEYGUARD"
                ,"android.permission.RESTART_PACKAGES"
                ,"android.permission.RECEIVE_BOOT_COMPLETED"
                ,"android.permission.RECORD_AUDIO"
                ,"android.permission.WAKE_LOCK"
                ,"android.permission.READ_CONTACTS"
                ,"android.permission.GET_TASKS");
        // 如果权限已经全部被允许无需申请
        if (permissionsTemp.size() > 0) {
            // The results arrive in the activity's onRequestPermissionsResult, tagged with code
            // 2018.
            PermissionUtils.requestPermissions(object, permissionsTemp.toArray(new String[permissionsTemp.size()]), PermissionUtils.MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    /**
     * 检查权限，如果被允许返回true，否则返回false。
     *
     * @param grantResults
     * @return if the permission is granted
     */
    public static boolean verifyPermissions(int... grantResults) {
        // At least one result must be checked.
        if(grantResults.length < 1){
            // An empty array counts as not granted, so verifyPermissions() returns false.
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // A single denial fails the whole set. For {GRANTED, DENIED}, the method returns false
            // at the second element.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean permissionExists(String permission) {
        Integer minVersion = MIN_SDK_PERMISSIONS.get(permission);
        // READ_EXTERNAL_STORAGE maps to 16, so on SDK 15 this returns false and callers treat the
        // permission as satisfied. CAMERA is not in the map, so this returns true on every level.
        return minVersion == null || Build.VERSION.SDK_INT >= minVersion;
    }

    /**
     * Non-existent permissions are skipped rather than failing the check, so an empty argument
     * list returns true.
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (permissionExists(permission) && !hasSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same filter as hasSelfPermissions but gathers every missing permission in argument
     * order. It returns an empty list, not null, when nothing is missing.
     */
    public static ArrayList<String> noHasSelfPermissions(Context context, String... permissions) {
        ArrayList<String> permissionList = new ArrayList<String>();
        permissionList.clear();
        for (String permission : permissions) {
            if (permissionExists(permission) && !hasSelfPermission(context, permission)) {
                permissionList.add(permission);
            }
        }
        return permissionList;
    }

    private static boolean hasSelfPermission(Context context, String permission) {
        // On matching devices from API 23 the app-op state decides as well. Every other device
        // uses PermissionChecker alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return hasSelfPermissionForXiaomi(context, permission);
        }
        try {
            return PermissionChecker.checkSelfPermission(context, permission)
                    == PermissionChecker.PERMISSION_GRANTED;
        } catch (RuntimeException t) {
            // A runtime exception from the check is reported as not granted instead of
            // propagating.
            return false;
        }
    }

    private static boolean hasSelfPermissionForXiaomi(Context context, String permission) {
        String permissionToOp = AppOpsManagerCompat.permissionToOp(permission);
        if (permissionToOp == null) {
            // in case of normal permissions(e.g. INTERNET)
            return true;
        }
        // noteOp both reads and records the operation for this app's uid and package. Both the
        // app-op mode and the normal permission check must pass.
        int noteOp = AppOpsManagerCompat.noteOp(context, permissionToOp, android.os.Process.myUid(),
                context.getPackageName());
        return noteOp == AppOpsManagerCompat.MODE_ALLOWED
                && PermissionChecker.checkSelfPermission(context, permission)
                == PermissionChecker.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity,
                                                               String... permissions) {
        // Returns true as soon as any one permission needs a rationale. An empty list gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment,
                                                               String... permissions) {
        // This is the Fragment counterpart with the same any-of rule.
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Call {@link ActivityCompat#requestPermissions(Activity, String[], int)}.
     *
     * @param activity    activity
     * @param permissions permissions
     * @param requestCode requestCode
     */
    @Deprecated
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
