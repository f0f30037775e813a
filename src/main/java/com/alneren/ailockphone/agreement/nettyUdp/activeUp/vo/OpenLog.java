/*
 * Mutable holder for one open-log entry: login time, open method, user sequence and user type, all
 * stored as ints through unchecked getters and setters.
 */
package com.alneren.ailockphone.agreement.nettyUdp.activeUp.vo;

public class OpenLog {
    /**
     * Every field defaults to 0, so an unset value cannot be told apart from a real zero.
     */
    private int loginTime;
    private int openMethod;
    private int userSequen;
    private int usertype;

    public int getLoginTime(){
        return this.loginTime;
    }

    public int getOpenMethod(){
        return this.openMethod;
    }

    public int getUserSequen(){
        return this.userSequen;
    }

    public int getUsertype(){
        return this.usertype;
    }

    public void setLoginTime(int value){
        this.loginTime = value;
    }

    public void setOpenMethod(int value){
        this.openMethod = value;
    }

    public void setUserSequen(int value){
        this.userSequen = value;
    }

    public void setUsertype(int value){
        this.usertype = value;
    }

}
