/*
 * Builds a login request body by putting the user name, the password and a fixed numeric userType
 * of 1 into a HashMap and serializing it with GsonUtil.ser.
 */
package com.quadator.jiakanghui.common;

import com.leo.utilspro.utils.GsonUtil;

import java.util.HashMap;

public class JSONS {

    public static String login(String userName, String userPassword) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userName", userName);
        hashMap.put("password", userPassword);
        hashMap.put("userType", 1);
        return GsonUtil.ser(hashMap);
    }
}
