/*
 * Builds and signs the query for the blood pressure report and sends it as a GET through
 * HttpUtils, passing the parsed SecondlevelBean or the error to the attached view. Signing sorts
 * the parameters by key, joins them as key=value pairs, appends sign_key, takes an MD5 hash and
 * adds it as uppercase hex under "sign". attachView must come before bloodPressure, or replies are
 * dropped; detachView stops delivery.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodpressure;

import android.os.Build;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;

public class BloodPressureFragmentPresent {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private SecondlevelView inv;
    private String signString;
    private String timestamps;
    public void attachView(SecondlevelView view) {
        this.inv = view;
    }

    public void bloodPressure(String token, String timeslot, String timestamp){
        // The guid is the timestamp followed by four random digits, e.g. "123" + "0427" gives
        // "1230427".
        timestamps = timestamp+autoOrderId();
        Map<String, String> map = new HashMap<>();//接口参数
        // time_slot is added only when timeslot passes the isNullOrEmpty check, so the first
        // request from onResume carries no time_slot.
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "blood_pressure_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        //签名部分start
        try {
            FormBody.Builder params = new FormBody.Builder();
            StringBuilder stringBuilder = new StringBuilder();
            List<Map.Entry<String, String>> infoIds = new ArrayList<>(map.entrySet());
            //按照key进行字典排序（A到Z）
            Collections.sort(infoIds, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
            for (Map.Entry<String, String> infoId : infoIds) {
                params.add(infoId.getKey(), infoId.getValue());
                stringBuilder.append(infoId.getKey() + "=" + infoId.getValue() + "&");
            }
            // Drops the trailing "&" left by the loop.
            String query = stringBuilder.substring(0, stringBuilder.length() - 1);
            LogUtils.i("参数 : " + query);
            //增加sign_key参数
            query = query + "&sign_key=" + SIGN_KEY;
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] result = digest.digest(query.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // Masking with 0xFF turns signed bytes into 0–255, so -1 becomes "ff" instead of a
                // negative hex string.
                int value = b & 0xFF;
                String hex = Integer.toHexString(value);
                // Single-digit hex is padded, e.g. 0x0A gives "0a", so the digest is always 32
                // characters.
                if (hex.length() == 1) {
                    //得到一位的进行补0操作
                    sb.append("0");
                }
                sb.append(hex);
            }
            signString = sb.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //签名部分end
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "blood_pressure_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        map.put("sign", signString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The two-argument Map.remove exists from API 24, hence the version check; it removes
            // sign_key only if that key maps to SIGN_KEY.
            map.remove("sign_key", SIGN_KEY);//需要去掉sign_key参数
        }
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/health/health_report", map, new CallBack() {
            @Override
            public void onSuccess(Object data) {
                // The reply is cast to SecondlevelBean and passed on only while a view is
                // attached; after detachView it is ignored.
                if (data != null && inv != null) {
                    SecondlevelBean bean = (SecondlevelBean) data;
                    inv.success(bean);
                }
            }
            @Override
            public void onFailed(Exception e) {
                LogUtils.i("健康"+e);
                if (inv != null) inv.failed(e);
            }
        }, SecondlevelBean.class);
    }

    // 生成订单号
    public static StringBuffer autoOrderId() {
        // Returns four decimal digits, each 0–9 from a new Random, with leading zeros kept, e.g.
        // "0427".
        StringBuffer orderId = new StringBuffer();
        for (int x = 0; x < 4; x++) {
            int i = new Random().nextInt(10);
            orderId.append(i);
        }
        return orderId;
    }

    public void detachView(){
        if (inv!=null){
            this.inv = null;
        }
    }
}
