/*
 * Reuses CitysBean's code and name for the province and adds its cities; the list passed in is
 * kept as given, not copied.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import java.util.List;

/**
 * 省份: 编码、名称和下属城市(可能为空)
 */
public class ProvinceCityBean extends CitysBean {
    private List<CitysBean> cityList;

    public ProvinceCityBean(String cityCode, String cityName, List<CitysBean> cityList) {
        super(cityCode, cityName);
        this.cityList = cityList;
    }

    public List<CitysBean> getCityList() {
        return cityList;
    }
}
