/*
 * Connects JavaScript calls from H5 pages in a DWebView to native actions. Each method annotated
 * with @JavascriptInterface takes the page's argument as an Object. It then does one of these:
 * starts an activity through ActivitysBuilder, posts an EventBusBean for other screens to act on,
 * calls back into the fragment or activity passed to the constructor, or starts a WeChat or Alipay
 * flow. The payment methods store the page's CompletionHandler in the static payHandler.
 * payHandleResult sends one JSON result back through it and then clears it. The Alipay observer
 * here calls it; the WeChat method only sends the request.
 */
package com.quadator.jiakanghui.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.customview.dsBridge.CompletionHandler;
import com.quadator.jiakanghui.customview.dsBridge.DWebView;
import com.quadator.jiakanghui.launchstater.utils.RxLifeCycleManager;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.activity.verticalvideo.VerticalVideoActivity;
import com.quadator.jiakanghui.ui.activity.videodetails.VideoDetailsActivity;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.IntroductionFragment;
import com.quadator.jiakanghui.ui.activity.web.WebActivity;
import com.quadator.jiakanghui.ui.activity.web.WebNoTitleActivity;
import com.quadator.jiakanghui.ui.activity.web.WebNoTitleActivityKF;
import com.quadator.jiakanghui.ui.activity.web.WebTitleActivity;
import com.quadator.jiakanghui.ui.fragment.mine.MineFragment;
import com.quadator.jiakanghui.ui.fragment.school.SchoolFragment;
import com.quadator.jiakanghui.ui.fragment.shop.ShopFragment;
import com.quadator.jiakanghui.wxapi.DsBridgeBean;
import com.quadator.jiakanghui.wxapi.PayResult;
import com.quadator.jiakanghui.wxapi.PayUtil;
import com.quadator.jiakanghui.wxapi.WxOrderBean;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RxLifeCycleManager so that the Alipay subscription can be handed to bindRxLifeCycle
 * when it subscribes.
 */
public class WebJsApi implements RxLifeCycleManager {
    /**
     * Each constructor sets at most one of these host references and leaves the rest null. The
     * camera methods and startAdverts check their host for null first, so on any other host they
     * do nothing.
     */
    private IntroductionFragment introductionFragment;
    private HomeFragment homeFragment;
    private ShopFragment shopFragment;
    private SchoolFragment schoolFragment;
    private MineFragment mineFragment;
    private WebNoTitleActivity webNoTitleActivity;
    private DWebView mWebView;
    /**
     * Used to start every activity and to create the WeChat API objects. aliPay casts it to
     * Activity, so goToALiPay needs an Activity context here.
     */
    private Context mContext;

    /**
     * Leaves the context, web view and every host null, so methods that start activities or create
     * an IWXAPI need one of the other constructors.
     */
    public WebJsApi() {
    }

