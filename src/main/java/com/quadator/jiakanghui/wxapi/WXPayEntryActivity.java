/*
 * Activity opened by WeChat to deliver a payment outcome. onCreate and onNewIntent both pass the
 * intent to the WeChat API, which calls back onReq or onResp on this activity. onResp forwards a
 * success flag to the page for pay responses and then closes the activity.
 */
package com.quadator.jiakanghui.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调(按微信约定的包名与类名): 把结果经 WebJsApi.payHandleResult 交回 H5, 然后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest delivery.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent returns false when it cannot handle the intent; no callback follows, so the
        // activity closes at once.
        if (!WXAPIFactory.createWXAPI(this, SystemConst.WX_APPID).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as success; every other error code reports false.
            WebJsApi.payHandleResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
        }
        // Closes after every response, whatever its type.
        finish();
    }
}
