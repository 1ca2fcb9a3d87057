/*
 * Builds a signed GET request for the blood-sugar health report and passes the parsed reply to the
 * attached view. bloodSugarfragment puts the module name, the timeslot when it is not empty, a
 * timestamp and a guid into a map. The guid is that timestamp plus four random digits. It sorts
 * the entries by key, joins them as key=value pairs, appends the sign key and sends the uppercase
 * hex MD5 of the result as sign. The view set by attachView gets success or failed, and after
 * detachView the callbacks do nothing.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodsugar;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class BloodSugarFragmentPresent {
    private SecondlevelView inv;
    private String timestamps;
    private String signString;

    public void attachView(SecondlevelView inv) {
        this.inv = inv;
    }

    public void bloodSugarfragment(String token, String timeslot, String timestamp) {
        // The guid is the timestamp with four random digits appended: timestamp "123" and digits
        // "0427" give "1230427".
        timestamps = timestamp + autoOrderId();
        Map<String, String> request = new HashMap<String, String>();
        // A null or empty timeslot leaves time_slot out of both the signed string and the request.
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            request.put("time_slot", timeslot);
        }
        request.put("health_modular", "blood_sugar_report");
        request.put("sign_guid", timestamps);
        request.put("sign_timestamp", timestamp);
        try {
            // 添加key
            FormBody.Builder builder = new FormBody.Builder();
            StringBuilder stringBuilder = new StringBuilder();
            String key = "YOUR_SIGN_KEY";

            List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(request.entrySet());

            // Key order fixes the signed string: health_modular, sign_guid, sign_timestamp, then
            // time_slot.
            Collections.sort(list, (Map.Entry<String, String> o1, Map.Entry<String, String> o2) -> {

                return o1.getKey().compareTo(o2.getKey());
            });

            for (Map.Entry<String, String> item : list) {
                // 表单结构

                builder.add(item.getKey(), item.getValue());


                stringBuilder.append(item.getKey() + "=" + item.getValue() + "&");
            }
            // Drops the trailing "&"; the map always holds health_modular, so the builder is never
            // empty here.
            int strlen = stringBuilder.length() - 1;

            stringBuilder = new StringBuilder(stringBuilder.substring(0, strlen));

            // Result looks like
            // health_modular=blood_sugar_report&sign_guid=...&sign_timestamp=...&time_slot=week&sign_key=<key>.
            stringBuilder.append("&" + "sign_key" + "=" + key);
            // strlen was taken before the key was appended, so only the parameter part is logged.
            LogUtils.i("参数 : " + stringBuilder.substring(0, strlen));

            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(stringBuilder.toString().getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                // Masking with 0xFF keeps each byte non-negative, and single digits get a leading
                // zero, so 0x0A becomes "0a"; 16 bytes give 32 characters before uppercasing.
                String hex = Integer.toHexString((digest[i] & 0xFF));
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);

            }

            signString = sb.toString().toUpperCase();
        } catch (Exception ex) {
            // Failures are only printed; the request below still goes out with whatever signString
            // holds.
            ex.printStackTrace();
        }
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            request.put("time_slot", timeslot);
        }
        request.put("health_modular", "blood_sugar_report");
        request.put("sign_guid", timestamps);
        request.put("sign_timestamp", timestamp);
        // sign is added only after hashing, so it is not part of its own digest.
        request.put("sign", signString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Map.remove(key, value) exists from API 24, hence the version check; it removes the
            // entry only when the key maps to that value.
            request.remove("sign_key", "YOUR_SIGN_KEY");
        }
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/health/health_report", request, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A null reply or a detached view drops the result; otherwise it is cast to the
                // class passed below.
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

    public void detachView() {
        if (inv != null) {
            inv = null;
        }
    }

    /**
     * Returns four digits from SecureRandom, each 0 to 9, so leading zeros are kept, as in "0427".
     */
    public static StringBuffer autoOrderId() {

        StringBuffer orderid = new StringBuffer();
        SecureRandom random = new SecureRandom();

        //生成指定位数的订单

        for (int i = 0; i < 4; i++) {

            int digit = random.nextInt(10);

            orderid.append(digit);

        }

        return orderid;

    }
}
