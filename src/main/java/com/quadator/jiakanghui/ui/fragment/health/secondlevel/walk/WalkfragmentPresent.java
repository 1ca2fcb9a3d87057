/*
 * Sends the signed step-report request and passes the parsed result to the attached view. Walk
 * builds the parameter map, sorts it by key and joins it into text. It hashes that text with MD5
 * to get the sign, adds the sign to the map and sends the map through HttpUtils with a Bearer
 * token. The callbacks reach the view only while inv is set, and detachView clears it.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.walk;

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

public class WalkfragmentPresent {
    private static final SecureRandom RANDOM = new SecureRandom();
    private SecondlevelView inv;
    private String signString;
    /**
     * Holds the last sign_guid, which is the timestamp followed by four random digits.
     */
    private String timestamps;

    public void attachView(SecondlevelView v) {
        inv = v;
    }

    public void Walk(String token, String timeslot, String timestamp) {
        StringBuffer stringBuffer = autoOrderId();
        // With timestamp "T" and random digits "0427", sign_guid becomes "T0427".
        timestamps = timestamp + stringBuffer;
        final String url = SystemConst.getBaseUrlPHP() + "v1/health/health_report";
        final Map<String, String> map = new HashMap<>();
        // time_slot is added only when it is non-empty, so a null period is neither signed nor
        // sent.
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "step_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        try {
            FormBody.Builder builder = new FormBody.Builder();
            StringBuilder sb = new StringBuilder();
            //排序后的HashMap
            // 1.将Map转成List
            List<Map.Entry<String, String>> listMapData = new ArrayList<>(map.entrySet());
            // 2.使用 Collections 的 sort 方法，将 List 进行排序，这里使用比较器，也可以使用冒泡排序
            Collections.sort(listMapData, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
            //3.遍历排序后的字符串数组
            for (Map.Entry<String, String> item : listMapData) {
                builder.add(item.getKey(), item.getValue());
                // Builds "key=value&" pairs; the map always holds at least three entries, so the
                // buffer is never empty here.
                sb.append(item.getKey() + "=" + item.getValue() + "&");
            }
            //拼接字符串  转MD5  转大写
            String params = sb.substring(0, sb.length() - 1);
            // The sign_key pair is appended only to the hashed text and is not put into the map
            // that is sent.
            String signText = params + "&sign_key=" + "123456";
            LogUtils.i("参数 : " + params);
            // Hashes the UTF-8 bytes of the text, giving 16 bytes.
            byte[] digests = MessageDigest.getInstance("MD5").digest(signText.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte digest : digests) {
                // Masking treats each byte as unsigned: -1 gives "ff", and 10 gives "a", which is
                // padded to "0a".
                String hexString = Integer.toHexString(digest & 0xFF);
                if (hexString.length() == 1) {
                    hex.append("0");
                }
                hex.append(hexString);
            }
            // The result is 32 upper-case hex characters. If hashing throws, signString keeps its
            // previous value, which is null on the first call.
            signString = hex.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //拿到所有参数
        if (!MoreUtils.isNullOrEmpty(timeslot)) {
            map.put("time_slot", timeslot);
        }
        map.put("health_modular", "step_report");
        map.put("sign_guid", timestamps);
        map.put("sign_timestamp", timestamp);
        // The sign is added after hashing, so it is not part of its own input.
        map.put("sign", signString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.remove("sign_key", "123456");
        }
        // The response is parsed into SecondlevelBean before the callback receives it.
        HttpUtils.getInstance().get("Bearer " + token, url, map, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                //请求成功后回调
                if (o != null) {
                    SecondlevelBean data = (SecondlevelBean) o;
                    if (inv != null) {
                        inv.success(data);
                    }
                }
            }

            @Override
            public void onFailed(Exception e) {
                //请求失败后回调
                LogUtils.i("健康"+e);
                // Failures are logged and passed on so the view can close its dialog.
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
     * 4位随机数
     */
    public static StringBuffer autoOrderId() {
        StringBuffer sb = new StringBuffer();

        // Each of the four positions is a digit from 0 to 9, so leading zeros are kept, as in
        // "0427".
        for (int i = 0; i < 4; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb;
    }
}
