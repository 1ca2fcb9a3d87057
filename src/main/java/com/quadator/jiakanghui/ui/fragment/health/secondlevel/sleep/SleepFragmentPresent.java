/*
 * Sends a signed request for the sleep health report and passes the parsed SecondlevelBean to the
 * attached view. Sleepfragment builds a parameter map, sorts it by key, joins it as key=value
 * pairs, and appends the sign key. It takes the upper-case hex MD5 of that text as sign, then
 * sends the map with a bearer token through HttpUtils. attachView must come before a request for
 * its result to reach a view, and detachView stops delivery.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.sleep;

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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;

public class SleepFragmentPresent {
    private SecondlevelView inv;

    /**
     * Holds the request's timestamp with four random digits appended, and is sent as sign_guid.
     */
    private String timestamps;
    private String signString;

    public void attachView(SecondlevelView detailsview) {
        inv = detailsview;
    }

    public void Sleepfragment(String token, String time_slot, String timestamp) {
        // For example, a timestamp "1234" with random digits "0427" gives "12340427".
        timestamps = timestamp + autoOrderId();
        Map<String, String> map = new HashMap<String, String>();
        if (!MoreUtils.isNullOrEmpty(time_slot)) {
            map.put("time_slot", time_slot);
        }
        map.put("health_modular", "sleep_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        try {
            FormBody.Builder formBuilder = new FormBody.Builder();
            StringBuilder newBuilder = new StringBuilder();
            List<Map.Entry<String, String>> infoIds =
                    new ArrayList<Map.Entry<String, String>>(map.entrySet());
            // Sorting by key fixes the signed order as health_modular, sign_guid, sign_timestamp,
            // time_slot, so the same parameters always give the same signature.
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return o1.getKey().compareTo(o2.getKey());
                }
            });
            for (Map.Entry<String, String> item : infoIds) {
                formBuilder.add(item.getKey(), item.getValue());
                newBuilder.append(item.getKey() + "=" + item.getValue() + "&");
            }
            // Sign: upper-case hex MD5 of the sorted parameters followed by the sign key
            String s = newBuilder.substring(0, newBuilder.length() - 1) + "&sign_key=" + "SIGN_KEY_PLACEHOLDER";
            LogUtils.i("参数 : " + newBuilder.substring(0, newBuilder.length() - 1));

            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // The mask turns a signed byte into 0 to 255, so -1 becomes 255 and then "ff".
                int value = digest[i] & 0xff;
                String hex = Integer.toHexString(value);

                // Single-digit values are padded, so 10 becomes "0a" and the digest always yields
                // 32 hex characters.
                if (hex.length() == 1) {
                    sb.append(0);
                }
                sb.append(hex);
            }

            signString = sb.toString().toUpperCase();

        } catch (Exception e) {
            // If hashing throws, signString keeps its previous value, or null on the first call,
            // and the request is still sent.
            e.printStackTrace();
        }
        if (!MoreUtils.isNullOrEmpty(time_slot)) {
            map.put("time_slot", time_slot);
        }
        map.put("health_modular", "sleep_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        // sign is added only after hashing, so it is not part of the text it signs.
        map.put("sign", signString);
        if (Build.VERSION.SDK_INT >= 24) {
            map.remove("sign_key", "SIGN_KEY_PLACEHOLDER");
        }
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/health/health_report", map, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A null reply, or one arriving after detachView, is not forwarded to the view.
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
     * After this, replies still in flight are dropped by the null checks in the callbacks.
     */
    public void detachView() {
        if (inv != null) {
            inv = null;
        }
    }

    /**
     * Builds four independent decimal digits, each from 0 to 9 with leading zeros kept, such as
     * "0427".
     */
    public static StringBuffer autoOrderId() {
        StringBuffer code = new StringBuffer();
        Random r = new Random();
        for (int i = 0; i < 4; i++) {
            int rand = r.nextInt(10);
            code.append(rand);
        }
        return code;
    }
}
