// Stand-in for the health service's sample (com.huawei.hms.hihealth, not served here): one value for its type's field
// over a time span.
package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

public class SamplePoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Object value;

    public SamplePoint(DataType dataType, long startMillis, long endMillis, Object value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 该字段的值；不属于本类型的字段为 null
     */
    public Object getFieldValue(Field field) {
        return dataType.getFields().contains(field) ? value : null;
    }
}
