/*
 * Base for screens whose accent colour comes from the stored theme and whose views are built in
 * initWidget.
 */
package com.lantatec.jzapp;

import android.support.v4.app.FragmentActivity;

import com.lantatec.jzapp.util.ThemeUtil;

/**
 * Base of the app's screens; mainColor is set in onResume before a subclass's onResume reads it.
 */
public abstract class BaseActivity extends FragmentActivity {
    protected int mainColor;// 主题色

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a changed theme shows when a screen returns.
        mainColor = getResources().getColor(ThemeUtil.getTheme(this).getMainColorID());
    }

    /**
     * ****** 初始化控件 *******
     */
    public abstract void initWidget();
}
