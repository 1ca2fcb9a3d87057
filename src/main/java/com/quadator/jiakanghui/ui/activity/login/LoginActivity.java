/*
 * Runs the login screen: on start it styles the status bar and, until the user has accepted, shows
 * a privacy dialog whose two linked phrases open web pages. Two text watchers copy the phone and
 * password inputs into fields and toggle the login button's selected look. The login click
 * validates the inputs and then calls login(), which observes a LiveData result from the view
 * model and, on success, stores the token and moves to MainActivity. Register, forgot-password and
 * skip taps go through onClick.
 */
package com.quadator.jiakanghui.ui.activity.login;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;
import com.quadator.jiakanghui.common.PARAMS;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.ActivityLoginBinding;
import com.quadator.jiakanghui.launchstater.utils.UiUtil;
import com.quadator.jiakanghui.ui.activity.findpw.FindPwActivity;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.activity.register.RegisterActivity;
import com.quadator.jiakanghui.ui.activity.web.WebActivity;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {
    /**
     * Preference key for a boolean that becomes true once the user taps agree in the privacy
     * dialog, which stops the dialog from showing on later launches.
     */
    public static final String AGREE_PRIVACY = "agree_privacy";
    protected ImmersionBar mImmersionBar;
    private static final String TAG = "LoginActivity";
    /**
     * Pages opened in WebActivity by the two clickable spans in the privacy dialog, passed as the
     * url extra.
     */
    private String privace = "https://h5.app.example/#/jkh/pages/home/privacy_policy/index?type=2";
    private String userAgreement = "https://h5.app.example/#/jkh/pages/home/privacy_policy/index?type=1";
    /**
     * Latest contents of the phone and password inputs, written by the text watchers and sent by
     * login(); both stay null until their field is first edited.
     */
    private String phone;
    private String pw;

    @Override
    protected void processLogic() {
        LoadingUtil.getSingleton().registActivity(this);
        initStatusBar();
        // The stored flag defaults to false, so the dialog appears on first run and after any
        // decline. An exception while building the dialog is only printed, which leaves the screen
        // usable without it.
        if ((Boolean) PreferenceUtil.get(AGREE_PRIVACY, false) == false) {
            try {
                showPrivacy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is marked selected only when both fields hold text; this changes its
                // look, but the click handler validates the inputs on its own.
                phone = editable.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone)) {
                    binding.tvLogin.setSelected(true);
                } else {
                    binding.tvLogin.setSelected(false);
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
            public void afterTextChanged(Editable editable) {
                pw = editable.toString();
                if (!MoreUtils.isNullOrEmpty(pw) && !MoreUtils.isNullOrEmpty(phone)) {
                    binding.tvLogin.setSelected(true);
                } else {
                    binding.tvLogin.setSelected(false);
                }
            }
        });
        // Filters run in order: inputFilter rejects disallowed characters, then the length filter
        // caps the password at 11 characters.
        binding.etPw.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(11)});
    }

    /**
     * 隐私政策
     */
    private void showPrivacy() {
        View dilogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_privacy, null);
        TextView agree = dilogLayout.findViewById(R.id.agree);
        TextView cancel = dilogLayout.findViewById(R.id.cancel);

        TextView content = dilogLayout.findViewById(R.id.textView3);
        // Both spans are located by searching the resource text: the first 《 starts the privacy
        // link, which covers 9 characters, and the first 《 followed by 用 starts the agreement
        // link, which covers 6. If either is absent, indexOf gives -1 and setSpan throws, which
        // the caller's try block catches.
        int privacyStart = getString(R.string.logprivace).indexOf("《");
        int agreementStart = getString(R.string.logprivace).indexOf("《用");

        SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.logprivace));
        ClickableSpan privacyLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivitysBuilder.build(LoginActivity.this, WebActivity.class)
                        .putExtra("url", privace)
                        .putExtra("title", "伽康荟隐私政策")
                        .startActivity();
            }
        };
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(UiUtil.getColor(R.color.bmi));
        style.setSpan(privacyLink, privacyStart, privacyStart + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(privacyColor, privacyStart, privacyStart + 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan agreementLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivitysBuilder.build(LoginActivity.this, WebActivity.class)
                        .putExtra("url", userAgreement)
                        .putExtra("title", "用户协议")
                        .startActivity();
            }
        };
        ForegroundColorSpan agreementColor = new ForegroundColorSpan(UiUtil.getColor(R.color.bmi));
        style.setSpan(agreementLink, agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(agreementColor, agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(style);
        // LinkMovementMethod makes the ClickableSpans respond to taps; without it the text is only
        // colored.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dilogLayout)
                .create();
        dialog.show();

        agree.setOnClickListener(v -> {
            PreferenceUtil.put(AGREE_PRIVACY, true);
            dialog.dismiss();
        });
        // Declining kills the process and exits without storing the flag, so the dialog shows
        // again on the next launch.
        cancel.setOnClickListener(v -> {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        });
    }

    @Override
    protected void setListener() {
        // Checks run in order and stop at the first failure: empty phone, a phone rejected by
        // MoreUtils.isPhoneNumber, then an empty password. The inputs are read from the views
        // here, while login() sends the phone and pw fields that the watchers keep in step with
        // them.
        binding.tvLogin.setOnClickListener(view -> {
            if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPhone))) {
                ToastUtils.showToast("请输入手机号");
            } else if (!MoreUtils.isPhoneNumber(getStringByUI(binding.etPhone))) {
                ToastUtils.showToast("手机号码错误");
            } else if (MoreUtils.isNullOrEmpty(getStringByUI(binding.etPw))) {
                ToastUtils.showToast("请输入密码");
            } else {
                login();
            }
        });
        binding.tvRegist.setOnClickListener(this);
        binding.tvForgetpw.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist:
                ActivitysBuilder.build(this, RegisterActivity.class).startActivity();
                break;
            case R.id.tv_forgetpw:
                ActivitysBuilder.build(this, FindPwActivity.class).startActivity();
                break;
            case R.id.tv_next:
                // jump gates the skip action: only a tap made while it is true starts
                // MainActivity, and it is cleared at once so repeated taps return without starting
                // another.
                if (!jump){
                    return;
                }
                jump = false;
                ActivitysBuilder.build(this, MainActivity.class).startActivity();
                break;
        }
    }

    /**
     * 初始化设置沉浸式
     */
    private void initStatusBar() {
        //创建默认的ImmersionBar
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true);
        mImmersionBar.init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void login() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active and not after it is destroyed.
        mViewModel.login(PARAMS.login(phone, pw), ParamsBuilder.build().isShowDialog(true)).observe(this, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                resource.handler(new OnCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        // The token is saved under the Token preference key before navigating, and
                        // finish() removes the login screen so that back from MainActivity does
                        // not return here.
                        PreferenceUtil.put("Token", user.getToken());
                        ActivitysBuilder.build(LoginActivity.this, MainActivity.class).startActivity();
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showToast("登录失败");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors go to the base class's responseErr with TAG, while plain failures
                        // only show a generic toast and drop the message.
                        responseErr(e, TAG);
                    }
                });
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }
    /**
     * Rejects a whole inserted chunk if it contains any character other than ASCII letters,
     * digits, underscore or CJK ideographs in U+4E00–U+9FA5. For example, pasting ab-c inserts
     * nothing because of the hyphen, while typing abc passes through. Returning null keeps the
     * source as typed; returning an empty string drops it.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if(!matcher.find())return null;
            ToastUtils.showToast("只能输入字母和数字");
            return "";
        }
    };

}
