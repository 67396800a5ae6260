/*
 * Fragment listing saved log entries. It owns one ArrayList that RizhiListAdapter reads directly.
 * bindData refills that list from RizhiDao and runs both when the views are created and on every
 * onResume, so entries added, edited or deleted on the other screens appear once this fragment is
 * shown again. An empty result hides the list and shows a placeholder image. The floating button
 * opens the add screen, and tapping a row opens the edit screen for that entry.
 */
package com.lantatec.jzapp.ui.activity.beiwang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVAnalytics;
import com.melnykov.fab.FloatingActionButton;
import com.lantatec.jzapp.R;
import com.lantatec.jzapp.ui.activity.MainActivity;
import com.lantatec.jzapp.ui.activity.beiwang.bean.GetJobLogList;
import com.lantatec.jzapp.ui.activity.beiwang.db.RizhiDao;
import com.lantatec.jzapp.util.ThemeUtil;

import java.util.ArrayList;

public class BeiwangFragment extends Fragment implements View.OnClickListener, MainActivity.ReloadCallBack {
    private View view;
    private RelativeLayout rizhiLayout;
    private ImageView rizhiNullIv;
    private FloatingActionButton addRizhiIv;
    private ListView list;

    private RizhiListAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be changed in place (clear, addAll) and
     * never reassigned, or the adapter would keep drawing the old list.
     */
    private ArrayList<GetJobLogList> lists = new ArrayList<>();

    private int mainColor, mainDarkColor;

    /**
     * Read by bindData to decide whether the floating add button is shown.
     */
    private boolean isAddable = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kaijiang, container, false);
        findViews(view);
        addAction();
        return view;
    }

    /**
     * ****** 初始化控件并绑定列表 *******
     */
    public void findViews(View root) {
        rizhiLayout = root.findViewById(R.id.rizhiLayout);
        rizhiNullIv = root.findViewById(R.id.rizhiNullIv);
        addRizhiIv = root.findViewById(R.id.addRizhiIv);
        list = root.findViewById(R.id.list);
        adapter = new RizhiListAdapter(getActivity(), lists);
        list.setAdapter(adapter);
        // This first bind fills the list before display, and onResume binds again right after.
        bindData();
    }

    /**
     * ****** 应用主题色并刷新列表 *******
     */
    @Override
    public void onResume() {
        super.onResume();
        // Theme colours are read on each resume rather than once, so a theme changed elsewhere is
        // applied when the fragment returns.
        mainColor = getResources().getColor(ThemeUtil.getTheme(getActivity()).getMainColorID());// 获取主题色
        mainDarkColor = getResources().getColor(ThemeUtil.getTheme(getActivity()).getMainDarkColorID());// 获取主题深色
        addRizhiIv.setColorNormal(mainColor);
        addRizhiIv.setColorPressed(mainDarkColor);
        ((TextView) view.findViewById(R.id.tips)).setTextColor(mainColor);
        // Paired with onFragmentEnd in onPause, and both must use the same page name for the visit
        // to be measured.
        AVAnalytics.onFragmentStart("BeiwangFrg");

        bindData();
    }

    @Override
    public void onPause() {
        super.onPause();
        AVAnalytics.onFragmentEnd("BeiwangFrg");
    }

    private void bindData() {
        // The DAO result is copied into the shared list instead of being assigned, to keep the
        // adapter's reference valid.
        lists.clear();
        lists.addAll(new RizhiDao(getActivity()).findAllList());

        // With zero entries, the list layout is hidden and only the placeholder image is shown.
        if (lists.size() == 0) {
            rizhiNullIv.setVisibility(View.VISIBLE);
            rizhiLayout.setVisibility(View.GONE);
        } else {
            rizhiNullIv.setVisibility(View.GONE);
            rizhiLayout.setVisibility(View.VISIBLE);
            // Scrolls back to the first row on each refresh, then tells the adapter the contents
            // changed.
            list.setSelection(0);
            adapter.notifyDataSetChanged();
        }
        if (isAddable) {
            addRizhiIv.setVisibility(View.VISIBLE);
        } else {
            addRizhiIv.setVisibility(View.GONE);
        }

    }


    /**
     * ***** 对控件添加监听器 ******
     */
    public void addAction() {
        addRizhiIv.setOnClickListener(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),EditRizhiActivity.class);
                // The entry goes as a Serializable extra. Changes made on the edit
                // screen reach this list only through the next bindData.
                intent.putExtra("bean", lists.get(position));
                startActivity(intent);
            }
        });
    }


    @Override
    public void reload(boolean needUpdateData) {

    }

    @Override
    public void onClick(View v) {
        // Opened without requesting a result, since the list refreshes itself in onResume.
        if (v.getId() == R.id.addRizhiIv) {
            Intent intent = new Intent(getActivity(), AddRizhiActivity.class);
            startActivity(intent);
        }
    }
}
