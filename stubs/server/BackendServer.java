// Stand-in of the vendor's backend (account, content and query services, update download) on loopback, in memory;
// courses, videos, versions and health test categories come from stubs/server/data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * 本机替身后端: main(端口) 或 start(端口) 启动, 0 为任一空闲端口; 系统属性 jiakanghui.server 设为 start 返回的地址后, 应用即连到这里
 */
public class BackendServer {

    /** 每次录入的贡献值 */
    private static final String DEVOTE = "5";
    private static final int PAGE_SIZE = 5;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 健康报告: 报告名, 录入名, 列表名, 然后每项指标一组 "当前值 目标值 起始值 起始目标值 差值" 字段名
     */
    private static final String[][] REPORTS = {
            {"step_report", "addstep", "step_list", "current_step_count target_step_count start_step start_target_step diff_last_step_count"},
            {"weight_report", "adduserweight", "weight_list", "current_user_weight target_user_weight start_user_weight start_target_user_weight diff_last_user_weight"},
            {"sleep_report", "addsleep", "sleep_list", "current_sleep_time target_sleep_time start_sleep_time start_target_sleep_time diff_last_sleep_time"},
            {"blood_pressure_report", "addbloodpressure", "blood_Pressure_list",
                    "current_low_pressure target_low_pressure start_current_low_pressure start_target_current_low_pressure diff_last_current_low_pressure",
                    "current_max_pressure target_max_pressure start_current_max_pressure start_target_current_max_pressure diff_last_current_max_pressure"},
            {"blood_sugar_report", "addbloodsuger", "blood_sugar_list", "current_blood_sugar target_blood_sugar start_user_blood_sugar start_target_user_blood_sugar diff_last_user_blood_sugar"},
            {"uric_acid_report", "adduricacid", "uric_acid_list", "current_uric_acid target_uric_acid start_user_uric_acid start_target_user_uric_acid diff_last_user_uric_acid"},
            {"blood_fat_report", "addbloodfat", "blood_fat_list",
                    "current_cholesterol target_cholesterol start_cholesterol start_target_cholesterol diff_last_cholesterol",
                    "current_triglycerides target_triglycerides start_triglycerides start_target_triglycerides diff_last_triglycerides",
                    "current_cholesterol_fat target_cholesterol_fat start_cholesterol_fat start_target_cholesterol_fat diff_last_cholesterol_fat",
                    "current_low_density_lipoprotein target_low_density_lipoprotein start_low_density_lipoprotein start_target_low_density_lipoprotein diff_last_low_density_lipoprotein",
                    "current_max_density_lipoprotein target_max_density_lipoprotein start_max_density_lipoprotein start_target_max_density_lipoprotein diff_last_max_density_lipoprotein"}};

    private static HttpServer server;
    private static String base;
    private static JsonObject data;
    private static byte[] apk;
    /** 手机号|用途 -> 短信验证码 */
    private static final Map<String, String> CODES = new HashMap<>();
    /** 手机号 -> 用户资料(User.Data 的字段) */
    private static final Map<String, Map<String, Object>> USERS = new HashMap<>();
    private static final Map<String, String> PASSWORDS = new HashMap<>();
    /** token -> 手机号 */
    private static final Map<String, String> TOKENS = new HashMap<>();
    /** 用户编号|录入名 -> 录入记录 */
    private static final Map<String, List<Map<String, String>>> RECORDS = new HashMap<>();
    /** 种类|内容编号 -> 收藏或点赞的用户编号 */
    private static final Map<String, Set<String>> MARKS = new HashMap<>();

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /**
     * 启动(已启动时不再启动), 返回地址 http://127.0.0.1:端口
     */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
            data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
            apk = ("jiakanghui update package, made " + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
        return base;
    }

    /**
     * 最近一次发给该手机号、该用途的短信验证码(测试读取用)
     */
    public static synchronized String smsCode(String phone, String type) {
        return CODES.get(phone + "|" + type);
    }

