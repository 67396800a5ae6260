/*
 * Initializes the speech SDK and the cloud backend with crash reporting when the app process
 * starts, then seeds the local database on first launch. initData reads the "firstIn" flag from
 * shared preferences and, only when it is still true, clears it and then creates the budget,
 * account types, record types and default account, in that order.
 */
package com.lantatec.jzapp;

import android.support.multidex.MultiDexApplication;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVOSCloud;
import com.iflytek.cloud.SpeechUtility;
import com.lantatec.jzapp.dao.local.account.AccountLocalDao;
import com.lantatec.jzapp.dao.local.conf.ConfigLocalDao;
import com.lantatec.jzapp.util.LoadAVOSLib;
import com.lantatec.jzapp.util.LogUtils;
import com.lantatec.jzapp.util.SPUtils;

public class MyApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //验证控件申请，填充appid
        SpeechUtility.createUtility(MyApplication.this, "appid="+"YOUR_IFLYTEK_APPID");
        AVOSCloud.initialize(this,"YOUR_AVOS_APP_ID","YOUR_AVOS_APP_KEY");
        LoadAVOSLib.LoadLib();
        AVAnalytics.enableCrashReport(this,true);
        initData();//首次启动APP初始化内置数据库，并设置标志位
        // This runs after initData, so any logging during first-run seeding uses whatever value
        // isDebug had before.
        LogUtils.isDebug=false;//将日志的开关关掉
    }


    /**
     * 首次打开应用时加载本地数据
     * 初始化预算、账户类型、记录类型并创建默认账户
     */
    private void initData() {
        // A missing key yields the default true, so a fresh install counts as the first launch.
        boolean isFirst =(boolean) SPUtils.get(this, "firstIn", true);
        if(isFirst){
            // 把标志设为false
            SPUtils.put(this, "firstIn", false);
            ConfigLocalDao confDao=new ConfigLocalDao();
            AccountLocalDao aDao =new AccountLocalDao();
            // 初始化预算
            aDao.initBudget(this);
            // 加载账户类型
            confDao.initAccountTypeDb(this);
            // 加载记录类型
            confDao.initRecordType(this);
            // 加载用户默认账户
            confDao.createDefaultAccount(this);

        }
    }
}
