/*
 * Immutable pair of code and name, set once in the constructor; ProvinceCityBean extends it to add
 * a city list.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

/**
 * 城市: 编码和名称
 */
public class CitysBean {
    private String cityCode;
    private String cityName;

    public CitysBean(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
