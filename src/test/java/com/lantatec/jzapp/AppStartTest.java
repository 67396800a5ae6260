/*
 * Checks the state left by application start-up: the SDKs got their parameters, crash reporting is
 * on and logging is off. It then launches MainActivity and checks that the memo list starts empty
 * and is coloured from the default theme.
 */
package com.lantatec.jzapp;

import android.view.View;
import android.widget.TextView;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVOSCloud;
import com.iflytek.cloud.SpeechUtility;
import com.lantatec.jzapp.ui.activity.MainActivity;
import com.lantatec.jzapp.ui.activity.beiwang.BeiwangFragment;
import com.lantatec.jzapp.util.LogUtils;
import com.melnykov.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsTheSdksAndTheLauncherShowsTheMemoList() {
        // Robolectric runs the application's onCreate before the test body.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals("appid=YOUR_IFLYTEK_APPID", SpeechUtility.params);
        assertEquals(app, AVOSCloud.applicationContext);
        assertEquals("YOUR_AVOS_APP_ID", AVOSCloud.applicationId);
        assertEquals("YOUR_AVOS_APP_KEY", AVOSCloud.clientKey);
        assertTrue(AVAnalytics.crashReportEnabled);
        assertFalse(LogUtils.isDebug);

        // setupActivity runs create, start and resume, so BaseActivity has already set mainColor.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof BeiwangFragment);
        // The fragment reports its page name to analytics when it is shown.
        assertEquals("BeiwangFrg", AVAnalytics.lastFragment);
        // A fresh database has no entries, so the empty-state image shows and the list layout
        // stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rizhiNullIv).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rizhiLayout).getVisibility());
        int mainColor = app.getResources().getColor(R.color.mainColor);
        FloatingActionButton add = main.findViewById(R.id.addRizhiIv);
        assertEquals(View.VISIBLE, add.getVisibility());
        // The normal and pressed colours match the BLUE theme's main and dark colours, which apply
        // when no theme is stored.
        assertEquals(mainColor, add.getColorNormal());
        assertEquals(app.getResources().getColor(R.color.mainDarkColor), add.getColorPressed());
        assertEquals(mainColor, ((TextView) main.findViewById(R.id.tips)).getCurrentTextColor());
    }
}
