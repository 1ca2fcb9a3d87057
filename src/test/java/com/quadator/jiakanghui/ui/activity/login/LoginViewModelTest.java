package com.quadator.jiakanghui.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;
import com.quadator.jiakanghui.common.PARAMS;
import com.quadator.jiakanghui.ui.activity.register.RegisterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * 登录对着本机替身后端: 注册过的用户得到 token, 密码错时得到服务器的失败说明
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginViewModelTest {

    @Test
    public void loginAnswersTokenForRegisteredUserAndFailureForWrongPassword() throws Exception {
        System.setProperty("jiakanghui.server", BackendServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        RegisterViewModel register = new RegisterViewModel(app);
        String phone = "13900000002";
        assertEquals(Resource.SUCCESS, result(register.registcode(phone, "1", "sign", ParamsBuilder.build())).state);
        String code = BackendServer.smsCode(phone, "sign");
        assertEquals(Resource.SUCCESS, result(register.regist(PARAMS.regist(phone, code, "abc123", "A1"), ParamsBuilder.build())).state);

        LoginViewModel login = new LoginViewModel(app);
        Resource<User> ok = result(login.login(PARAMS.login(phone, "abc123"), ParamsBuilder.build().isShowDialog(true)));
        assertEquals(Resource.SUCCESS, ok.state);
        assertNotNull(ok.data.getToken());

        Resource<User> wrong = result(login.login(PARAMS.login(phone, "wrong1"), ParamsBuilder.build()));
        assertEquals(Resource.FAILURE, wrong.state);
        assertEquals("手机号或密码错误", wrong.errorMsg);
    }

    /**
     * 让主线程运行, 直到 LiveData 有了加载中以外的结果
     */
    private static <T> Resource<T> result(LiveData<Resource<T>> liveData) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = liveData.getValue();
            if (value != null && value.state != Resource.LOADING) {
                return value;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer from the server");
    }
}
