/*
 * Binds the DateBean cells of one month page and toggles a cell's selection on tap, keeping the
 * state in the bean's flag so later binds redraw it. setNowDay supplies the page's year and month
 * and the nowDay position, and it must be called before binding; it also redraws the grid. Cells
 * with month marker 0 or 2 are drawn grey. Whether a tap is accepted depends on how the page
 * compares with the year and month that DataUtils returns.
 */
package com.alneren.ailockphone.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alneren.ailockphone.R;

import java.util.List;

public class DateAdapter extends CommonRecyclerAdapter<DateBean> {


    private Integer nowDay;
    private int month;
    private int year;


    public DateAdapter(Context context, List<DateBean> datas) {
        super(context, R.layout.item_date, datas);

    }

    //设置当前日期
    public void setNowDay(int year, int month,int nowDay) {
        this.nowDay = nowDay;
        this.year =year;
        this.month = month;
        notifyDataSetChanged();
    }
    /**
     * Changes the flag and the view together without notifying the adapter, since the bean keeps
     * the state for later binds.
     */
    private void onClick(DateBean data, TextView textView){
        if (data.isFlag()) {
            data.setFlag(false);
            textView.setBackgroundResource(0);
            textView.setTextColor(Color.parseColor("#333333"));
        } else {
            data.setFlag(true);
            textView.setBackgroundResource(R.drawable.date_sel_shape);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void convert(RecyclerHolder holder, DateBean data, int position) {
        TextView textView = holder.getView(R.id.item_number);
        textView.setText(data.getWeek() + "");

        // The nowDay cell is styled only by whether the page's year-month string equals
        // DataUtils.timeInMillsTrasToDate(1), not by its flag.
        if (position == nowDay) {//当前
            if ((year+"-"+month).equals(DataUtils.timeInMillsTrasToDate(1))) {
                textView.setBackgroundResource(R.drawable.date_unsel_shape);
                textView.setTextColor(Color.parseColor("#ffffff"));
            }else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            // Resets background and colour first because holders are recycled and may still carry
            // another cell's styling.
            textView.setBackgroundResource(0);
            textView.setTextColor(Color.parseColor("#333333"));
            if (data.getMonth() == 0 || data.getMonth() == 2) {
                textView.setTextColor(Color.parseColor("#CDCDCD"));
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
            }
            if (data.isFlag()) {
                textView.setBackgroundResource(R.drawable.date_sel_shape);
                textView.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        textView.setOnClickListener(v -> {
            int yearBack = Integer.parseInt(DataUtils.timeInMillsTrasToDate(2));
            int monthBack = Integer.parseInt(DataUtils.timeInMillsTrasToDate(3));
            if (year == yearBack) {//同一年
                // Within the same year, a page after monthBack ignores taps, and on the monthBack
                // page a marker 1 cell after nowDay is ignored too. For example, month ==
                // monthBack with position > nowDay skips the toggle, while an earlier month
                // toggles.
                if ((data.getMonth() != 1 || month != monthBack || position <= nowDay) && month <= monthBack) {
                    onClick(data, textView);
                }
            } else if (year < yearBack) {
                onClick(data, textView);
            }


        });
    }

}
