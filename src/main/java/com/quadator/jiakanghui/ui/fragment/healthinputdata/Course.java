/*
 * Plain data holder for two string values, clsID and uid, with a getter and a setter for each.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

public class Course {

    private String clsID;
    private String uid;

    public String getClsID() {
        return clsID;
    }

    public void setClsID(String clsID) {
        this.clsID = clsID;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