    public WebJsApi(Context mContext, DWebView mWebView, IntroductionFragment introductionFragment) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.introductionFragment = introductionFragment;
    }

    public WebJsApi(Context mContext, DWebView mWebView, HomeFragment homeFragment){
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.homeFragment = homeFragment;
    }

    public WebJsApi(Context mContext, DWebView mWebView, ShopFragment shopFragment) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.shopFragment = shopFragment;
    }

    public WebJsApi(Context mContext, DWebView mWebView, SchoolFragment schoolFragment) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.schoolFragment = schoolFragment;
    }

    public WebJsApi(Context mContext, DWebView mWebView, MineFragment mineFragment) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.mineFragment = mineFragment;
    }

    public WebJsApi(Context mContext, DWebView mWebView, WebNoTitleActivity webNoTitleActivity) {
        this.mContext = mContext;
        this.mWebView = mWebView;
        this.webNoTitleActivity = webNoTitleActivity;
    }

    /**
     * Static, so all bridge instances share it. goToPayWx replaces it only after all six fields
     * parse, so a failed parse leaves the previous order, or null, in place.
     */
    private static WxOrderBean wxOrderBean;

    /**
     * H5跳转网上挂号页面
     *
     * @param id 页面地址
     */
    @JavascriptInterface
    public void jsToNativeHDF(Object id) {
        // Concatenating with "" turns the argument into a string, so a null id is passed on as the
        // text "null".
        ActivitysBuilder.build(mContext, WebActivity.class)
                .putExtra("url", id + "")
                .putExtra("title", "网上挂号")
                .startActivity();
    }

    /**
     * 跳转原生界面
     *
     * @param type
     */
    @JavascriptInterface
    public void jumpNative(Object type) {
        // Only posts event code 1 with the raw argument. Whichever EventBus subscriber receives it
        // decides which native screen opens.
        EventBus.getDefault().post(new EventBusBean(1, type));
    }

    /**
     * H5跳转详情页
     */
    @JavascriptInterface
    public void jumpNativeID(Object id) {
        ActivitysBuilder.build(mContext, VideoDetailsActivity.class)
                .putExtra("ID", id + "")
                .startActivity();
    }

    /**
     * H5跳原生
     */
    @JavascriptInterface
    public void jsToNativeSXYID(Object id) {
        ActivitysBuilder.build(mContext, VerticalVideoActivity.class)
                .putExtra("SXYID", id + "")
                .startActivity();
    }

    /**
     * 协议地址
     * 跳转协议页面
     * type 1. WebNoTitleActivity  0.WebActivity
     */

    private String url;
    /**
     * These are kept as fields and overwritten on every privacynUrl call.
     */
    private String title;
    private Integer type;

    @JavascriptInterface
    public void privacynUrl(Object data) {
        // The page must pass a JSON object here; the cast is not guarded.
        JSONObject object = (JSONObject) data;
        // Reset so that a value from an earlier call cannot open a page when this call fails to
        // parse.
        type = null;
        try {
            url = (String) object.get("url");
            title = (String) object.get("title");
            // The keys are read in order and any missing key throws. For example, if "url" is
            // absent, the JSONException comes before type is assigned, so type stays null and the
            // method returns.
            type = (Integer) object.get("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (type == null) {
            // 缺少 url、title 或 type: 不打开页面
            return;
        }
        // For example, {"url":…,"title":"Terms","type":1} opens WebNoTitleActivity and type 0
        // opens WebActivity. Any other integer, such as 2, opens nothing.
        if (type == 1) {
            ActivitysBuilder.build(mContext, WebNoTitleActivity.class)
                    .putExtra("url", url + "")
                    .putExtra("title", title + "")
                    .startActivity();
        } else if (type == 0) {
            ActivitysBuilder.build(mContext, WebActivity.class)
                    .putExtra("url", url + "")
                    .putExtra("title", title + "")
                    .startActivity();
        }

    }


    /**
     * 跳转授权拍照
     */
    @JavascriptInterface
    public void getCameraZM(Object data) {
        // EVENT_CARD_FRONT here, EVENT_CARD_BACK in getCameraFM and INFOICON in getPortrait each
        // tell startCamera which picture is being taken.
        if (mineFragment != null) {
            mineFragment.startCamera(EventBusConst.EVENT_CARD_FRONT);
        }
    }

    /**
     * 跳转授权拍照
     */
    @JavascriptInterface
    public void getCameraFM(Object data) {
        if (mineFragment != null) {
            mineFragment.startCamera(EventBusConst.EVENT_CARD_BACK);
        }
    }

    /**
     * 跳转授权拍照
     */
    @JavascriptInterface
    public void getPortrait(Object data) {
        if (mineFragment != null) {
            mineFragment.startCamera(INFOICON);
        }
    }

    /**
     * The request code that getPortrait passes to startCamera.
     */
    public static final int INFOICON = 0X23;


    /**
     * 激励广告接口
     */
    @JavascriptInterface
    public void startAdverts(Object data) {
        Log.d("RxLifeCycleManager", "startAdverts: " + data);
        // Looks for the activity through homeFragment first and then mineFragment. showReward runs
        // only if that activity is a MainActivity; on other hosts the call is ignored.
        FragmentActivity activity = null;
        if (homeFragment != null) {
            activity = homeFragment.getActivity();
        } else if (mineFragment != null) {
            activity = mineFragment.getActivity();
        }
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).showReward(data);
        }
    }

    /**
     * Static, so only one payment can wait for a result at a time. A new payment call replaces the
     * earlier handler, and that earlier page then never receives a result.
     */
    public static CompletionHandler<String> payHandler = null;

    @JavascriptInterface
    public void goToPayWx(Object orderId, CompletionHandler<String> handler) {
        payHandler = handler;
        LogUtils.i(orderId + "网络请求");

        //拿到数据并赋值给wxOrderBean
        try {
            // Expects a JSON object whose six fields are all strings. A missing key or a
            // non-string value throws, and the catch below only logs it.
            JSONObject object = (JSONObject) orderId;
            String appid = (String) object.get("appid");
            String partnerid = (String) object.get("partnerid");
            String prepayid = (String) object.get("prepayid");
            String noncestr = (String) object.get("noncestr");
            String timestamp = (String) object.get("timestamp");
            String sign = (String) object.get("sign");
            //给对象wxOrderBean赋值

            wxOrderBean = new WxOrderBean();
            wxOrderBean.setAppid(appid);
            wxOrderBean.setPartnerid(partnerid);
            wxOrderBean.setPrepayid(prepayid);
            wxOrderBean.setNoncestr(noncestr);
            wxOrderBean.setTimestamp(timestamp);
            wxOrderBean.setSign(sign);

        } catch (Exception e) {
            LogUtils.i(e + "网络请求");
        }
        LogUtils.i(orderId + "网络请求");
        // The API is created and registered with the appid taken from the order. If WeChat is not
        // installed, the method shows a toast and returns, and payHandler stays set without being
        // completed.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, wxOrderBean.getAppid());
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showToast("请您先安装微信客户端！");
            return;
        }
        // 将该app注册到微信
        msgApi.registerApp(wxOrderBean.getAppid());
        PayReq request = new PayReq();
        request.appId = wxOrderBean.getAppid();
        request.partnerId = wxOrderBean.getPartnerid();
        request.prepayId = wxOrderBean.getPrepayid();
        // The WeChat SDK's app-pay request uses this fixed package value. Appending "" makes sure
        // the timestamp is a string.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxOrderBean.getNoncestr();
        request.timeStamp = wxOrderBean.getTimestamp() + "";
        request.sign = wxOrderBean.getSign();
        // Hands the request to WeChat. Nothing in this class completes payHandler for this path.
        msgApi.sendReq(request);
    }


    @JavascriptInterface
    public void goToALiPay(Object orderId, CompletionHandler<String> handler) {
        payHandler = handler;
        // The argument must be the order-info string; a non-string value makes the cast throw.
        aliPay((String) orderId, handler);
    }

    /**
     * 调用支付宝支付
     */
    private void aliPay(String orderInfo, CompletionHandler<String> handler) {
        // toAppPay runs on the io scheduler, and results come back on the main thread, so
        // payHandleResult and the page callback run on the UI thread.
        PayUtil.toAppPay(orderInfo, (Activity) mContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the lifecycle manager.
                        bindRxLifeCycle(d);
                    }

                    @Override
                    public void onNext(Map<String, String> value) {
                        PayResult payResult = new PayResult(value);
                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        String memo = payResult.getMemo();// 同步返回信息
                        // Only status "9000" reports success (code 0). Every other status reports
                        // failure (code -1), including "8000", where the outcome is still pending.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            payHandleResult(true);
                        } else {
                            // 判断resultStatus 为非"9000"则代表可能支付失败
                            // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                            payHandleResult(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also report failure, so the page always gets an answer when the
                        // call fails.
                        payHandleResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 微信/支付宝支付结果返回
     */
    public static void payHandleResult(boolean isSuccess) {
        // Does nothing when no payment is waiting. After it completes, the handler is set to null,
        // so a second call for the same payment, such as onNext followed by onError, is ignored.
        if (payHandler != null) {
            DsBridgeBean<Object> bean = new DsBridgeBean<>();
            bean.setCode(isSuccess ? 0 : -1);
            bean.setMsg(isSuccess ? "支付成功" : "支付失败");
            // The Gson JSON of the code and message goes to the page and is also posted as event
            // code 14 for native listeners.
            String complete = new Gson().toJson(bean);
            payHandler.complete(complete);
            EventBus.getDefault().post(new EventBusBean(14, complete));
            payHandler = null;
        }
    }


    /**
     * Like the methods below that post EventBusBean, this forwards the raw argument under an
     * EventBusConst code. The subscriber, not this class, carries out the action.
     */
    @JavascriptInterface
    public void shareText(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.SHARE_TEXT, data));
    }

    /*监测h5是否是第一页*/
    @JavascriptInterface
    public void isFirstPage(Object data) {
        // Compares the argument's string form with "health". Only on a match does the hosting
        // WebNoTitleActivity close.
        if (data.toString().equals("health")) {
            webNoTitleActivity.finish();
        }
    }

    @JavascriptInterface
    public void jsToNativeDP(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.SAVE_PHOTO, data));
    }

    /**
     * H5跳转客服
     */
    @JavascriptInterface
    public void jsToNativeKF(Object url) {
        // Opens the customer-service page with the given address, using the same string conversion
        // as the other launchers.
        ActivitysBuilder.build(mContext, WebNoTitleActivityKF.class)
                .putExtra("url", url + "")
                .startActivity();
    }

    /**
     * 跳转微信小程序
     *
     * @param data
     */
    @JavascriptInterface
    public void goMiniProgram(Object data) {
        String userName = "";
        String path = "";
        try {
            // Anything that is not a JSON object leaves both values empty and falls through to the
            // error toast below.
            if (data instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) data;
                userName = (String) jsonObject.get("gh_id");
                path = (String) jsonObject.get("path");
            }
        } catch (JSONException e) {
            Log.e("RxLifeCycleManager", "goMiniProgram: " + e.getMessage());
        }

        // Both the account id from "gh_id" and the page path must be non-empty before WeChat is
        // contacted.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(path)) {
            ToastUtils.showToast("系统错误，请稍后再试");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            ToastUtils.showToast("检测到您未安装微信，请确认安装后再试");
        }
    }

    /**
     * 静音切换
     */
    @JavascriptInterface
    public void changeVoice(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.CHANGE_VOICE, data));
    }


    /**
     * 清除缓存
     */
    @JavascriptInterface
    public void clearTheCache(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.CLEAR_CACHE, data));
    }

    /**
     * 重新获取Token
     *
     * @param data
     */
    @JavascriptInterface
    public void RecaptureToken(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.RECAP_TOKEN, data));
    }


    /**
     * 接收H5调起外链功能
     */
    @JavascriptInterface
    public void OuterLink(Object data) {
        // Calls toString directly instead of concatenating with "", so the argument must be
        // non-null.
        ActivitysBuilder.build(mContext, WebTitleActivity.class)
                .putExtra("url", data.toString())
                .startActivity();

    }

    /**
     * H5获取已打开页面名称
     */
    @JavascriptInterface
    public void GetNowPages(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.NOW_PAGES, data));
    }

    @JavascriptInterface
    public void jumpHealthManage(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.JUMP_HEALTH_MANAGER, data));
    }

    /**
     * 跳转到各应用商店，下载应用
     */
    @JavascriptInterface
    public void jumpApp(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.JUMP_APP, data));
    }

    /**
     * 设备权限打开
     */
    @JavascriptInterface
    public void accesspermissions(Object data) {
        EventBus.getDefault().post(new EventBusBean(EventBusConst.ACCESSS_PREMISSIONS, data));
    }

    @JavascriptInterface
    public void goToPayWxFuYou(Object data) {

    }

    @JavascriptInterface
    public void goToALiPayFuYou(Object data) {

    }
}
