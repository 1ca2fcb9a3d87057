// Stand-in for the health service's data reader (com.huawei.hms.hihealth, not served here): answers from the steps given
// to HuaweiHiHealth.setTodaySteps.
package com.huawei.hms.hihealth;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataController {
    /**
     * 今天（零点到现在）的合计：未授权时失败，错误信息为状态码；没有数据时是空的 SampleSet
     */
    public Task<SampleSet> readTodaySummation(DataType dataType) {
        if (!HuaweiHiHealth.authorized) {
            return Task.forException(new Exception(String.valueOf(HiHealthStatusCodes.NOT_AUTHORIZED)));
        }
        List<SamplePoint> points = new ArrayList<>();
        // Any type but steps gives an empty set here, while the health service sums whichever type
        // is asked for.
        if (dataType == DataType.DT_CONTINUOUS_STEPS_DELTA && HuaweiHiHealth.todaySteps != null) {
            Calendar midnight = Calendar.getInstance();
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            points.add(new SamplePoint(dataType, midnight.getTimeInMillis(), System.currentTimeMillis(), HuaweiHiHealth.todaySteps));
        }
        return Task.forResult(new SampleSet(points));
    }
}
