/*
 * Runs WalkPresent against a local HttpServer whose address is handed over through the
 * jiakanghui.server system property. The first test captures the posted form body and rebuilds its
 * sign from the other fields. The second test sends back a code-200 body after detachView and
 * checks that nothing reaches the view. Each test clears or restores the property and stops the
 * server in finally, so a failed assertion leaves no running server or stale property behind.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputBean;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 录入请求的签名: 参数按名字排序拼成 k=v&..., 接上 &sign_key=密钥, MD5 后转大写, 作为 sign 一并提交; 页面解绑(detachView)后才到的回答不再交给页面
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalkPresentTest {

    @Test
    public void walkRecordIsPostedWithTheSortedParamsAndTheirSign() throws Exception {
        // Has a capacity of one because exactly one request is expected; add on a full queue would
        // throw inside the handler.
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        // Port 0 lets the OS choose a free port, which is read back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The \A delimiter makes Scanner return the whole request body as a single token.
            bodies.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            // A length of -1 sends the headers with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Saved so that finally can restore any value an outer setup had set.
        String previous = System.getProperty("jiakanghui.server");
        System.setProperty("jiakanghui.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            new WalkPresent().Walk("t", "10000", "3600", "30", "2026-12-16", "1765843200", "0");
            // The post happens off the test thread; poll waits up to ten seconds and returns null
            // on timeout, which assertNotNull then reports.
            String body = bodies.poll(10, TimeUnit.SECONDS);
            assertNotNull(body);
            // A TreeMap keeps the keys in natural string order, the same order the signed string
            // uses.
            Map<String, String> form = new TreeMap<>();
            for (String pair : body.split("&")) {
                // A limit of 2 keeps any later '=' inside the value; values are URL-decoded, so
                // the sign is checked against the raw values.
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
            // sign is taken out first because it is not part of the string it signs.
            String sign = form.remove("sign");
            assertEquals("addstep", form.get("health_modular"));
            assertEquals("1765843200", form.get("sign_timestamp"));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> entry : form.entrySet()) {
                // Each pair ends with '&', so the key is appended right after the last one, giving
                // k1=v1&k2=v2&sign_key=....
                signed.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
            signed.append("sign_key=YOUR_SIGN_KEY");
            byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as an unsigned number, and %032X pads it to 32 upper-case
            // hex digits, so leading zero nibbles are kept.
            assertEquals(String.format("%032X", new BigInteger(1, md5)), sign);
        } finally {
            if (previous == null) {
                System.clearProperty("jiakanghui.server");
            } else {
                System.setProperty("jiakanghui.server", previous);
            }
            server.stop(0);
        }
    }

    @Test
    public void answerAfterDetachViewReachesNoView() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":\"200\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // This is only cleared in finally, not restored to an earlier value.
        System.setProperty("jiakanghui.server", "http://127.0.0.1:" + server.getAddress().getPort());
        List<Object> shown = new ArrayList<>();
        WalkPresent present = new WalkPresent();
        present.attachView(new HealthinputView() {
            @Override
            public void success(HealthinputBean s) {
                shown.add(s);
            }

            @Override
            public void failed(Exception s) {
                shown.add(s);
            }
        });
        try {
            present.Walk("t", "10000", "3600", "30", "2026-12-16", "1765843200", "0");
            // 页面关闭(onDestroy 解绑)后回答才到
            present.detachView();
            // Waits at most 500 × 10 ms = 5 s for work to appear on the main looper, which is
            // where the answer is posted, and stops as soon as the looper is not idle.
            for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(10);
            }
            // Runs the queued work; if the present still delivered to the old view, shown would
            // hold the bean or the exception.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown.isEmpty());
        } finally {
            System.clearProperty("jiakanghui.server");
            server.stop(0);
        }
    }
}
