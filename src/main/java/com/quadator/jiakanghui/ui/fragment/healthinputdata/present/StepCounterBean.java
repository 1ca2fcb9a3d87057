/*
 * Holds one day's step record: the last cumulative count reported by the step sensor, the steps
 * counted for the day, and the date string that marks which day the record is for. StepUtil turns
 * it into JSON for preferences and reads it back to update or reset the day's total.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

public class StepCounterBean {
    /**
     * 记录手机传感器获得的总步数
     */
    private int sensorSteps;
    /**
     * 计算出的今日行走步数
     */
    private int todaySteps;
    /**
     * 当前日期，用于判断是否是同一天
     */
    private String currentDate;

    public StepCounterBean() {
    }

    /**
     * Builds a full record. makeJson uses it with todaySteps 0 to start a new day.
     */
    public StepCounterBean(int sensorSteps, int todaySteps, String currentDate) {
        this.sensorSteps = sensorSteps;
        this.todaySteps = todaySteps;
        this.currentDate = currentDate;
    }

    public int getSensorSteps() {
        return sensorSteps;
    }

    public void setSensorSteps(int sensorSteps) {
        this.sensorSteps = sensorSteps;
    }

    public int getTodaySteps() {
        return todaySteps;
    }

    public void setTodaySteps(int todaySteps) {
        this.todaySteps = todaySteps;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }
}
