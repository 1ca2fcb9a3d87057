/*
 * Builds a signed GET request for the uric acid health report and passes the resulting
 * SecondlevelBean, or the failure, to the attached view. Parameters are sorted by key and joined
 * as key=value pairs, a sign_key pair is appended, and the MD5 of that text becomes the uppercase
 * hex "sign" parameter. The view reference is shared with the network callbacks: attachView must
 * come before a request, and after detachView any later callback is dropped. timestamps and
 * signString are overwritten by every call.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.uricacid;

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

public class UricAcidFragmentPresent {
    /**
     * Null before attachView and after detachView. The callbacks check it before every use.
     */
    private SecondlevelView inv;
    private String timestamps;
    /**
     * If signing throws, this keeps the value from the previous call, or null on the first call.
     */
    private String signString;

    /**
     * 绑定关系
     */
    public void attachView(SecondlevelView inv) {
        this.inv = inv;
    }


    //健康指标统计
    public void UricAcidfragment(String token, String timeslot, String timestamp) {
        String randomCode = autoOrderId().toString();
        // The guid is the timestamp followed by four random digits; for example, "123" and "4071"
        // give "1234071".
        timestamps = timestamp + randomCode;
        Map<String, String> map = new HashMap<>();
        // An empty timeslot leaves time_slot out of both the signature and the request.
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "uric_acid_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        FormBody.Builder builder = null;
        StringBuilder stringBuilder = null;

        try {
            builder = new FormBody.Builder();
            stringBuilder = new StringBuilder();
            List<Map.Entry<String, String>> params = new ArrayList<>(map.entrySet());
            // 按照key的字母顺序排序
            Collections.sort(params, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });
            // 遍历拼接的键值对
            for (Map.Entry<String, String> item : params) {
                builder.add(item.getKey(), item.getValue());
                stringBuilder.append(item.getKey()).append("=").append(item.getValue()).append("&");
            }


            // Drops the trailing "&". The map always holds at least three entries, so the builder
            // is never empty here.
            String s = stringBuilder.substring(0, stringBuilder.length() - 1);
            LogUtils.i("参数 : " + s);
            s += "&sign_key=YOUR_SIGN_KEY";

            byte[] hash = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // Bytes below 0x10 get a leading zero so that each byte is always two hex digits;
                // for example, 0x0A becomes "0a", which is uppercased to "0A" below.
                if ((0xFF & hash[i]) < 0x10) hex.append("0").append(Integer.toHexString((0xFF & hash[i])));
                else hex.append(Integer.toHexString(0xFF & hash[i]));
            }
            signString = hex.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // These puts repeat the same values. sign is added only after hashing, so it never takes
        // part in its own signature.
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "uric_acid_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        map.put("sign", signString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.remove("sign_key", "YOUR_SIGN_KEY");
        }
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/health/health_report", map, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A response is delivered only while a view is attached.
                if (o != null && inv != null) {
                    SecondlevelBean bean = (SecondlevelBean) o;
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


    /**
     * 生成随机数
     */
    public static StringBuffer autoOrderId() {
        SecureRandom random = new SecureRandom();
        StringBuffer ranStr = new StringBuffer();
        // Four digits from 0 to 9, so the result can start with zero, such as "0731".
        for (int i = 0; i < 4; ++i) {
            ranStr.append(random.nextInt(10));
        }
        return ranStr;
    }

    /**
     * 解除绑定关系
     */
    public void detachView() {
        if (inv != null) {
            inv = null;

        }
    }
}
