/*
 * Drives a sign-up screen with four text fields (phone, SMS code, password and invitation code)
 * and an agreement toggle. Text watchers copy each field into a matching string field and mark the
 * register button selected only while all four hold text. The click handlers then re-validate from
 * the views and call the view model. A successful code request starts the button's countdown, and
 * a successful registration stores the returned token and opens the main screen.
 */
package com.quadator.jiakanghui.ui.activity.register;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.common.PARAMS;
import com.quadator.jiakanghui.databinding.ActivityRegisterBinding;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.activity.web.WebActivity;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {

    private static final String TAG = "RegisterActivity";
    /**
     * Holds the latest phone text from its watcher and stays null until that field is first
     * edited; requestRegister sends these four fields rather than re-reading the views.
     */
    private String phone;
    private String code;
    private String pw;
    private String invitationcode;
    /**
     * Whether the agreement toggle is on; onClick flips it and checkRegister requires it.
     */
    private boolean mAccept = false;
    protected ImmersionBar mImmersionBar;
    /**
     * Whole-string rule used with Pattern.matches: 6 to 11 ASCII letters or digits, so "abc12"
     * fails and "abc123" passes.
     */
    private String patternPwd = "[0-9a-zA-Z]{6,11}";
    /**
     * Installed on the password field only, where it accepts or rejects each inserted chunk as a
     * whole.
     */
    InputFilter inputFilter = new InputFilter() {
        //正则表达式，输入不为汉字、字母、数字、下划线
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // find() scans the whole inserted text, so pasting "ab!c" hits the "!" and the entire
            // paste is dropped, not just that one character.
            Matcher matcher = pattern.matcher(source);
            // 没检测到输入的有非法字符
            if (!matcher.find()) {
                // Returning null tells the framework to keep the inserted text unchanged.
                return null;
            }
            // 提示用户存在非法输入
            ToastUtils.showToast("只能输入字母和数字");
            // An empty replacement discards the whole insertion and leaves the existing text as it
            // was.
            return "";
        }
    };

    @Override
    protected void processLogic() {
        initStatusBar();
        
        // The four watchers share one rule: store the field's text, then mark the button selected
        // only if all four stored strings are non-empty. The selection only changes the button's
        // look; a click still goes through checkRegister.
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
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(code)
                && !MoreUtils.isNullOrEmpty(invitationcode)) {
                    binding.tvRegister.setSelected(true);
                } else {
                    binding.tvRegister.setSelected(false);
                }
            }
        });
        
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(code)
                        && !MoreUtils.isNullOrEmpty(invitationcode)) {
                    binding.tvRegister.setSelected(true);
                } else {
                    binding.tvRegister.setSelected(false);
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
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(code)
                        && !MoreUtils.isNullOrEmpty(invitationcode)) {
                    binding.tvRegister.setSelected(true);
                } else {
                    binding.tvRegister.setSelected(false);
                }
            }
        });
        
        binding.etInvitationcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                invitationcode = s.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone) && !MoreUtils.isNullOrEmpty(code)
                        && !MoreUtils.isNullOrEmpty(invitationcode)) {
                    binding.tvRegister.setSelected(true);
                } else {
                    binding.tvRegister.setSelected(false);
                }
            }
        });
        
        // The length filter caps input at 11, which matches the upper bound of patternPwd; the
        // character filter comes first in the array.
        binding.etPw.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(11)});
    }

    @Override
    protected void setListener() {
        // The emptiness check reads the view, but the length check uses the phone field, which the
        // watcher keeps in step with the view.
        binding.tvCountbtn.setOnClickListener(view -> {
            if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPhone))) {
                ToastUtils.showToast("请输入您的手机号");
            } else {
                // Only an 11-character phone reaches the request; "1" and "sign" pass through
                // unchanged to the view model.
                if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                } else {
                    //调用获取验证码
                    registerCode(phone, "1", "sign");
                }
            }
        });

        // A click runs the full validation whatever selected state the watchers have set.
        binding.tvRegister.setOnClickListener(view -> {
            if (checkRegister()) {
                requestRegister();
            }
        });
        // These three views share the activity's onClick, which dispatches by view id.
        binding.tvBack.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);
        binding.ivAccept.setOnClickListener(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears: phone
     * present, phone format, password present, password pattern, code present, code length,
     * invitation present, agreement accepted.
     */
    private boolean checkRegister() {
        // This is computed before the empty check, but an empty password still gets the "empty"
        // toast because that check comes first.
        boolean matches = Pattern.matches(patternPwd,getStringByUI(binding.etPw));
        if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPhone))) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (!MoreUtils.isPhoneNumber(getStringByUI(binding.etPhone))) {
            ToastUtils.showToast("手机号码错误");
            return false;
        }
        if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPw))) {
            ToastUtils.showToast("密码为空");
            return false;
        }
        if(!matches){
            ToastUtils.showToast("密码格式错误");
            return false;
        }
        String checkCode = getStringByUI(binding.etCode);
        if (MoreUtils.isNullOrEmpty(checkCode)) {
            ToastUtils.showToast("请输入验证码");
            return false;
        }
        // Only a minimum length is enforced: "12345" is rejected, and six or more characters pass.
        if (checkCode.length()<6) {
            ToastUtils.showToast("验证码错误");
            return false;
        }
        if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etInvitationcode))) {
            ToastUtils.showToast("请输入邀请码");
            return false;
        }
        if(!mAccept){
            ToastUtils.showToast("请同意用户协议");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_accept:
                // The icon is switched from the old state before the flag flips, so after the tap
                // it shows the new state.
                if(mAccept){
                    binding.ivAccept.setImageResource(R.mipmap.ic_register_privacy_not_accept);
                }else{
                    binding.ivAccept.setImageResource(R.mipmap.login_selected);
                }
                mAccept = !mAccept;
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_protocol:
                ActivitysBuilder.build(this, WebActivity.class)
                        .putExtra("url", "https://h5.example/#/pages/register_agreement/index")
                        .putExtra("title", "用户协议")
                        .startActivity();
                break;
            default:
                break;
        }
    }

    public void registerCode(String phone, String phoneType, String type) {
        // The options ask for a loading dialog. The result is observed with this activity as
        // lifecycle owner, so callbacks stop once it is destroyed.
        mViewModel.registcode(phone, phoneType, type, ParamsBuilder.build().isShowDialog(true)).observe(this, resource -> resource.handler(new OnCallback<User>() {
            @Override
            public void onSuccess(User data) {
                // The countdown starts only after the server accepts the request, not on the tap.
                binding.tvCountbtn.start();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast("短信发送失败");
            }

            @Override
            public void onError(Throwable e) {
                // Runs the callback's default error handling first, then the activity's own
                // response-error handling tagged with TAG.
                super.onError(e);
                responseErr(e, TAG);
            }
        }));
    }

    public void requestRegister() {
        // Sends the four watcher-kept strings through PARAMS.regist, so the values are the last
        // ones typed, already validated by checkRegister.
        mViewModel.regist(PARAMS.regist(phone,code,pw,invitationcode), ParamsBuilder.build().isShowDialog(true)).observe(this, resource -> resource.handler(new OnCallback<User>() {
            @Override
            public void onSuccess(User data) {
                // The token is saved under the "Token" key before the main screen opens.
                PreferenceUtil.put("Token",data.getToken());
                ActivitysBuilder.build(RegisterActivity.this, MainActivity.class)
                        .startActivity();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                responseErr(e, TAG);
            }
        }));
    }

    /**
     * Sets a white status bar with dark icons so they stay visible against it.
     */
    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the countdown view's detach hook directly when the screen is destroyed.
        if (binding.tvCountbtn != null) {
            binding.tvCountbtn.onDetachedFromWindow();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }
}
