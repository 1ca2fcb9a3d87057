/*
 * Counts today's steps from the cumulative step-counter sensor and keeps the running total as JSON
 * in preferences. init creates one shared instance holding a Context. initSensor registers a
 * listener whose events go through saveSteps, which compares the new sensor total with the stored
 * one to add, restart or reset the day's count. getSteps reads the stored total back, and
 * TimeUtils supplies the yyyy-MM-dd date used to detect a new day.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.PreferenceUtil;

public class StepUtil {
    private static final String TAG = StepUtil.class.getSimpleName();

    /**
     * volatile makes the instance written inside the lock visible to threads that check it without
     * the lock.
     */
    private static volatile StepUtil INSTANCE = null;

    private Context context;

    private static final String TODAY_STEPS = "todaySteps";

    /**
     * 传感器最近一次上报的累计步数
     */
    private int sensorSteps;

    private StepUtil(Context context){
        this.context = context;
    }

    Gson gson = new Gson();

    /**
     * Double-checked creation. Only the first call's context is kept, and later calls return the
     * same instance.
     */
    public static StepUtil init(Context context) {
        if (INSTANCE == null) {
            synchronized (StepUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StepUtil(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns null until init has run.
     */
    public static StepUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 注册计步传感器监听
     */
    public void initSensor() {
        // 通过getSystemService(Context.SENSOR_SERVICE)获取SensorManager实例
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 代表传感器能返回随周围环境的变化而改变的系统计步数
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // On devices without a step counter nothing is registered, and getSteps keeps returning
        // the stored value or 0.
        if (sensor != null) {
            // 第一个参数中传入SensorEventListener的匿名类实例
            // 第二个参数就是Sensor的实例，表示我们要的就是对系统计步数的监听
            // 第三个参数表示传感器事件的延迟。SENSOR_DELAY_NORMAL表示正常模式
            sensorManager.registerListener(new SensorEventListener() {
                /**
                 * 当准确度发生改变时调用该方法
                 */
                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }

                /**
                 * values[0]为传感器记录的累计步数
                 */
                @Override
                public void onSensorChanged(SensorEvent event) {
                    // values[0] is the sensor's running total, not a per-event step count.
                    int tempStep = (int) event.values[0];
                    // 只加了传感器记录的步数
                    sensorSteps = tempStep;
                    // Each event rewrites the stored record.
                    saveSteps();
                }
            }, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 只是记录当日走的步数
     */
    private void saveSteps() {
        // An empty value means no record has been saved yet.
        String todayStep = (String) PreferenceUtil.get(TODAY_STEPS, "");
        if (TextUtils.isEmpty(todayStep)){
            //之前从来没有存储过，就是首次运行APP
            PreferenceUtil.put(TODAY_STEPS, makeJson(sensorSteps, 0, TimeUtils.getCurrentDate(TimeUtils.YMD_FORMAT)));
        }else{
            //之前存储过，而且有可能是不同一天的
            String currentDate = TimeUtils.getCurrentDate(TimeUtils.YMD_FORMAT);
            StepCounterBean counter= getStepBean(todayStep);
            // Same day: stored sensor 1000 and today 200, then an event of 1150 gives today 350
            // and sensor 1150. An event of 50, below the stored total, is treated as a counter
            // restart and gives today 250.
            if (currentDate.equals(counter.getCurrentDate())){
                //同一天
                if (sensorSteps >= counter.getSensorSteps()){
                    /**
                     * 取本地传感器中总的系统计步数与新来的总的系统计步数差值，算出两步之间的步数，在当前步数上进行累加
                     */
                    counter.setTodaySteps(counter.getTodaySteps() + sensorSteps - counter.getSensorSteps());
                    //保存新值
                    counter.setSensorSteps(sensorSteps);
                }else{
                    /**
                     * 如果新算出来的总的系统计步数小于本地传感器中总的系统计步数，说明期间已经被重置了，这里我们直接加上新来的总的系统计步数，当做当前步数
                     */
                    counter.setTodaySteps(counter.getTodaySteps() + sensorSteps);
                    //保存新值
                    counter.setSensorSteps(sensorSteps);
                }
                // Saves the updated record. On a new day the record instead restarts at 0 with the
                // current sensor total as baseline.
                PreferenceUtil.put(TODAY_STEPS, GsonUtil.ser(counter));
            }else{
                //不是同一天，所以今日步数todaySteps可以重新设置为0,传感器获取的步数也当做新的开始，赋值给sensorSteps
                PreferenceUtil.put(TODAY_STEPS, makeJson(sensorSteps, 0, currentDate));
            }
        }

    }

    /**
     * 获取当前步数
     */
    public int getSteps() {
        // Reads preferences only, so it works before any sensor event and without initSensor.
        String todayStep = (String) PreferenceUtil.get(TODAY_STEPS, "");
        if (!TextUtils.isEmpty(todayStep)){
            StepCounterBean counter= getStepBean(todayStep);
            return counter.getTodaySteps();
        }
        // No record saved yet.
        return 0;
    }

    /**
     * Parses the JSON written by makeJson or GsonUtil.ser back into a record.
     */
    private StepCounterBean getStepBean(String json){
        return GsonUtil.deser(json, StepCounterBean.class);
    }

    private String makeJson(int sensorSteps, int todaySteps, String currentDate){
        StepCounterBean counter =new StepCounterBean(sensorSteps, todaySteps, currentDate);
        return GsonUtil.ser(counter);
    }

}
