/*
 * Builds and sends the signed blood-fat report request, then routes the reply to an attached
 * BloodlipidsView. Bloodlipids sorts the parameters by key and joins them as key=value pairs with
 * the sign key appended. It takes the upper-case MD5 hex of that text as sign, then issues a GET
 * through HttpUtils with a Bearer token. A reply is delivered only while a view is attached.
 * signString and timestamps are fields, overwritten by each call.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids;

import android.os.Build;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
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

public class BloodlipidsfragmentPresent {
    /**
     * One generator shared by all instances, used for autoOrderId's digits.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private BloodlipidsView inv;
    private String signString;
    private String timestamps;

    public void attachView(BloodlipidsView inv) {
        this.inv = inv;
    }

    public void Bloodlipids(String token, String time_slot,String timestamp) {
        // sign_guid is the timestamp followed by four random digits, e.g. "12345" + "0371" gives
        // "123450371".
        timestamps = timestamp + autoOrderId();
        Map<String, String> map = new HashMap<>();
        if (!MoreUtils.isNullOrEmpty(time_slot)) {
            map.put("time_slot", time_slot);
        }
        map.put("health_modular", "blood_fat_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);


        try {
            FormBody.Builder formBody = new FormBody.Builder();
            StringBuilder signStr = new StringBuilder();
            List<Map.Entry<String, String>> entries = new ArrayList<>(map.entrySet());
            // parameters are signed in key order
            Collections.sort(entries, (entry1, entry2) -> entry1.getKey().compareTo(entry2.getKey()));
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry<String, String> entry = entries.get(i);
                formBody.add(entry.getKey(), entry.getValue());
                // With time_slot "month" the joined text is
                // health_modular=blood_fat_report&sign_guid=…&sign_timestamp=…&time_slot=month&.
                // Every pair ends with &, so the last one is cut off next.
                signStr.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            // Drops the trailing &. The map always holds health_modular, so signStr is never empty
            // here and substring cannot fail.
            String params = signStr.substring(0, signStr.length() - 1);
            LogUtils.i("参数 : " + params);
            signStr = new StringBuilder(params + "&sign_key=YOUR_SIGN_KEY");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // A fixed UTF-8 encoding gives the same digest on every device, whatever its default
            // charset.
            byte[] md5Bytes = md5.digest(signStr.toString().getBytes("UTF-8"));
            StringBuilder hexValue = new StringBuilder();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = md5Bytes[i] & 0xff;
                // Pads single-digit bytes: 0x0A gives val 10, written "0a" rather than "a", so the
                // result is always 32 hex characters. A byte of -1 becomes 255 via & 0xff and
                // yields "ff".
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            // Upper-cased, so the examples above become "0A" and "FF".
            signString = hexValue.toString().toUpperCase();

        } catch (Exception e) {
            // On failure signString keeps its previous value, which is null on the first call, and
            // the request still goes out.
            e.printStackTrace();
        }

        if (!MoreUtils.isNullOrEmpty(time_slot)) {
            map.put("time_slot", time_slot);
        }
        map.put("health_modular", "blood_fat_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        // sign is added only after signing, so it is not part of its own input.
        map.put("sign", signString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.remove("sign_key", "YOUR_SIGN_KEY");
        }

        // HttpUtils parses the reply as BloodlipidsBean; the callbacks below pass it to the view
        // only while one is attached.
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/health/health_report", map, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // Results arriving after detachView find inv null and are dropped.
                if (o != null && inv != null) {
                    BloodlipidsBean bean = (BloodlipidsBean) o;
                    inv.success(bean);
                }
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.i("健康" + e);
                if (inv != null) inv.failed(e);
            }
        }, BloodlipidsBean.class);
    }

    public void detachView() {
        if (inv != null) {
            inv = null;
        }
    }


    /**
     * 4位随机数
     */
    public static StringBuffer autoOrderId() {
        // Returns a new StringBuffer on each call. Digits are appended as text, so a leading 0 is
        // kept, e.g. "0371". Bloodlipids turns the buffer into text by concatenating it with a
        // String.
        StringBuffer orderId = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            orderId.append(RANDOM.nextInt(10));
        }
        return orderId;
    }
}
