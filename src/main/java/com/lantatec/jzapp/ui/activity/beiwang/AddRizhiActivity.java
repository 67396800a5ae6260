/*
 * Screen for writing a new log entry. When submit is tapped, text that StringTool.isNotNull
 * rejects gets a snackbar prompt. Other text is stored through RizhiDao as a GetJobLogList stamped
 * with the current time, and the screen closes with RESULT_OK. initWidget must run before any
 * click, because submit uses both dao and contentEt.
 */
package com.lantatec.jzapp.ui.activity.beiwang;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lantatec.jzapp.BaseActivity;
import com.lantatec.jzapp.R;
import com.lantatec.jzapp.ui.activity.beiwang.bean.GetJobLogList;
import com.lantatec.jzapp.ui.activity.beiwang.db.RizhiDao;
import com.lantatec.jzapp.util.SnackBarUtil;

import java.util.Date;

public class AddRizhiActivity extends BaseActivity implements View.OnClickListener {
    private RizhiDao dao;
    private EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_add_rizhi);
        initWidget();
    }

    @Override
    public void initWidget() {
        dao = new RizhiDao(this);
        contentEt= findViewById(R.id.contentEt);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            submit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The colour is reapplied on every resume with the inherited mainColor, so the button
        // follows a theme chosen while this screen was hidden.
        findViewById(R.id.submit).setBackgroundColor(mainColor);
    }

    public void submit(){
        String content=contentEt.getText().toString();
        if (!StringTool.isNotNull(content)){
            SnackBarUtil.showSnackInfo(contentEt,AddRizhiActivity.this,"请输入日志");
        }else{
            GetJobLogList bean=new GetJobLogList();
            bean.content=content;
            // Epoch milliseconds, the same value the list adapter and the edit screen format back
            // into date and time text.
            bean.time=new Date().getTime();
            dao.add(bean);
            SnackBarUtil.showSnackInfo(contentEt,AddRizhiActivity.this,"添加成功");
            // The fragment opens this screen with startActivity, so it ignores this result and
            // picks up the new entry in its own onResume.
            setResult(RESULT_OK);
            finish();
        }
    }
}
