/*
 * Fetches the weight health report with a signed request and hands the parsed result to an
 * attached SecondlevelView. weight() fills a parameter map, sorts it by key, joins it into a
 * key=value string with a sign key appended, and MD5-hashes that into an uppercase hex sign that
 * is sent with the same map in a GET. attachView must be called before weight for results to reach
 * a view, and detachView drops the view so later callbacks are ignored. The sign and guid are kept
 * in fields between calls.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.weight;

import android.os.Build;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import okhttp3.FormBody;

public class WeghtPresent {
    /**
     * Source of the four random digits that autoOrderId appends to each guid.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private SecondlevelView inv;
    public void attachView(SecondlevelView inv) {
        this.inv = inv;
    }
    private String signString;
    private String timestamps;

    public void weight(String token,String timeslot,String timestamp) {

        // The guid is the timestamp followed by four random digits, so a timestamp t and digits
        // 0427 give "t0427".
        timestamps = timestamp + autoOrderId();
        Map<String, String> map = new HashMap<>();
        //封装参数
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }

        map.put("health_modular", "weight_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);

        //按键名排序拼接参数和签名密钥，然后MD5
        try {
            FormBody.Builder formBody = new FormBody.Builder();
            //请求参数体
            StringBuilder params = new StringBuilder();

            // Sorting by key gives the signed string a fixed order (health_modular, sign_guid,
            // sign_timestamp, time_slot) whatever order the HashMap iterates in.
            List<Map.Entry<String, String>> entryList = new ArrayList<>(map.entrySet());
            Collections.sort(entryList, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {

                    return o1.getKey().compareTo(o2.getKey());
                }
            });
            for (Map.Entry<String, String> entry : entryList) {
                formBody.add(entry.getKey(), entry.getValue());
                // Each pair ends with '&'; the trailing one is cut off before the sign key is
                // appended.
                params.append(entry.getKey() + "=" + entry.getValue() + "&");
            }

            //去除签名最后一个（&）
            params = new StringBuilder(params.substring(0, params.length() - 1) + "&sign_key=" + "123456");


            // Logs only the request parameters, cutting the string at the sign key.
            LogUtils.i("参数 : " + params.substring(0, params.lastIndexOf("&sign_key=")));
            //最后返回的16进制字符串
            MessageDigest md = MessageDigest.getInstance("MD5");

            byte[] result = md.digest(params.toString().getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // Each byte is masked to 0..255 and padded to two hex digits, e.g. 0x0A becomes "0a",
            // so the 16-byte digest gives 32 characters.
            for (int i = 0; i < result.length; i++) {
                //10进制-->16进制
                String hex = Integer.toHexString(result[i] & 0xFF);
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
            }
            signString = sb.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //给表单拼
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "weight_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        // The earlier entries are put again with the same values; the sign is the only new entry.
        map.put("sign", signString);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            map.remove("sign_key", "123456");
        }

        // The token goes out as a Bearer header and the map, including the sign, as the request
        // parameters.
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/health/health_report",
                map, new CallBack() {
                    @Override
                    public void onSuccess(Object result) {

                        if (null != result && inv != null) {
                            // The cast holds because SecondlevelBean.class is passed as the type
                            // to parse into.
                            SecondlevelBean bean = (SecondlevelBean) result;
                            inv.success(bean);
                        }

                    }

                    @Override
                    public void onFailed(Exception e) {
                        LogUtils.i("健康" + e);
                        if (inv != null) inv.failed(e);
                    }
                }, SecondlevelBean.class);
    }
    public void detachView() {
        if (inv != null) {
            inv = null;
        }
    }

    /**
     * Returns four decimal digits, each 0 to 9, with leading zeros kept, e.g. "0083".
     */
    public static StringBuffer autoOrderId() {

        StringBuffer str = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            str.append(RANDOM.nextInt(10));
        }
        return str;
    }

}
