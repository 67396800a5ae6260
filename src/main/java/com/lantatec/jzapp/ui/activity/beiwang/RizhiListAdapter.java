/*
 * Adapter that draws GetJobLogList entries as rows showing a running number, the formatted time
 * and the content. It reads the caller's list directly rather than a copy, so its count and rows
 * follow whatever the owner puts into that list, once notifyDataSetChanged is called.
 */
package com.lantatec.jzapp.ui.activity.beiwang;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantatec.jzapp.R;
import com.lantatec.jzapp.ui.activity.beiwang.bean.GetJobLogList;

import java.util.ArrayList;

public class RizhiListAdapter extends BaseAdapter {
    private Activity context = null;
    private ArrayList<GetJobLogList> lists;


    /**
     * Only the reference is stored. Later clear and addAll calls on the owner's list change what
     * this adapter shows.
     */
    public RizhiListAdapter(Activity context, ArrayList<GetJobLogList> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so code handling a click has to index the owner's list by position, as
        // BeiwangFragment does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in the tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.listitem_work_rizhi,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.timeTv = view.findViewById(R.id.timeTv);
            viewHolder.indexTv = view.findViewById(R.id.indexTv);
            viewHolder.contentTv = view.findViewById(R.id.contentTv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GetJobLogList bean = lists.get(position);
        // Concatenation turns the number into text, because setText(int) would treat it as a
        // resource id. The first row (position 0) shows "1".
        viewHolder.indexTv.setText(""+(position+1));
        viewHolder.timeTv.setText(StringTool.parseDateToString(bean.time, "yyyy-MM-dd HH:mm:ss"));
        viewHolder.contentTv.setText(bean.content);

        return view;
    }

    private class ViewHolder {
        public TextView timeTv, contentTv,indexTv;
    }
}
