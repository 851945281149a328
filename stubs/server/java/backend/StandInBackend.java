package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had: a plain HTTP server that answers the 21 POST
 * endpoints of app/network/api/ApiService (form-encoded bodies; the "token" header names the user)
 * with the envelope {"code", "msg", "data"} (code 1 success, 401 no valid token, 0 failure), from
 * in-memory state seeded from stubs/server/seed.json. It also serves the web pages the app opens
 * (GET /pages/...), solid-colour placeholder images (GET /img/RRGGBB.png or .gif) and the course videos
 * that the seed names (GET /video/NAME.mp4, from stubs/server/video: placeholders that hold no
 * media, as nothing here can decode one). Seed strings that
 * start with "/" are paths on this server and are handed out prefixed with its base URL.
 * SMS can't be sent: the captcha issued for a phone is printed (and lastCaptcha returns it). No
 * payment can be made: a paid application creates an order that stays unpaid.
 */
public final class StandInBackend {
    private static final int SUCCESS = 1, NO_TOKEN = 401, FAILURE = 0;
    private static final long CAPTCHA_LIFETIME_MS = 5 * 60 * 1000;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String base;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Long> captchaExpiry = new HashMap<>();
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, Integer> articleReads = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<Map<String, String>> feedback = new ArrayList<>();

    /** A user, created at the first login of a phone. */
    private static final class User {
        final String phone;
        String nickname, avatar, introduction, token = "", wxCode = "";
        int isWxAuth;
        final Map<String, Integer> selected = new HashMap<>();
        /** Ids of the courses applied for, oldest first. */
        final List<Integer> applied = new ArrayList<>();

        User(String phone) {
            this.phone = phone;
        }
    }

    /** A failed request: its code and the message the app shows. */
    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInBackend(int port, Path seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        seed = withBase(JsonParser.parseString(Files.readString(seedFile))).getAsJsonObject();
        server.createContext("/", this::handle);
    }