    /**
     * 发布一个新版本(版本表 versions 的一行, JSON, 可含 {base}); 版本查询把最新发布的排在最前
     */
    public static synchronized void release(String version) {
        JsonArray versions = new JsonArray();
        versions.add(JsonParser.parseString(version.replace("{base}", base)));
        versions.addAll(data.getAsJsonArray("versions"));
        data.add("versions", versions);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(readAll(exchange), StandardCharsets.UTF_8);
            if (path.endsWith(".apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.endsWith("psql")) {
                JsonObject query = JsonParser.parseString(body).getAsJsonObject();
                reply(exchange, 200, query(query.get("ID").getAsString(), query.getAsJsonObject("Parameters")));
            } else {
                Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
                params.putAll(form(body));
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                synchronized (BackendServer.class) {
                    String phone = auth == null ? null : TOKENS.get(auth.replaceFirst("^Bearer ", ""));
                    if (path.startsWith("/api/")) {
                        account(exchange, path.substring(path.lastIndexOf('/') + 1), params, phone);
                    } else if (path.startsWith("/v1/course/")) {
                        course(exchange, path.endsWith("/index"), params, phone == null ? "" : (String) USERS.get(phone).get("user_id"));
                    } else if (path.startsWith("/v1/health/") && phone == null) {
                        reply(exchange, 401, map("code", 401, "message", "请先登录"));
                    } else if (path.equals("/v1/health/health_add")) {
                        healthAdd(exchange, params, (String) USERS.get(phone).get("user_id"));
                    } else if (path.equals("/v1/health/health_report")) {
                        reply(exchange, 200, report(params, (String) USERS.get(phone).get("user_id")));
                    } else {
                        reply(exchange, 404, map("code", 404, "message", "not found: " + path));
                    }
                }
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, map("code", 400, "message", String.valueOf(e)));
        }
    }

    // ---- 账号服务 ----

    private static void account(HttpExchange exchange, String op, Map<String, String> p, String tokenPhone) throws IOException {
        String phone = p.get("mobile");
        Map<String, Object> user = phone == null ? null : USERS.get(phone);
        switch (op) {
            case "sms_code":
                if (phone == null || !phone.matches("1\\d{10}")) {
                    error(exchange, 422, "手机号格式不正确");
                } else if ("forgot_password".equals(p.get("type")) && user == null) {
                    error(exchange, 422, "该手机号未注册");
                } else {
                    String code = String.format("%06d", RANDOM.nextInt(1000000));
                    CODES.put(phone + "|" + p.get("type"), code);
                    System.out.println("[SMS to " + phone + "] 您的验证码是 " + code + " (" + p.get("type") + ")");
                    reply(exchange, 200, map("message", "验证码已发送"));
                }
                break;
            case "register":
                if (user != null) {
                    error(exchange, 422, "该手机号已注册");
                } else if (takeCode(phone, "sign", p.get("code"))) {
                    user = new LinkedHashMap<>();
                    user.put("user_id", String.valueOf(USERS.size() + 1));
                    user.put("mobile", phone);
                    user.put("inviter_code", p.get("inviter_code"));
                    user.put("created", System.currentTimeMillis() / 1000);
                    USERS.put(phone, user);
                    PASSWORDS.put(phone, p.get("password"));
                    loggedIn(exchange, phone, "注册成功");
                } else {
                    error(exchange, 422, "验证码错误");
                }
                break;
            case "login":
                if (user != null && PASSWORDS.get(phone).equals(p.get("password"))) {
                    loggedIn(exchange, phone, "登录成功");
                } else {
                    error(exchange, 422, "手机号或密码错误");
                }
                break;
            case "forgot_password":
                if (user != null && takeCode(phone, "forgot_password", p.get("code"))) {
                    PASSWORDS.put(phone, p.get("password"));
                    reply(exchange, 200, map("message", "密码已重置"));
                } else {
                    error(exchange, 422, "验证码错误");
                }
                break;
            case "reset_password":
                if (tokenPhone == null) {
                    error(exchange, 401, "请先登录");
                } else if (!PASSWORDS.get(tokenPhone).equals(p.get("old_password"))) {
                    error(exchange, 422, "原密码错误");
                } else if (p.get("password") == null || !p.get("password").equals(p.get("password_confirmation"))) {
                    error(exchange, 422, "两次输入的新密码不一致");
                } else {
                    PASSWORDS.put(tokenPhone, p.get("password"));
                    reply(exchange, 200, map("message", "密码已修改"));
                }
                break;
            default:
                error(exchange, 404, "not found: " + op);
        }
    }

