// Stand-in for the health service's data field (com.huawei.hms.hihealth, not served here).
package com.huawei.hms.hihealth.data;

public class Field {
    private final String name;

    Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