    /** Starts a server on the port (0: any free one) with the seed stubs/server/seed.json. */
    public static StandInBackend start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/seed.json"));
    }

    private static StandInBackend start(int port, Path seedFile) throws IOException {
        StandInBackend backend = new StandInBackend(port, seedFile);
        backend.server.start();
        return backend;
    }

    /** Arguments: [port, default 18080] [seed file, default stubs/server/seed.json]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StandInBackend backend = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json"));
        System.out.println("Stand-in backend listening at " + backend.baseUrl());
    }

    /** The base URL, with a trailing slash, as Retrofit wants it. */
    public String baseUrl() {
        return base + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last captcha issued for a phone, or null. */
    public synchronized String lastCaptcha(String phone) {
        return captchas.get(phone);
    }

    /** The feedback received so far, each with its contact, content and the sender's phone. */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    private JsonElement withBase(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(m -> o.add(m.getKey(), withBase(m.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(withBase(x)));
            return a;
        }
        boolean path = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/");
        return path ? new JsonPrimitive(base + e.getAsString()) : e;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data = answer(path, params, token == null ? "" : token);
                if (data == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
                }
                envelope.addProperty("code", SUCCESS);
                envelope.addProperty("msg", "ok");
                envelope.add("data", data);
            } catch (Failure f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
            }
            System.out.println("POST " + path + " -> " + envelope.get("code"));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonElement answer(String path, Map<String, String> p, String token) throws Failure {
        switch (path) {
            case "/api.init/active": return activate(p);
            case "/api.user/getAgreement": return seed.get("agreement");
            case "/api.v2.init/getInitConfig": {
                JsonObject config = new JsonObject();
                config.addProperty("data", GSON.toJson(seed.get("init_config")));
                return config;
            }
            case "/api.captcha/getCaptcha": return issueCaptcha(p);
            case "/api.v2.user/loginPhoneCaptcha": return login(p);
            case "/api.v2.user/getUserinfo": return account(user(token));
            case "/api.v2.user/editUserinfo": return editUser(user(token), p);
            case "/api.v2.user/bindWx": return bindWx(user(token), p);
            case "/api.v2.user/overduePersonalInfoStatement": user(token); return new JsonObject();
            case "/api.user/logoutUser": {
                User u = user(token);
                usersByToken.remove(u.token);
                u.token = "";
                return JsonNull.INSTANCE;
            }
            case "/api.feedback/saveFeedback": return saveFeedback(p, usersByToken.get(token));
            case "/api.show/getMerchantList": {
                JsonArray list = new JsonArray();
                for (JsonElement m : seed.getAsJsonArray("merchants")) list.add(pick(m.getAsJsonObject(), "id", "company_name"));
                return list;
            }
            case "/api.v2.show/homePage": return homePage(p, usersByToken.get(token));
            case "/api.fortunecat.live_course/homePage": {
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("courses")) {
                    if (!c.getAsJsonObject().get("recommend").getAsBoolean()) continue;
                    JsonObject item = pick(c.getAsJsonObject(), "title", "video_cover_image", "video_url", "entry_fee", "virtual_apply_nums");
                    item.addProperty("id", c.getAsJsonObject().get("id").getAsString());
                    list.add(item);
                }
                JsonObject home = new JsonObject();
                home.add("recommend_course_list", list);
                return home;
            }
            case "/api.fortunecat.train_course/getTrainCourseDetail": return courseDetail(course(p), usersByToken.get(token));
            case "/api.course_order/payApplyCourse": return payApply(user(token), course(p), p);
            case "/api.thread/getCustomerLink": return customerLink(user(token), course(p));
            case "/api.article/getArticleDetailV2": return article(p);
            case "/api.thread/freeApplyCourse": return freeApply(user(token), course(p), p);
            case "/api.landing_page/getLandingPageList": {
                User u = usersByToken.get(token);
                JsonArray list = new JsonArray();
                for (JsonElement page : seed.getAsJsonArray("landing_pages")) list.add(landingPage(page.getAsJsonObject(), u));
                return list;
            }
            case "/api.user/myThread": return myThreads(user(token));
            default: return null;
        }
    }

    private JsonElement activate(Map<String, String> p) {
        String oaid = p.getOrDefault("oaid", "");
        JsonObject device = new JsonObject();
        device.addProperty("channel", p.getOrDefault("channel", ""));
        device.addProperty("app_bundle_id", p.getOrDefault("app_bundle_id", ""));
        device.addProperty("activated_at", System.currentTimeMillis());
        devices.put(oaid.isEmpty() ? "anonymous-" + devices.size() : oaid, device);
        return JsonNull.INSTANCE;
    }

    private JsonElement issueCaptcha(Map<String, String> p) throws Failure {
        String phone = phone(p);
        if (!"1".equals(p.get("type"))) throw fail("验证码类型错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone, code);
        captchaExpiry.put(phone, System.currentTimeMillis() + CAPTCHA_LIFETIME_MS);
        System.out.println("Captcha for " + phone + ": " + code);
        return JsonNull.INSTANCE;
    }

    private JsonElement login(Map<String, String> p) throws Failure {
        String phone = phone(p);
        String captcha = p.getOrDefault("captcha", "");
        if (captcha.isEmpty()) throw fail("请输入验证码");
        if (!captchas.containsKey(phone) || captchaExpiry.get(phone) < System.currentTimeMillis()) {
            throw fail("验证码已失效，请重新获取");
        }
        if (!captchas.get(phone).equals(captcha)) throw fail("验证码错误");
        captchaExpiry.put(phone, 0L);
        User u = usersByPhone.get(phone);
        if (u == null) {
            JsonObject fresh = seed.getAsJsonObject("new_user");
            u = new User(phone);
            u.avatar = fresh.get("avatar").getAsString();
            u.introduction = fresh.get("business_introduction").getAsString();
            u.isWxAuth = fresh.get("is_wx_auth").getAsInt();
            usersByPhone.put(phone, u);
        }
        String nickname = p.getOrDefault("nickname", "");
        if (!nickname.isEmpty() || u.nickname == null) {
            u.nickname = nickname.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nickname;
        }
        usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return account(u);
    }

    private JsonElement editUser(User u, Map<String, String> p) throws Failure {
        Map<String, Integer> chosen = new HashMap<>();
        for (JsonElement g : seed.getAsJsonArray("gather_info_list")) {
            JsonObject group = g.getAsJsonObject();
            String field = group.get("field").getAsString();
            if (!p.containsKey(field)) continue;
            int id = number(p.get(field), group.get("title").getAsString() + "的选项无效");
            boolean known = false;
            for (JsonElement option : group.getAsJsonArray("gather_info_json")) {
                known |= option.getAsJsonObject().get("id").getAsInt() == id;
            }
            if (!known) throw fail(group.get("title").getAsString() + "的选项无效");
            chosen.put(field, id);
        }
        if (chosen.isEmpty()) throw fail("没有要保存的资料");
        u.selected.putAll(chosen);
        return account(u);
    }

    private JsonElement bindWx(User u, Map<String, String> p) throws Failure {
        String code = p.getOrDefault("code", "");
        if (code.isEmpty()) throw fail("缺少微信授权码");
        u.wxCode = code;
        u.isWxAuth = 0;
        return account(u);
    }

    private JsonElement saveFeedback(Map<String, String> p, User u) throws Failure {
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw fail("请填写反馈内容");
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("contact", p.getOrDefault("contact", ""));
        entry.put("content", content);
        entry.put("phone", u == null ? "" : u.phone);
        feedback.add(entry);
        return JsonNull.INSTANCE;
    }

    private JsonElement homePage(Map<String, String> p, User u) throws Failure {
        JsonArray merchants = seed.getAsJsonArray("merchants");
        JsonObject merchant = merchants.get(0).getAsJsonObject();
        if (p.containsKey("merchant_id")) {
            merchant = find(merchants, "id", String.valueOf(number(p.get("merchant_id"), "商户不存在")), "商户不存在");
        }
        JsonObject course = find(seed.getAsJsonArray("courses"), "id", merchant.get("course_id").getAsString(), "课程不存在");
        JsonObject home = new JsonObject();
        JsonObject applyInfo = new JsonObject();
        applyInfo.addProperty("is_apply", applied(u, course) ? 1 : 0);
        home.add("applyInfo", applyInfo);
        JsonArray articles = new JsonArray();
        for (JsonElement id : merchant.getAsJsonArray("article_ids")) {
            JsonObject a = find(seed.getAsJsonArray("articles"), "id", id.getAsString(), "文章不存在").deepCopy();
            a.addProperty("virtual_read_nums", reads(a));
            a.addProperty("content", a.get("content").getAsString().replaceAll("<[^>]*>", ""));
            articles.add(a);
        }
        home.add("articleList", articles);
        JsonArray banners = new JsonArray();
        for (JsonElement image : merchant.getAsJsonArray("banners")) {
            JsonObject banner = new JsonObject();
            banner.add("image", image);
            banners.add(banner);
        }
        home.add("bannerList", banners);
        home.add("courseInfo", courseJson(course, u, true));
        home.add("partAffirm", merchant.get("part_affirm"));
        return home;
    }

    private JsonElement courseDetail(JsonObject c, User u) {
        JsonObject detail = new JsonObject();
        JsonObject course = new JsonObject();
        course.add("course_id", c.get("id"));
        course.add("is_jump_miniprogram", merchantOf(c).get("is_jump_miniprogram"));
        detail.add("course", course);
        JsonObject info = pick(c, "id", "video_url", "content", "entry_fee", "btn_desc");
        info.addProperty("is_apply", applied(u, c) ? 1 : 0);
        detail.add("courseInfo", info);
        return detail;
    }

    private JsonElement payApply(User u, JsonObject c, Map<String, String> p) throws Failure {
        String payType = p.getOrDefault("pay_type", "");
        if (!payType.equals("alipay") && !payType.equals("wxpay")) throw fail("不支持的支付方式");
        String fee = c.get("entry_fee").getAsString();
        if (Double.parseDouble(fee) <= 0) throw fail("免费课程无需支付");
        if (applied(u, c)) throw fail("您已报名该课程");
        String orderNo = String.format("SB%d%04d", System.currentTimeMillis(), orders.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", orderNo);
        order.addProperty("phone", u.phone);
        order.add("course_id", c.get("id"));
        order.addProperty("total_amount", fee);
        order.addProperty("pay_type", payType);
        order.addProperty("status", "unpaid");
        orders.add(order);
        JsonObject config = seed.getAsJsonObject("init_config");
        JsonObject pay = new JsonObject();
        if (payType.equals("alipay")) {
            pay.addProperty("zfb_pay_params", "app_id=" + config.get("alipay_app_id").getAsString() + "&out_trade_no=" + orderNo
                    + "&total_amount=" + fee + "&subject=" + URLEncoder.encode(c.get("title").getAsString(), StandardCharsets.UTF_8));
        } else {
            pay.add("appid", config.get("wxpay_app_id"));
            pay.add("partner_id", seed.get("wxpay_partner_id"));
            pay.addProperty("prepay_id", "wx" + orderNo);
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("package_value", "Sign=WXPay");
        }
        return pay;
    }

    private JsonElement customerLink(User u, JsonObject c) throws Failure {
        if (!applied(u, c)) {
            for (JsonObject order : orders) {
                if (order.get("phone").getAsString().equals(u.phone) && order.get("course_id").equals(c.get("id"))) {
                    throw fail("订单未支付");
                }
            }
            throw fail("您尚未报名该课程");
        }
        return pick(c, "customer_link");
    }

    private JsonElement article(Map<String, String> p) throws Failure {
        String id = p.getOrDefault("article_id", "");
        if (id.isEmpty()) throw fail("缺少参数article_id");
        JsonObject a = find(seed.getAsJsonArray("articles"), "id", id, "文章不存在");
        articleReads.merge(id, 1, Integer::sum);
        return pick(a, "title", "content");
    }

    private JsonElement freeApply(User u, JsonObject c, Map<String, String> p) throws Failure {
        if (Double.parseDouble(c.get("entry_fee").getAsString()) > 0) throw fail("该课程需付费报名");
        for (String key : new String[]{"landing_page_id", "show_landing_page_id"}) {
            String id = p.getOrDefault(key, "");
            if (!id.isEmpty() && !find(seed.getAsJsonArray("landing_pages"), "id", id, "落地页不存在").get("course_id").equals(c.get("id"))) {
                throw fail("落地页与课程不符");
            }
        }
        if (!applied(u, c)) u.applied.add(c.get("id").getAsInt());
        JsonArray list = new JsonArray();
        list.add(pick(c, "customer_link"));
        return list;
    }

    private JsonElement myThreads(User u) {
        JsonArray list = new JsonArray();
        for (int i = u.applied.size() - 1; i >= 0; i--) {
            JsonObject c = find(seed.getAsJsonArray("courses"), "id", String.valueOf(u.applied.get(i)));
            JsonObject mine = pick(c, "video_cover_image", "title", "btn_desc", "customer_link");
            mine.add("merchant", pick(merchantOf(c), "is_jump_miniprogram"));
            JsonObject item = new JsonObject();
            item.add("course_id", c.get("id"));
            item.add("my_course", mine);
            list.add(item);
        }
        return list;
    }

    private JsonObject account(User u) {
        JsonObject a = new JsonObject();
        a.addProperty("token", u.token);
        a.addProperty("nickname", u.nickname);
        a.addProperty("phone", u.phone);
        JsonArray groups = new JsonArray();
        boolean incomplete = false;
        for (JsonElement g : seed.getAsJsonArray("gather_info_list")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            int selected = u.selected.getOrDefault(group.get("field").getAsString(), 0);
            incomplete |= selected == 0;
            group.addProperty("selected_id", selected);
            groups.add(group);
        }
        a.addProperty("is_perfection_info", incomplete ? 1 : 0);
        a.addProperty("is_wx_auth", u.isWxAuth);
        a.add("gather_info_list", groups);
        a.addProperty("avatar", u.avatar);
        a.addProperty("business_introduction", u.introduction);
        return a;
    }

    /** A course as HomeDataResponse.Course reads it; the customer link only for who applied. */
    private JsonObject courseJson(JsonObject c, User u, boolean withLandingPages) {
        JsonObject o = pick(c, "id", "title", "video_cover_image", "video_url", "entry_fee", "btn_desc",
                "landing_page_btn_image", "apply_success_msg", "is_yq_customer_link_affirm");
        boolean applied = applied(u, c);
        o.addProperty("is_apply", applied ? 1 : 0);
        o.addProperty("customer_link", applied ? c.get("customer_link").getAsString() : "");
        o.add("is_jump_miniprogram", merchantOf(c).get("is_jump_miniprogram"));
        int applications = 0;
        for (User user : usersByPhone.values()) applications += user.applied.contains(c.get("id").getAsInt()) ? 1 : 0;
        o.addProperty("apply_nums", applications);
        if (withLandingPages) {
            JsonArray pages = new JsonArray();
            for (JsonElement page : seed.getAsJsonArray("landing_pages")) {
                if (page.getAsJsonObject().get("course_id").equals(c.get("id"))) pages.add(landingPage(page.getAsJsonObject(), u));
            }
            o.add("landing_page_list", pages);
        }
        return o;
    }

    private JsonObject landingPage(JsonObject page, User u) {
        JsonObject o = pick(page, "id", "desc_image", "landing_image", "ldylz_option_btn_desc", "ldylz_btn_color", "ldylz_option_color");
        o.add("course", courseJson(find(seed.getAsJsonArray("courses"), "id", page.get("course_id").getAsString()), u, false));
        return o;
    }

    private String reads(JsonObject article) {
        String seeded = article.get("virtual_read_nums").getAsString();
        return String.valueOf(Integer.parseInt(seeded) + articleReads.getOrDefault(article.get("id").getAsString(), 0));
    }

    private boolean applied(User u, JsonObject course) {
        return u != null && u.applied.contains(course.get("id").getAsInt());
    }

    private JsonObject merchantOf(JsonObject course) {
        return find(seed.getAsJsonArray("merchants"), "id", course.get("merchant_id").getAsString());
    }

    private User user(String token) throws Failure {
        if (token.isEmpty()) throw new Failure(NO_TOKEN, "请先登录");
        User u = usersByToken.get(token);
        if (u == null) throw new Failure(NO_TOKEN, "登录已失效，请重新登录");
        return u;
    }

    private JsonObject course(Map<String, String> p) throws Failure {
        if (p.getOrDefault("course_id", "").isEmpty()) throw fail("缺少参数course_id");
        return find(seed.getAsJsonArray("courses"), "id", String.valueOf(number(p.get("course_id"), "课程不存在")), "课程不存在");
    }

    private String phone(Map<String, String> p) throws Failure {
        String phone = p.getOrDefault("phone", "");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private static int number(String value, String msg) throws Failure {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw fail(msg);
        }
    }

    private static JsonObject find(JsonArray items, String key, String value, String msg) throws Failure {
        JsonObject found = find(items, key, value);
        if (found == null) throw fail(msg);
        return found;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.add(key, from.get(key).deepCopy());
        return o;
    }

    private static Failure fail(String msg) {
        return new Failure(FAILURE, msg);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(path);
        if (page != null) {
            String title = page.get("title").getAsString();
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + page.get("body").getAsString() + "</body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.matches("/img/[0-9a-fA-F]{6}\\.(png|gif)")) {
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Color colour = new Color(Integer.parseInt(path.substring(5, 11), 16));
            for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, colour.getRGB());
            String format = path.substring(12);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, format, bytes);
            send(exchange, 200, "image/" + format, bytes.toByteArray());
        } else if (path.matches("/video/[\\w-]+\\.mp4") && Files.isRegularFile(Paths.get("stubs/server" + path))) {
            send(exchange, 200, "video/mp4", Files.readAllBytes(Paths.get("stubs/server" + path)));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
