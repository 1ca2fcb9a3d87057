/*
 * Posts one body-weight record to the health_add endpoint and forwards the result to an attached
 * view. addweight builds a map of eight fields, sorts it by key, joins it as key=value text, and
 * appends the sign key. The uppercase MD5 hex of that text goes into signString. The map is then
 * posted with signString as sign and a Bearer token. The view set by attachView receives the
 * callback until detachView clears it.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

import android.os.Build;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputBean;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputView;
import com.leo.utilspro.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class WeghtinputPresent {
    /**
     * Checked for null in each callback, so results after detachView reach no view.
     */
    private HealthinputView inv;

    public void attachView(HealthinputView inv) {
        this.inv = inv;
    }

    /**
     * Set during hashing and read when sign is added. Being a field, it holds its last value
     * across calls.
     */
    private String signString;

    /**
     * Weights and dates go into the map as passed. sign_guid is written under both sign_guid and
     * sign_timestamp.
     */
    public void addweight(String key, String target_user_weight, String current_user_weight, String target_days, String input_date, String sign_guid, String is_target_days) {
        final Map<String, String> params = new HashMap<>();
        params.put("is_target_days", is_target_days);
        params.put("health_modular", "adduserweight");
        params.put("target_user_weight", target_user_weight);
        params.put("current_user_weight", current_user_weight + "");
        params.put("target_days", target_days);
        params.put("input_date", input_date);
        params.put("sign_guid", sign_guid);
        params.put("sign_timestamp", sign_guid);
        try {
            FormBody.Builder formBuilder = new FormBody.Builder();
            StringBuilder stringBuilder = new StringBuilder();
            // The entries are copied into a list, since a HashMap keeps no order. After sorting:
            // current_user_weight, health_modular, input_date, is_target_days, sign_guid,
            // sign_timestamp, target_days, target_user_weight.
            List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(params.entrySet());
            //对所有传入的参数按照字段名的ASCII码从小到大排序（字典序）
            Collections.sort(infoIds, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
            for (Map.Entry<String, String> entry : infoIds) {
                formBuilder.add(entry.getKey(), entry.getValue());
                stringBuilder.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
            // Trims the final '&'. With eight entries the builder is never empty.
            String subStingResult = stringBuilder.substring(0, stringBuilder.length() - 1);
            // The key follows the sorted pairs and always sits at the end of the hashed text.
            String encryParam = subStingResult + "&sign_key=" + "YOUR_SIGN_KEY";
            LogUtils.i("参数 : " + subStingResult);
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            //2.处理后端或客户端参数MD5加密
            byte[] digest = md.digest(encryParam.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // The 0xFF mask lifts negative bytes into 0 to 255, so byte -16 gives 240, which
                // is "f0". Byte 15 gives "f", which is padded to "0f", keeping two hex digits per
                // byte.
                String substr = Integer.toHexString(digest[i] & 0xFF);
                if (substr.length() == 1) {
                    sb.append("0");
                }
                sb.append(substr);
            }
            // If hashing throws, the trace is printed and signString stays as before, null on the
            // first call.
            signString = sb.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("is_target_days", is_target_days);
        params.put("health_modular", "adduserweight");
        params.put("target_user_weight", target_user_weight);
        params.put("current_user_weight", current_user_weight);
        params.put("target_days", target_days);
        params.put("input_date", input_date);
        params.put("sign_guid", sign_guid);
        params.put("sign_timestamp", sign_guid);
        // The earlier puts store the values already present, so sign is the only entry added here.
        params.put("sign", signString);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.remove("sign_key", "YOUR_SIGN_KEY");
        }
        // The header is "Bearer " followed by key, the path is v1/health/health_add on the PHP
        // base URL, and the reply type is HealthinputBean.
        HttpUtils.getInstance().post("Bearer " + key, SystemConst.getBaseUrlPHP() + "v1/health/health_add", params, new CallBack() {
            @Override
            public void onSuccess(Object o) {
                // A null reply or a missing view is skipped; otherwise the result is cast and
                // passed to success.
                if (o != null && inv != null) {
                    HealthinputBean bean = (HealthinputBean) o;
                    inv.success(bean);
                }
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.i("健康" + e);
                // The failure is logged whether or not a view is attached.
                if (inv != null) inv.failed(e);
            }
        }, HealthinputBean.class);
    }

    /**
     * Setting inv to null makes later callbacks skip the view.
     */
    public void detachView() {
        if (inv != null) {
            inv = null;
        }
    }

}
