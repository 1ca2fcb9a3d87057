/*
 * Sends a blood-lipid record to the health_add endpoint under the module name addbloodfat and
 * reports the reply to an attached HealthinputView. bloodlipids puts ten target and current lipid
 * values, the day count, the date and timestamp fields into a map. It joins them in key order as
 * key=value pairs with an added sign_key pair and hashes that with MD5 into uppercase hex. The
 * digest becomes sign, and the map is posted with a Bearer token. The view must be attached first;
 * detachView makes later replies no-ops.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

import android.os.Build;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputBean;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputView;
import com.leo.utilspro.utils.LogUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class BloodlipidsInputPresent {
    /**
     * Result receiver. It is null until attachView and after detachView.
     */
    private HealthinputView inv;
    /**
     * Carries the uppercase MD5 hex from the try block to the put of sign.
     */
    private String signString ;

    // target_cholesterol 目标胆固醇
    // target_triglycerides 目标甘油三酯
    // target_cholesterol_fat 目标胆固醇脂
    // target_max_density_lipoprotein 目标高密度脂蛋白
    // target_low_density_lipoprotein  目标低密度脂蛋白

    // current_cholesterol 当前胆固醇
    // current_triglycerides 当前甘油三脂
    // current_cholesterol_fat 当前胆固醇脂
    // current_max_density_lipoprotein 当前高密度脂蛋白
    // current_low_density_lipoprotein  当前低密度脂蛋白

    // target_days 测量天数
    // sign_key  签名密钥
    // input_date 输入日期
    // is_target_days 是否更新测量天数

    public void attachView(HealthinputView inv){
        // Replaces any earlier view, so only the most recent one is notified.
        this.inv = inv;
    }

    /**
     * Each value is stored under its key without checks. timetamp is used for both sign_guid and
     * sign_timestamp. A null value is signed as the text null.
     */
    public void bloodlipids(String Tokens, String target_cholesterols, String current_cholesterols,
                            String target_triglycerides, String current_triglycerides,
                            String target_cholesterol_fat, String current_cholesterol_fat,
                            String  target_max_density_lipoprotein, String current_max_density_lipoprotein,
                            String target_low_density_lipoprotein, String  current_low_density_lipoprotein,
                            String target_dayss, String input_dates, String timetamp, String is_target_dayss){
        // HashMap gives no order of its own, which is why the entries are sorted before building
        // the signed text.
        Map<String,String> parmMap = new HashMap<>();
        parmMap.put("is_target_days",is_target_dayss);
        parmMap.put("health_modular","addbloodfat");
        parmMap.put("target_cholesterol",target_cholesterols);
        parmMap.put("current_cholesterol",current_cholesterols);
        parmMap.put("target_triglycerides",target_triglycerides);
        parmMap.put("current_triglycerides",current_triglycerides);
        parmMap.put("target_cholesterol_fat",target_cholesterol_fat);
        parmMap.put("current_cholesterol_fat",current_cholesterol_fat);

        parmMap.put("target_max_density_lipoprotein",target_max_density_lipoprotein);
        parmMap.put("current_max_density_lipoprotein",current_max_density_lipoprotein);
        parmMap.put("target_low_density_lipoprotein",target_low_density_lipoprotein);
        parmMap.put("current_low_density_lipoprotein",current_low_density_lipoprotein);

        parmMap.put("target_days",target_dayss);
        parmMap.put("input_date",input_dates);
        parmMap.put("sign_guid", timetamp);
        parmMap.put("sign_timestamp", timetamp);

        try {
            FormBody.Builder formBody = new FormBody.Builder();
            StringBuilder sb = new StringBuilder();
            List<Map.Entry<String, String>> infoIds =
                    new ArrayList<Map.Entry<String, String>>(parmMap.entrySet());
            // Sorting by key with String.compareTo makes the digest independent of HashMap order.
            // With 16 keys, current_cholesterol comes first and target_triglycerides last.
            Collections.sort(infoIds, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
            for (Map.Entry<String, String> entry : infoIds) {
                formBody.add(entry.getKey(), entry.getValue());//OKHttp自带的，请求体
                // Builds pairs such as current_cholesterol=5.2&, with values as given and no URL
                // encoding.
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");//MD5签名使用的param
            }
            // Removes the final ampersand. Sixteen pairs are always present, so the builder is
            // never empty.
            sb.deleteCharAt(sb.length() - 1);
            // The sign_key pair goes after all sorted fields, outside the sort.
            String signSource = sb.substring(0, sb.length()) + "&sign_key=YOUR_SIGN_KEY";
            LogUtils.i("参数 : " + sb);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // MD5 returns 16 bytes from the UTF-8 bytes of the text. An exception skips the rest
            // of the block and leaves signString as it was.
            byte[] result = md5.digest(signSource.getBytes("UTF-8"));
            StringBuilder sb2 = new StringBuilder();
            for (byte b : result) {
                // Masks to 0..255, so -128 becomes 128 and prints as 80.
                int number = b & 0xff;
                String hex = Integer.toHexString(number);
                // Pads values below 16: 12 prints as c and is written as 0c.
                if (hex.length() == 1) {
                    sb2.append("0");
                }
                sb2.append(hex);
            }
            // Gives 32 uppercase hex characters.
            signString = sb2.toString().toUpperCase();//MD5签名
        } catch (Exception e) {
            e.printStackTrace();
        }

        parmMap.put("is_target_days",is_target_dayss);
        parmMap.put("health_modular","addbloodfat");
        parmMap.put("target_cholesterol",target_cholesterols);
        parmMap.put("current_cholesterol",current_cholesterols);
        parmMap.put("target_triglycerides",target_triglycerides);
        parmMap.put("current_triglycerides",current_triglycerides);
        parmMap.put("target_cholesterol_fat",target_cholesterol_fat);
        parmMap.put("current_cholesterol_fat",current_cholesterol_fat);

        parmMap.put("target_max_density_lipoprotein",target_max_density_lipoprotein);
        parmMap.put("current_max_density_lipoprotein",current_max_density_lipoprotein);
        parmMap.put("target_low_density_lipoprotein",target_low_density_lipoprotein);
        parmMap.put("current_low_density_lipoprotein",current_low_density_lipoprotein);

        parmMap.put("target_days",target_dayss);
        parmMap.put("input_date",input_dates);
        parmMap.put("sign_guid", timetamp);
        parmMap.put("sign_timestamp", timetamp);
        // Added after hashing, so sign is not part of its own input.
        parmMap.put("sign", signString);
        // Map.remove with a value argument needs API 24. It deletes sign_key only if mapped to
        // exactly that text.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            parmMap.remove("sign_key","YOUR_SIGN_KEY");
        }


        // Posts the map as the request fields, with Bearer plus the token as the authorization
        // value.
        HttpUtils.getInstance().post("Bearer " + Tokens, SystemConst.getBaseUrlPHP()+"v1/health/health_add", parmMap, new CallBack() {
            @Override
            public void onSuccess(Object obj) {
                // Skipped when the reply is null or the view is detached. The cast expects the
                // HealthinputBean class passed last to post.
                if (obj!=null && inv!=null){
                   HealthinputBean bean = (HealthinputBean) obj;
                    inv.success(bean);
                }
            }

            @Override
            public void onFailed(Exception e) {
                LogUtils.i("健康"+e);
                // Failures are logged, then passed on only while a view is attached.
                if (inv!=null) inv.failed(e);
            }
        }, HealthinputBean.class);

    }


    public void detachView(){
        if (inv!=null){
            inv = null;
        }
    }


}
