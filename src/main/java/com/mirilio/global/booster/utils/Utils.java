package com.mirilio.global.booster.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Utils {

    private static final String[] UNITS = new String[]{"B", "KB", "MB", "GB", "TB"};

    /** Index of the largest power of 1024 not above size, e.g. 2 (MB) for 5,242,880. */
    private static int digitGroups(long size) {
        return size <= 0 ? 0 : (int) (Math.log10(size) / Math.log10(1024));
    }

    /** Number and unit, e.g. "1.5 MB"; "0" for an empty size, to which callers add " B". */
    public static String formateSize(long size) {
        if (size <= 0) {
            return "0";
        }
        return formateSizeWithoutUnit(size) + " " + getUnit(size);
    }

    /** The number of formateSize alone, e.g. "1.5" for 1,572,864. */
    public static String formateSizeWithoutUnit(long size) {
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups(size)));
    }

    /** The unit of formateSize alone, e.g. "MB" for 1,572,864. */
    public static String getUnit(long size) {
        return UNITS[digitGroups(size)];
    }

    /** Number and unit, with "0 B" for an empty size. */
    public static String getSize(long size) {
        return formateSizeWithoutUnit(size) + " " + getUnit(size);
    }

    public static boolean appInstalledOrNot(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return false;
        }
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens this app's page in the store app, or on the store's web site when none is installed. */
    public static void rateusApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        return processes == null ? new ArrayList<>() : processes;
    }

    /** Whether the package has an activity that a launcher can open. */
    public static boolean openable(PackageManager packageManager, String packageName) {
        return packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    /** The package name of the default home app, or null when there is none. */
    public static String getDefaultLauncherPackage(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
