/*
 * Launcher screen that puts BeiwangFragment in place of its content view.
 */
package com.lantatec.jzapp.ui.activity;

import android.os.Bundle;

import com.lantatec.jzapp.BaseActivity;
import com.lantatec.jzapp.ui.activity.beiwang.BeiwangFragment;

/**
 * Launcher: shows the memo list.
 */
public class MainActivity extends BaseActivity {

    /**
     * Implemented by the pages this activity shows.
     */
    public interface ReloadCallBack {
        void reload(boolean needUpdateData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so it is added only on a
        // fresh start.
        if (savedInstanceState == null) {
            initWidget();
        }
    }

    @Override
    public void initWidget() {
        // Uses android.R.id.content, so the activity needs no layout of its own.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new BeiwangFragment()).commit();
    }
}