    /**
     * 验证码对时用掉它
     */
    private static boolean takeCode(String phone, String type, String code) {
        return code != null && CODES.remove(phone + "|" + type, code);
    }

    private static void loggedIn(HttpExchange exchange, String phone, String message) throws IOException {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, phone);
        Map<String, Object> user = USERS.get(phone);
        user.put("token", token);
        reply(exchange, 200, map("message", message, "token", token, "data", user));
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        reply(exchange, status, map("message", message, "error", map("message", message, "status_code", status)));
    }

    // ---- 内容服务: 课程 ----

    private static void course(HttpExchange exchange, boolean index, Map<String, String> p, String uid) throws IOException {
        for (JsonElement element : data.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            if (!course.get("id").getAsString().equals(p.get("courseid"))) {
                continue;
            }
            JsonArray chapters = course.getAsJsonArray("chapterlist");
            for (JsonElement chapter : chapters) {
                marks(chapter.getAsJsonObject(), "article", uid, false);
            }
            if (index) {
                element.getAsJsonObject().addProperty("view_real_count", count(element.getAsJsonObject(), "view_real_count") + 1);
                course.addProperty("view_real_count", count(element.getAsJsonObject(), "view_real_count"));
                reply(exchange, 200, map("code", 200, "message", "ok", "data", course));
            } else {
                JsonArray page = new JsonArray();
                int from = (Math.max(1, Integer.parseInt(p.get("page"))) - 1) * PAGE_SIZE;
                for (int i = from; i < Math.min(from + PAGE_SIZE, chapters.size()); i++) {
                    page.add(chapters.get(i));
                }
                reply(exchange, 200, map("code", 200, "message", "ok", "data", page));
            }
            return;
        }
        reply(exchange, 404, map("code", 404, "message", "课程不存在"));
    }

    /**
     * 填入该用户是否收藏/点赞(is_collect, is_praise), 以及收藏、点赞的真实人数
     */
    private static void marks(JsonObject item, String kind, String uid, boolean asText) {
        String id = item.get("id").getAsString();
        for (String mark : new String[]{"collect", "praise"}) {
            Set<String> users = MARKS.getOrDefault(kind + "|" + mark + "|" + id, new HashSet<>());
            item.addProperty(mark + "_real_num", users.size());
            int is = users.contains(uid) ? 1 : 0;
            if (asText) {
                item.addProperty("is_" + mark, String.valueOf(is));
            } else {
                item.addProperty("is_" + mark, is);
            }
        }
    }

    private static int count(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsInt() : 0;
    }

    // ---- 内容服务: 健康数据 ----

    private static void healthAdd(HttpExchange exchange, Map<String, String> p, String uid) throws IOException {
        String module = p.get("health_modular");
        boolean known = false;
        for (String[] report : REPORTS) {
            known |= report[1].equals(module);
        }
        if (!known || p.get("input_date") == null || !p.get("input_date").matches("\\d{4}-\\d{2}-\\d{2}")) {
            reply(exchange, 200, map("code", "422", "message", "录入的数据不完整"));
            return;
        }
        p.keySet().removeIf(key -> key.startsWith("sign"));
        RECORDS.computeIfAbsent(uid + "|" + module, k -> new ArrayList<>()).add(p);
        reply(exchange, 200, map("code", "200", "message", "录入成功", "data", map("count", DEVOTE)));
    }

    /**
     * 按 time_slot(week 近 7 天, month 近 30 天, years 近 12 个月)从录入记录算出报告; 每个时段取其中最后一次录入
     */
    private static Map<String, Object> report(Map<String, String> p, String uid) {
        String[] report = null;
        for (String[] r : REPORTS) {
            if (r[0].equals(p.get("health_modular"))) {
                report = r;
            }
        }
        if (report == null) {
            return map("code", 422, "message", "未知的报告");
        }
        List<Map<String, String>> records = new ArrayList<>(RECORDS.getOrDefault(uid + "|" + report[1], new ArrayList<>()));
        records.sort(Comparator.comparing(r -> r.get("input_date")));
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, String> diff = new LinkedHashMap<>();
        Map<String, String> latest = records.isEmpty() ? new HashMap<>() : records.get(records.size() - 1);
        out.putAll(latest);
        int startIndex = 0;
        for (int i = 0; i < records.size(); i++) {
            if ("1".equals(records.get(i).get("is_target_days"))) {
                startIndex = i;
            }
        }
        Map<String, String> start = records.isEmpty() ? new HashMap<>() : records.get(startIndex);
        Set<String> days = new HashSet<>();
        for (Map<String, String> record : records.subList(startIndex, records.size())) {
            days.add(record.get("input_date"));
        }
        String cycle = latest.getOrDefault("target_days", "0");
        out.put("cycle", cycle);
        out.put("devote", DEVOTE);
        out.put("start_target_day", records.isEmpty() ? "0" : days.size() + "/" + cycle + "天");
        for (int q = 3; q < report.length; q++) {
            String[] f = report[q].split(" ");
            out.put(f[0], latest.getOrDefault(f[0], "0"));
            out.put(f[1], latest.getOrDefault(f[1], "0"));
            out.put(f[2], start.getOrDefault(f[0], "0"));
            out.put(f[3], start.getOrDefault(f[1], "0"));
            diff.put(f[4], records.size() < 2 ? "0"
                    : new BigDecimal(latest.get(f[0])).subtract(new BigDecimal(records.get(records.size() - 2).get(f[0]))).toPlainString());
        }
        out.put("diff_last", diff);
        String slot = p.getOrDefault("time_slot", "week");
        boolean years = slot.equals("years");
        int buckets = years ? 12 : slot.equals("month") ? 30 : 7;
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < buckets; i++) {
            LocalDate day = years ? today.minusMonths(buckets - 1 - i) : today.minusDays(buckets - 1 - i);
            String key = day.format(DateTimeFormatter.ofPattern(years ? "yyyy-MM" : "yyyy-MM-dd"));
            Map<String, String> last = new HashMap<>();
            for (Map<String, String> record : records) {
                if (record.get("input_date").startsWith(key)) {
                    last = record;
                }
            }
            Map<String, Object> item = map("num", i + 1, "days_des", day.format(DateTimeFormatter.ofPattern(years ? "M月" : "MM-dd")));
            for (int q = 3; q < report.length; q++) {
                String[] f = report[q].split(" ");
                item.put(f[0], last.getOrDefault(f[0], "0"));
                item.put(f[1], last.getOrDefault(f[1], "0"));
            }
            list.add(item);
        }
        out.put(report[2], list);
        return map("code", 200, "message", "ok", "data", out);
    }

    // ---- 查询服务 {ID, CacheTime, Parameters} ----

    private static Map<String, Object> query(String id, JsonObject parameters) {
        Map<String, String> p = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : parameters == null ? new HashMap<String, JsonElement>().entrySet() : parameters.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                p.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        String uid = p.getOrDefault("uid", "");
        JsonArray table = new JsonArray();
        synchronized (BackendServer.class) {
            switch (id) {
                case "FRONT/HOME/VERSION/SELECT":
                    for (JsonElement version : data.getAsJsonArray("versions")) {
                        JsonObject v = version.getAsJsonObject();
                        if (v.get("app_type").getAsString().equals(p.get("app_type")) && v.get("platform").getAsString().equals(p.get("platform"))
                                && v.get("type").getAsString().equals(p.get("type"))) {
                            table.add(v);
                        }
                    }
                    break;
                case "FRONT/HEALTH_PROBLEM/SELECT_CATEGORY":
                    table = data.getAsJsonArray("health_categories");
                    break;
                case "FRONT/ARTICLE/OPERATION": {
                    // c_type: 1 收藏, 2 取消收藏, 3 点赞, 4 取消点赞; 已收藏(点赞)时 1(3) 取消之;
                    // 回答 code 为操作后的状态(1/2 已收藏/未收藏, 3/4 已点赞/未点赞), num 为操作后的人数
                    if (uid.isEmpty()) {
                        table.add(GSON.toJsonTree(map("code", "0", "msg", "缺少用户")));
                        break;
                    }
                    int cType = Integer.parseInt(p.get("c_type"));
                    String mark = cType <= 2 ? "collect" : "praise";
                    if (cType % 2 == 1 && MARKS.getOrDefault("article|" + mark + "|" + p.get("article_id"), new HashSet<>()).contains(uid)) {
                        cType++;
                    }
                    int num = setMark("article", mark, p.get("article_id"), uid, cType % 2 == 1);
                    for (JsonElement course : data.getAsJsonArray("courses")) {
                        for (JsonElement chapter : course.getAsJsonObject().getAsJsonArray("chapterlist")) {
                            if (chapter.getAsJsonObject().get("id").getAsString().equals(p.get("article_id"))) {
                                num += count(chapter.getAsJsonObject(), mark + "_num");
                            }
                        }
                    }
                    table.add(GSON.toJsonTree(map("code", String.valueOf(cType), "num", String.valueOf(num))));
                    break;
                }
                case "FRONT/SHOP_SCHOOL/VIDEO_LIST":
                    JsonArray videos = data.getAsJsonObject("video_categories").getAsJsonArray(p.get("category_id"));
                    for (JsonElement video : videos == null ? new JsonArray() : videos) {
                        JsonObject v = video.getAsJsonObject().deepCopy();
                        marks(v, "video", uid, true);
                        table.add(v);
                    }
                    break;
                case "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_SCOLLECT/PROCESS":
                case "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_SCOLLECT/CANCEL":
                case "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_LIKE/PROCESS":
                case "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_LIKE/CANCEL": {
                    JsonObject video = null;
                    for (Map.Entry<String, JsonElement> category : data.getAsJsonObject("video_categories").entrySet()) {
                        for (JsonElement v : category.getValue().getAsJsonArray()) {
                            if (v.getAsJsonObject().get("id").getAsString().equals(p.get("video_id"))) {
                                video = v.getAsJsonObject();
                            }
                        }
                    }
                    if (video == null || uid.isEmpty()) {
                        table.add(GSON.toJsonTree(map("code", "0", "msg", "视频或用户不存在")));
                        break;
                    }
                    String mark = id.contains("LIKE") ? "praise" : "collect";
                    setMark("video", mark, p.get("video_id"), uid, id.endsWith("PROCESS"));
                    JsonObject counts = video.deepCopy();
                    marks(counts, "video", uid, true);
                    table.add(GSON.toJsonTree(map("code", "1", "msg", "成功",
                            "collect_num", String.valueOf(count(counts, "collect_num") + count(counts, "collect_real_num")),
                            "like_num", String.valueOf(count(counts, "praise_num") + count(counts, "praise_real_num")))));
                    break;
                }
                default:
                    return map("MessageType", 1, "Code", "404", "Message", "未知的查询: " + id, "Data", map("PSQLRunInfo", new JsonArray(), "Table", table));
            }
        }
        JsonArray info = new JsonArray();
        info.add(GSON.toJsonTree(map("key", "ID", "value", id)));
        return map("MessageType", 0, "Code", "200", "Message", "ok", "Data", map("PSQLRunInfo", info, "Table", table));
    }

    /**
     * 记上或取消一个收藏/点赞, 返回真实人数
     */
    private static int setMark(String kind, String mark, String id, String uid, boolean on) {
        Set<String> users = MARKS.computeIfAbsent(kind + "|" + mark + "|" + id, k -> new HashSet<>());
        if (on && !uid.isEmpty()) {
            users.add(uid);
        } else {
            users.remove(uid);
        }
        return users.size();
    }

    // ---- HTTP ----

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (text != null && !text.isEmpty() && !text.startsWith("{")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
