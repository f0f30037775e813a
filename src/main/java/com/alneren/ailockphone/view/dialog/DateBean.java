/*
 * Holds one calendar cell: the day number shown and used as day of month (week), a sign flag, the
 * selection flag isFlag (false until DateAdapter toggles it), and a month marker. Marker 0 is the
 * month before, 1 the shown month and 2 the month after.
 */
package com.alneren.ailockphone.view.dialog;

public class DateBean {

    private int week;
    private boolean sign;
    private boolean isFlag;
    private int month;

    public DateBean(int week, boolean sign,int month) {
        this.week = week;
        this.sign = sign;
        this.month=month;
    }

    public int getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public boolean isSign() {
        return sign;
    }

    public void setFlag(boolean flag) {
        this.isFlag = flag;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
