/*
 * Password-reset screen. Three text fields share one character filter and an 11-character cap, and
 * their watchers keep copies of the text. The finish button is marked selected only while all
 * three copies are non-empty. Tapping finish checks the fields again, then sends the three values
 * and a bearer token through ResetViewModel and observes the LiveData result. Success, the back
 * button and the system back key all post a CLOSE_BOTTOMBAR event on the default EventBus and
 * close the screen.
 */
package com.quadator.jiakanghui.ui.activity.reset;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.common.PARAMS;
import com.quadator.jiakanghui.databinding.ActivityResetBinding;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class ResetActivity extends BaseActivity<ResetViewModel, ActivityResetBinding> {


    private static final String TAG = "ResetActivity";

    protected ImmersionBar mImmersionBar;

    /**
     * 手机号
     */
    private String phone;
    /**
     * 密码
     */
    private String pw;
    /**
     * 再次确认密码
     */
    private String pw2;

    /**
     * Built once in processLogic and passed with every reset request, so a token stored later in
     * this screen's life is not picked up.
     */
    private String token;
    @Override
    protected void processLogic() {
        // The stored token follows "Bearer" and a space. If no token is stored, only the
        // prefix is sent.
        token = "Bearer " + PreferenceUtil.get("Token", "");
        initStatusBar();
        // Each of the three watchers stores its field's text in phone, pw or pw2 and then re-runs
        // the same all-three-non-empty check, so the button state follows the latest edit of any
        // field. Example: with pw and pw2 filled, clearing the phone field leaves phone empty and
        // deselects the button.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(pw2)) {
                   binding.tvFinish.setSelected(true);
                } else {
                    binding.tvFinish.setSelected(false);
                }
            }
        });
        binding.etPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pw = s.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(pw2)) {
                    binding.tvFinish.setSelected(true);
                } else {
                    binding.tvFinish.setSelected(false);
                }
            }
        });
        binding.etPw2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pw2 = s.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(pw2)) {
                    binding.tvFinish.setSelected(true);
                } else {
                    binding.tvFinish.setSelected(false);
                }
            }
        });
        // Filters run in array order: the character filter first, then LengthFilter(11) trims what
        // is left so the field never holds more than 11 characters.
        binding.etPhone.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(11)});
        binding.etPw.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(11)});
        binding.etPw2.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(11)});
    }

    @Override
    protected void setListener() {
        // Reads the fields directly rather than the watcher copies. It stops at the first empty
        // field and toasts its prompt, so one tap shows at most one message.
        binding.tvFinish.setOnClickListener(view -> {
            if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPhone))) {
                ToastUtils.showToast("请输入原始密码");
                return;
            }
            if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPw))) {
                ToastUtils.showToast("请输入新密码");
                return;

            }
            if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPw2))) {
                ToastUtils.showToast("请再次确认密码");
                return;
            }


            resetPw();
        });
        binding.tvBack.setOnClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reset;
    }
    @Override
    public void onClick(View v) {
        // Only the back button is routed here; any other view id falls through with no effect.
        switch (v.getId()) {
            case R.id.tv_back:
                EventBus.getDefault().post(new EventBusBean(EventBusConst.CLOSE_BOTTOMBAR, ""));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new EventBusBean(EventBusConst.CLOSE_BOTTOMBAR, ""));
    }
    // 过滤除中英文及数字外的其他字符
    InputFilter inputFilter = new InputFilter() {
        // A negated class, so a match means the inserted text holds something other than ASCII
        // letters, digits, underscore or a CJK ideograph in U+4E00–U+9FA5.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the inserted text as typed. Returning an empty string discards
            // the whole inserted chunk, so pasting "ab!" inserts nothing rather than "ab".
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                ToastUtils.showToast("只能输入字母和数字");
                return "";
            }
        }
    };
    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }

    public void resetPw() {
         // Each call observes a new LiveData with this activity as lifecycle owner, and the
         // resource's handler routes the outcome to one of the three callbacks below. The sent
         // values are the watcher copies, which match the field text after its last edit.
         mViewModel.resetPw(PARAMS.resetPw(phone, pw, pw2), token, ParamsBuilder.build().isShowDialog(true)).observe(this, userResource -> userResource.handler(new OnCallback<User>() {
             @Override
             public void onSuccess(User data) {
                 ToastUtils.showToast("重置密码成功");
                 EventBus.getDefault().post(new EventBusBean(EventBusConst.CLOSE_BOTTOMBAR, ""));
                 finish();
             }

             @Override
             public void onFailure(String msg) {
                 ToastUtils.showToast("重置密码失败");
             }

             @Override
             public void onError(Throwable throwable) {
                 super.onError(throwable);
                 // responseErr is inherited from BaseActivity and gets this class's tag so the
                 // error can be labelled.
                 responseErr(throwable, TAG);
             }
         }));
    }



}
