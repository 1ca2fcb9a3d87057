package com.quadator.jiakanghui.wxapi;

import android.app.Activity;

import androidx.core.util.Pair;

import com.alipay.sdk.app.PayTask;
import com.leo.utilspro.utils.LogUtils;

import io.reactivex.Observable;

import java.util.Map;

public class PayUtil {
    private static final String TAG = "PayUtil";

    public static Observable<Map<String,String>> toAppPay(String orderStr, Activity activity) {
        // The PayTask call runs inside map, so it executes on the subscriber's scheduler at
        // subscription time, not when toAppPay is called.
        return Observable.just(Pair.create(orderStr,activity)).map(pair -> {
            PayTask alipay = new PayTask(pair.second);
            LogUtils.d(TAG,"调用支付宝支付");
            return alipay.payV2(pair.first,true);
        });
    }
}
