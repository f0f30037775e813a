/*
 * Builds a month page with Calendar and the current date. getCalendar lists whole weeks of cells,
 * and getLastMonth gives the index of today's cell on the same layout; both count the leading days
 * from Sunday in the same way. timeInMillsTrasToDate supplies today's parts as text, which these
 * methods parse back. returnList joins the chosen dates.
 */
package com.alneren.ailockphone.view.dialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date helpers of the month picker (SelectDateDialog, DateAdapter) and the induction screen.
 * Months are 1 to 12; weeks start on Sunday.
 */
public class DataUtils {

    /**
     * A part of today's date as text: 0 the day of the month, 1 "year-month", 2 the year,
     * 3 the month (no leading zeros).
     */
    public static String timeInMillsTrasToDate(int type) {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Calendar numbers months from 0 to 11, so 1 is added.
        int month = today.get(Calendar.MONTH) + 1;
        switch (type) {
            case 0:
                return String.valueOf(today.get(Calendar.DAY_OF_MONTH));
            case 1:
                // No zero padding, so the third month appears as "-3", not "-03".
                return year + "-" + month;
            case 2:
                return String.valueOf(year);
            default:
                return String.valueOf(month);
        }
    }

    /**
     * The cells of a month's page, whole weeks: the last days of the month before (marker 0),
     * the month's days (marker 1) and the first days of the month after (marker 2). A cell is
     * signed when it is today.
     */
    public static List<DateBean> getCalendar(int year, int month) {
        List<DateBean> cells = new ArrayList<>();
        Calendar first = Calendar.getInstance();
        // clear drops the current time so that only the year, month and day 1 are set.
        first.clear();
        first.set(year, month - 1, 1);
        // The number of days before the 1st: 0 when it falls on a Sunday, 6 on a Saturday.
        int leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar before = (Calendar) first.clone();
        before.add(Calendar.MONTH, -1);
        int daysBefore = before.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = leading; i > 0; i--) {
            // Example: with daysBefore 30 and leading 3, the cells for 28, 29 and 30 are added.
            cells.add(new DateBean(daysBefore - i + 1, false, 0));
        }
        // Compared as unpadded text, the same form timeInMillsTrasToDate(1) gives, so today is
        // marked only on the current month's page.
        boolean thisMonth = (year + "-" + month).equals(timeInMillsTrasToDate(1));
        int today = Integer.parseInt(timeInMillsTrasToDate(0));
        for (int day = 1; day <= days; day++) {
            cells.add(new DateBean(day, thisMonth && day == today, 1));
        }
        // Pads to a multiple of 7. Example: 3 leading cells plus 31 days make 34, so one cell from
        // the next month is added.
        for (int day = 1; cells.size() % 7 != 0; day++) {
            cells.add(new DateBean(day, false, 2));
        }
        return cells;
    }

    /**
     * The cell of today's day of the month on the month's page: the days shown from the month
     * before plus the day, counted from 0.
     */
    public static int getLastMonth(int year, int month) {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int leading = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Example: leading 3 and today being the 10th give index 12.
        return leading + Integer.parseInt(timeInMillsTrasToDate(0)) - 1;
    }

    /**
     * The chosen dates as one text, separated by commas.
     */
    public static String returnList(List<String> dates) {
        // An empty list gives an empty string.
        return String.join(",", dates);
    }
}
