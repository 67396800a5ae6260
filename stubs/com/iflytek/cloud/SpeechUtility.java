// Stand-in for the iFlytek speech SDK, which no registry serves: it contacts nothing and only keeps
// the parameters the app starts it with.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static String params;

    /**
     * Only keeps params; iFlytek starts its speech service.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        SpeechUtility.params = params;
        return new SpeechUtility();
    }
}
