/*
 * Shows a bottom-anchored dialog with a seven-column grid of day cells for one year and month,
 * lets the user page months and toggle days, then reports the chosen days. builder must run before
 * show, because it creates the dialog, wires the buttons and primes the adapter. The paging
 * buttons and initSelect share selectYear and selectMonth. list is the same object the adapter
 * flags, so confirm reads the flags set by taps.
 */
package com.alneren.ailockphone.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.LogUtil;

import com.alneren.ailockphone.R;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import screen.ScreenUtils;

public class SelectDateDialog {
    private static final String TAG = "SelectDateDialog";
    private Context mContext;
    private Dialog dialog;
    /**
     * Called only from initSelect when at least one day is flagged, so it must be set before
     * confirm is pressed.
     */
    private OnDateListener listener;
    private TextView dateText;
    /**
     * One-based month, as in the title; the paging buttons keep it within 1 to 12 and adjust the
     * year.
     */
    private int selectYear;
    private int selectMonth;
    private List<DateBean> list = new ArrayList<>();
    private DateAdapter adapter;

    public interface OnDateListener {
        void date(String date);
    }

    public SelectDateDialog setListener(OnDateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 已选日期
     */
    private List<String> selWeekList = new ArrayList<>();

    /**
     * Rebuilds selWeekList from the flagged cells of the shown page as unpadded year-month-day
     * strings, then closes the dialog and passes DataUtils.returnList of them to the listener.
     */
    private void initSelect() {
        selWeekList.clear();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isFlag()) {
                // A grey cell is dated in its own month: marker 0 the month before, 2 the month after.
                Calendar day = Calendar.getInstance();
                day.clear();
                // Calendar is lenient, so selectMonth 1, marker 0 and day 30 give month index -1,
                // which rolls to December 30 of the year before.
                day.set(selectYear, selectMonth - 2 + list.get(i).getMonth(), list.get(i).getWeek());
                selWeekList.add(day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH));
            }
        }
        LogUtil.debug(TAG, "initSelect: " + list.size());

        LogUtil.debug(TAG, "initSelect: " + selWeekList.size());
        // With nothing flagged the dialog stays open and only a toast is shown.
        if (selWeekList.size() >0) {
            dialog.dismiss();
            listener.date(DataUtils.returnList(selWeekList));
            LogUtil.debug(TAG, "initSelect: " + DataUtils.returnList(selWeekList));
        } else {
            ToastUtil.show("未选则日期");
        }

    }

    /**
     * Gives the dialog and the adapter the same new list. setmDatas does not redraw, so the
     * notifyDataSetChanged inside setNowDay refreshes the grid.
     */
    private void showNewData(int year, int month) {
        list = DataUtils.getCalendar(year, month);
        adapter.setmDatas(list);
        adapter.setNowDay(year, month,DataUtils.getLastMonth(year, month));
        dateText.setText(year + "年" + month + "月");
    }

    public SelectDateDialog builder(Context context, int year, int month) {

        mContext = context;
        selectYear = year;
        selectMonth = month;

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_date, null);
        dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        // Back presses and outside touches are ignored, so only the cancel and confirm buttons
        // close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_select_date);
        dateText = view.findViewById(R.id.date_text);
        dateText.setText(year + "年" + month + "月");
        view.findViewById(R.id.next_month).setOnClickListener(v -> {
            // From month 12 this moves to month 1 of the next year; otherwise it adds one.
            if (selectMonth > 11) {
                selectYear++;
                selectMonth = 1;
            } else {
                selectMonth++;
            }
            showNewData(selectYear, selectMonth);


        });
        view.findViewById(R.id.last_month).setOnClickListener(v -> {
            // From month 1 this moves to month 12 of the year before.
            if (selectMonth < 2) {
                selectMonth = 12;
                selectYear--;
            } else {
                selectMonth--;
            }
            showNewData(selectYear, selectMonth);
        });

        list = DataUtils.getCalendar(year, month);

        adapter = new DateAdapter(mContext, list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.middle_cancel).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.middle_determine).setOnClickListener(v -> {
            initSelect();
        });

        // The adapter compares each position with nowDay while binding, so this must run before
        // the first bind.
        adapter.setNowDay(selectYear, selectMonth,DataUtils.getLastMonth(selectYear, selectMonth));

        return this;
    }

    public void show() {
        // Does nothing if builder has not run or the dialog is already showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
