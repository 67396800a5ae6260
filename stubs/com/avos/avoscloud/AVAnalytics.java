// Stand-in for the LeanCloud (AVOS) analytics SDK, which no registry serves: it reports nothing and
// only keeps what the app hands it.
package com.avos.avoscloud;

import android.content.Context;

public class AVAnalytics {
    public static boolean crashReportEnabled;
    public static String lastFragment;

    /**
     * Only stores the flag; the LeanCloud SDK would collect crash reports.
     */
    public static void enableCrashReport(Context context, boolean enabled) {
        crashReportEnabled = enabled;
    }

    public static void onFragmentStart(String pageName) {
        lastFragment = pageName;
    }

    public static void onFragmentEnd(String pageName) {
        lastFragment = null;
    }
}
