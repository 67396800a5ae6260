/*
 * Shows a single log entry received in the "bean" extra, with its date and time in separate labels
 * and its content editable. The edit icon saves the new text through RizhiDao.update and stamps
 * the entry with the current time. The delete icon removes the entry by id. Both close the screen
 * with RESULT_OK. initWidget must run before addAction and any click, since they rely on bean, dao
 * and the views.
 */
package com.lantatec.jzapp.ui.activity.beiwang;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantatec.jzapp.BaseActivity;
import com.lantatec.jzapp.R;
import com.lantatec.jzapp.ui.activity.beiwang.bean.GetJobLogList;
import com.lantatec.jzapp.ui.activity.beiwang.db.RizhiDao;
import com.lantatec.jzapp.util.SnackBarUtil;

import java.util.Date;

public class EditRizhiActivity extends BaseActivity implements View.OnClickListener {
    private GetJobLogList bean;
    private RizhiDao dao;

    private TextView dateTv, timeTv;
    private EditText contentEt;

    private LinearLayout operationLayout;
    private ImageView editIv, deleteIv;

    private String dateStr, timeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_edit_rizhi);
        initWidget();
        addAction();
    }

    @Override
    public void initWidget() {
        dao = new RizhiDao(this);
        // The caller must supply a GetJobLogList under "bean", as BeiwangFragment does. Without
        // it, bean is null and the formatting below fails.
        bean = (GetJobLogList) getIntent().getSerializableExtra("bean");
        dateTv = findViewById(R.id.dateTv);
        timeTv = findViewById(R.id.timeTv);
        // The same millisecond value is formatted twice: once as "yyyy-MM-dd" for the date label
        // and once as "HH:mm:ss" for the time label.
        dateStr = StringTool.parseDateToString(bean.time, "yyyy-MM-dd");
        timeStr = StringTool.parseDateToString(bean.time, "HH:mm:ss");
        dateTv.setText(dateStr);
        timeTv.setText(timeStr);
        contentEt = findViewById(R.id.contentEt);
        contentEt.setText(bean.content);
        operationLayout = findViewById(R.id.operationLayout);
        editIv = findViewById(R.id.editIv);
        deleteIv = findViewById(R.id.deleteIv);
    }

    public void addAction() {
        editIv.setOnClickListener(this);
        deleteIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.editIv) {
            submit();
        } else if (v.getId() == R.id.deleteIv) {
            delete();
        }
    }

    public void submit() {
        String content = contentEt.getText().toString();
        if (!StringTool.isNotNull(content)) {
            SnackBarUtil.showSnackInfo(contentEt, EditRizhiActivity.this, "请输入日志");
        } else {
            bean.content = content;
            // Saving replaces the stored time with the moment of editing, so the list then shows
            // when the entry was last changed.
            bean.time = new Date().getTime();
            dao.update(bean);
            SnackBarUtil.showSnackInfo(contentEt, EditRizhiActivity.this, "修改成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    public void delete() {
        // Only the id matters here, and any unsaved text in contentEt is discarded.
        dao.delete(bean.id);
        SnackBarUtil.showSnackInfo(contentEt, EditRizhiActivity.this, "删除成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Closes without saving, and edits typed into contentEt are dropped.
     */
    public void back(View view) {
        finish();
    }
}
