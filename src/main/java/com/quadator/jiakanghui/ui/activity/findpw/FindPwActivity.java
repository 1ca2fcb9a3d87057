/*
 * Lets a user reset a password with a phone number, an SMS code and a new password. Three text
 * watchers copy each field into phone, code and pw and mark the finish button selected only while
 * all three are non-empty. The count button asks FindPwViewModel to send a code of type
 * "forgot_password" and starts its countdown on success. The finish button runs checkRegister,
 * then submits the three stored values through PARAMS.findPw and closes the screen when the server
 * succeeds. Both requests are observed as LiveData bound to this activity's lifecycle.
 */
package com.quadator.jiakanghui.ui.activity.findpw;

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
import com.quadator.jiakanghui.databinding.ActivityFindpwBinding;
import com.quadator.jiakanghui.ui.activity.web.WebActivity;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.ToastUtils;

import java.util.regex.Pattern;

//忘记密码Activity
public class FindPwActivity extends BaseActivity<FindPwViewModel, ActivityFindpwBinding> {

    private static final String TAG = "FindPwActivity";
    protected ImmersionBar mImmersionBar;
    private boolean mAccept = false;        //是否同意协议
    /**
     * Matches the whole password as 6 to 11 ASCII letters or digits in any mix, so "abcdef" and
     * "123456" both pass while "abc12" fails; checkRegister applies it with Pattern.matches.
     */
    private String patternPwd = "[0-9a-zA-Z]{6,11}";//密码为6到11位字母加数字
    private String phone;//phonenumber
    private String pw; //忘记初的密码  重新设置的密码
    private String code; //验证码
    /**
     * Runs on every edit of the password field. If the inserted text holds any character outside
     * letters, digits, the CJK range and underscore, the whole insertion is dropped and a toast is
     * shown, because returning "" replaces it with nothing; pasting "ab-c" therefore adds nothing.
     * Returning null keeps the insertion unchanged.
     */
    InputFilter inputFilter = new InputFilter() {//密码限制
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (!pattern.matcher(source).find()) {
                return null;
            } else {
                ToastUtils.showToast("只能输入字母和数字");
                return "";
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_findpw;
    }

    @Override
    protected void processLogic() {
        initStatusBar();
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {//手机号输入监听
                // Each watcher fires after every change, so once a field has been edited its copy
                // here holds the current text; findPw sends these copies rather than reading the
                // views.
                phone = editable.toString();
                // The finish button's selected state only reflects that all three fields are
                // non-empty; format checks wait for checkRegister.
                if (MoreUtils.isNullOrEmpty(pw) || MoreUtils.isNullOrEmpty(phone) || MoreUtils.isNullOrEmpty(code)) {
                    binding.tvFinish.setSelected(false);
                } else {
                    binding.tvFinish.setSelected(true);
                }
            }
        });
        binding.etCode.addTextChangedListener(new TextWatcher() {//验证码输入框变化监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                code = editable.toString();
                if (MoreUtils.isNullOrEmpty(pw) || MoreUtils.isNullOrEmpty(phone) || MoreUtils.isNullOrEmpty(code)) {
                    binding.tvFinish.setSelected(false);
                } else {
                    binding.tvFinish.setSelected(true);
                }

            }
        });
        binding.etPw.addTextChangedListener(new TextWatcher() {//密码输入监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pw = editable.toString();
                if (MoreUtils.isNullOrEmpty(pw) || MoreUtils.isNullOrEmpty(phone) || MoreUtils.isNullOrEmpty(code)) {
                    binding.tvFinish.setSelected(false);
                } else {
                    binding.tvFinish.setSelected(true);
                }
            }
        });

        // The length cap of 11 matches the upper bound of patternPwd, and the character filter
        // runs before the text is truncated.
        binding.etPw.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(11)});
    }

    @Override
    protected void setListener() {

        binding.tvCountbtn.setOnClickListener((View v) -> {
            // The empty check reads the view, so by the time the length check runs the watcher has
            // already set phone. A 10-digit entry such as "1380013800" is rejected here, while the
            // isPhoneNumber check only happens in checkRegister.
            if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPhone))) {
                ToastUtils.showToast("请输入您的手机号");
            } else if (phone.length() != 11) {
                ToastUtils.showToast("请输入正确的手机号");
            } else {
                // "1" and "forgot_password" are passed through unchanged to the repository
                // request.
                findPwCode(phone, "1", "forgot_password");
            }
        });

        binding.tvFinish.setOnClickListener((View v) -> {
            if (checkRegister()) {
                findPw();

            }
        });

        // Back and protocol taps are dispatched by the id switch in onClick.
        binding.tvBack.setOnClickListener(this);

        binding.tvProtocol.setOnClickListener(this);
        binding.ivAccept.setOnClickListener(this);

    }

    //判断是否可以以完成
    private boolean checkRegister() {
        // Checks run in order: phone empty, phone format, password pattern, code empty, code
        // length, and only the first failure is toasted. A 5-character code fails, while 6 or more
        // characters pass.
        boolean checkPwd = Pattern.matches(patternPwd, getStringByUI(binding.etPw));
        if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPhone))) {
            ToastUtils.showToast("请输入手机号");
            return false;
        } else if (!MoreUtils.isPhoneNumber(getStringByUI(binding.etPhone))) {
            ToastUtils.showToast("手机号码错误");
            return false;
        } else if (!checkPwd) {
            ToastUtils.showToast("密码格式错误");
            return false;
        } else {
            String checkCode = getStringByUI(binding.etCode);
            if (MoreUtils.isNullOrEmpty(checkCode)) {
                ToastUtils.showToast("请输入验证码");
                return false;
            } else if (checkCode.length() < 6) {
                ToastUtils.showToast("验证码错误");
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_protocol:
                //跳转h5  注册协议，使用协议
                ActivitysBuilder.build(this, WebActivity.class).putExtra("url", "https://test-h5.example/#/pages/register_agreement/index").startActivity();
                break;
        }
    }


    public void findPwCode(String phone, String format, String type) {
        mViewModel.findPwcode(phone, format, type, ParamsBuilder.build().isShowDialog(true))
                .observe(this, userResource -> {
                    userResource.handler(new OnCallback<User>() {
                        @Override
                        public void onSuccess(User user) {
                            // The countdown starts only after the server accepts the send request,
                            // so a failed or erroring send does not start it.
                            binding.tvCountbtn.start();
                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            responseErr(e, TAG);
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.showToast("短信发送失败");
                        }
                    });
                });
    }

    public void findPw() {
        mViewModel.findPw(PARAMS.findPw(phone, code, pw), ParamsBuilder.build().isShowDialog(true))
                .observe(this, userResource -> {
                    userResource.handler(new OnCallback<User>() {
                        @Override
                        public void onSuccess(User user) {
                            // Closing the screen is the only effect of a successful reset; nothing
                            // from the returned User is used.
                            finish();
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.showToast("找回密码失败");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            responseErr(e, TAG);
                        }
                    });
                });

    }


    /**
     * 初始化状态栏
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
        //取消倒计时
        if (binding.tvCountbtn != null) {
            binding.tvCountbtn.onDetachedFromWindow();
        }
    }
}
