// Stand-in for the LeanCloud (AVOS) cloud SDK, which no registry serves: it contacts nothing and
// only keeps what the app hands it.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    public static Context applicationContext;
    public static String applicationId, clientKey;
    public static boolean debugLogEnabled;

    /**
     * Only keeps the arguments; LeanCloud readies its cloud services with them.
     */
    public static void initialize(Context context, String applicationId, String clientKey) {
        AVOSCloud.applicationContext = context;
        AVOSCloud.applicationId = applicationId;
        AVOSCloud.clientKey = clientKey;
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }
}
