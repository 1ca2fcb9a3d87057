// Stand-in for the health service's data types (com.huawei.hms.hihealth, not served here): the two the app asks for,
// each with one field.
package com.huawei.hms.hihealth.data;

import java.util.Collections;
import java.util.List;

public class DataType {
    public static final DataType DT_CONTINUOUS_STEPS_DELTA = new DataType("continuous_steps_delta", "steps");
    public static final DataType DT_INSTANTANEOUS_HEIGHT = new DataType("instantaneous_height", "height");

    private final String name;
    private final List<Field> fields;

    private DataType(String name, String field) {
        this.name = name;
        this.fields = Collections.singletonList(new Field(field));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}
