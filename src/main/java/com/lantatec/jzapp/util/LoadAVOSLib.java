/*
 * Copies the log switch into the cloud SDK once; later changes to LogUtils.isDebug are not passed
 * on.
 */
package com.lantatec.jzapp.util;

import com.avos.avoscloud.AVOSCloud;

/**
 * Sets up the cloud library after AVOSCloud.initialize.
 */
public class LoadAVOSLib {

    public static void LoadLib() {
        // 云端库的调试日志跟随日志开关
        AVOSCloud.setDebugLogEnabled(LogUtils.isDebug);
    }
}
