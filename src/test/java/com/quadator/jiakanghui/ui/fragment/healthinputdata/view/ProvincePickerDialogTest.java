/*
 * Feeds ProvincePickerDialog a province list, scrolls the province wheel (dpv_years) and the city
 * wheel (dpv_months) with the shared pick helper, and confirms. The callback appends a "province
 * city code" string, so the final list checks four confirms in order. The cases are a plain pick,
 * a province change after a city pick, reopening, provinces with an empty or a null city list, and
 * an empty province list, which only shows a toast.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import static com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthInputPagesTest.pick;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.quadator.jiakanghui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 省市选择框(尚无页面打开它), 像调用者那样用: 给出省份及各省城市, 滚动选择后确定, 回调拿到选中的省与市
 */
@RunWith(RobolectricTestRunner.class)
public class ProvincePickerDialogTest {

    @Test
    public void showListsProvincesAndCitiesAndHandsBackThePickedPair() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        ProvincePickerDialog dialog = new ProvincePickerDialog(activity,
                (province, city) -> picked.add(province.getCityName() + " " + city.getCityName() + " " + city.getCityCode()));
        dialog.setTitle("选择城市");
        List<ProvinceCityBean> provinces = Arrays.asList(
                new ProvinceCityBean("11", "北京市", Collections.emptyList()),
                new ProvinceCityBean("32", "江苏省", Arrays.asList(new CitysBean("3201", "南京市"), new CitysBean("3202", "无锡市"), new CitysBean("3205", "苏州市"))),
                new ProvinceCityBean("33", "浙江省", Arrays.asList(new CitysBean("3301", "杭州市"), new CitysBean("3302", "宁波市"))));

        dialog.show(provinces, true);
        // One row on from the first province is the second one, and two rows on the city wheel is
        // its third city.
        pick(R.id.dpv_years, 1);
        pick(R.id.dpv_months, 2);
        confirm();
        // 换省后城市列回到新省的第一个城市
        dialog.show(provinces, true);
        pick(R.id.dpv_years, 1);
        pick(R.id.dpv_months, 2);
        // Changing the province after a city is picked resets the city wheel, so the expected city
        // is the first city of the third province.
        pick(R.id.dpv_years, 1);
        confirm();
        // 再打开时从第一个省开始; 没有下属城市的省把自己当作城市交回
        dialog.show(provinces, true);
        // With no scrolling the first province is used, and its empty city list makes it come back
        // as its own city.
        confirm();
        // 城市表为 null 的省也一样
        dialog.show(Collections.singletonList(new ProvinceCityBean("31", "上海市", null)), true);
        confirm();
        assertEquals(Arrays.asList("江苏省 苏州市 3205", "浙江省 杭州市 3301", "北京市 北京市 11", "上海市 上海市 31"), picked);

        // An empty list opens nothing to pick from and only shows a toast.
        dialog.show(new ArrayList<>(), true);
        assertEquals("暂无开放城市", ShadowToast.getTextOfLatestToast());
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }
}
