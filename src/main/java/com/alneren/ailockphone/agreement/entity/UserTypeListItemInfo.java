/*
 * One selectable list entry: an id, a display name and whether it is checked.
 */
package com.alneren.ailockphone.agreement.entity;

public class UserTypeListItemInfo {

    public int id;

    public String name;

    public boolean itemChecked;
}
