/*
 * Stand-in for the app's own API server, which cannot be had. It answers every call of
 * app.request.DataRepository (one path "api/<method>" each, GET query or form POST) with the
 * envelope {"code":200,"msg":"…","data":…} that ApiResult reads; code 10000 = not logged in.
 * Content comes from stubs/server/data.json ("{base}" there becomes this server's base URL), the
 * region tree from src/main/assets/region.json; accounts and their data are made through the API.
 * SMS codes are not sent: each is logged on the java.util.logging logger "yinhe.server.sms".
 * The pay pages never credit anything (billing stand-in: always unpaid).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ApiServer {

    private static final Logger SMS = Logger.getLogger("yinhe.server.sms");
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final ZoneId ZONE = ZoneId.systemDefault();
    /** Matches shown by one window of a team's schedule. */
    private static final int WINDOW = 5;

    private static String base;
    private static JsonObject data;
    private static JsonArray region;
    private static List<Game> games;
    private static final Map<String, String> latestSeason = new HashMap<>();
    private static final List<User> users = new ArrayList<>();
    private static final Map<String, User> tokens = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();      // purpose:mobile -> code
    private static final Set<String> resetVerified = new HashSet<>();      // mobiles past find-password step 1
    private static final Map<String, byte[]> files = new HashMap<>();
    private static int lastId;

    private static final class User {
        int id;
        String password;
        JsonObject profile = new JsonObject();
        List<JsonObject> notices = new ArrayList<>(), coins = new ArrayList<>(), records = new ArrayList<>();
        String mobile() { return profile.get("mobile").getAsString(); }
    }

    private static final class Game {
        int id;
        String league, season, round, teamA, teamB, score;
        LocalDateTime time;
        boolean played() { return !score.isEmpty(); }
        long stamp() { return time.atZone(ZONE).toInstant().toEpochMilli(); }
        boolean has(String team) { return teamA.equals(team) || teamB.equals(team); }
    }

    /** A business error: answered as the envelope with this code and message. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static Fail fail(String msg) { return new Fail(400, msg); }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    /** Starts on 127.0.0.1 (port 0 = a free one) with fresh data; returns the port. */
    public static synchronized int start(int port) {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            load(Paths.get("."));   // the project root
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", ApiServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    private static void load(Path root) throws IOException {
        String text = Files.readString(root.resolve("stubs/server/data.json")).replace("{base}", base);
        data = JsonParser.parseString(text).getAsJsonObject();
        Path regionFile = root.resolve("src/main/assets/region.json");
        region = Files.exists(regionFile) ? JsonParser.parseString(Files.readString(regionFile)).getAsJsonArray() : new JsonArray();
        games = new ArrayList<>();
        latestSeason.clear();
        for (JsonElement e : data.getAsJsonArray("games")) {
            JsonArray a = e.getAsJsonArray();
            Game g = new Game();
            g.league = a.get(0).getAsString();
            g.season = a.get(1).getAsString();
            g.round = a.get(2).getAsString();
            g.time = LocalDateTime.parse(a.get(3).getAsString(), TIME);
            g.teamA = a.get(4).getAsString();
            g.teamB = a.get(5).getAsString();
            g.score = a.get(6).getAsString();
            games.add(g);
            latestSeason.merge(g.league, g.season, (x, y) -> x.compareTo(y) >= 0 ? x : y);
        }
        games.sort(Comparator.comparing(g -> g.time));
        for (int i = 0; i < games.size(); i++) games.get(i).id = i + 1;
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject article = e.getAsJsonObject();
            JsonObject expert = find(data.getAsJsonArray("experts"), "id", article.get("userId").getAsInt(), "专家不存在");
            article.add("userName", expert.get("nickName"));
            article.add("headPortrait", expert.get("headPortrait"));
        }
        users.clear();
        tokens.clear();
        codes.clear();
        resetVerified.clear();
        files.clear();
        lastId = 0;
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new HashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(new String(body, StandardCharsets.UTF_8), p);
            if (path.startsWith("/api/")) {
                JsonObject reply;
                try {
                    reply = envelope(200, "success", api(path.substring(5), p, ex.getRequestHeaders().getFirst("token"), type, body));
                } catch (Fail f) {
                    if (f.code == 404) { send(ex, 404, "text/plain", f.getMessage()); return; }
                    reply = envelope(f.code, f.getMessage(), null);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, String.valueOf(URLConnection.guessContentTypeFromName(path)), files.get(path.substring(7)));
            } else if (path.startsWith("/page/") && data.getAsJsonObject("pages").has(path.substring(6))) {
                send(ex, 200, "text/html; charset=utf-8", data.getAsJsonObject("pages").get(path.substring(6)).getAsString());
            } else if (path.startsWith("/news/")) {
                send(ex, 200, "text/html; charset=utf-8", newsPage(Integer.parseInt(path.substring(6))));
            } else if (path.equals("/pay/api")) {
                JsonObject result = new JsonObject();
                result.addProperty("paid", false);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope(200, "订单未支付，未到账", result)));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", payload);
        return o;
    }

    /** The page of a news item (the app's news list opens news/<id>): its title, source, time and picture. */
    private static String newsPage(int id) {
        JsonObject n = find(data.getAsJsonArray("news"), "id", id, "资讯不存在");
        String title = n.get("title").getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + n.get("sourceInfo").getAsString() + " " + n.get("releaseTime").getAsString()
                + "</p><img src=\"" + n.get("pic").getAsString() + "\"></body></html>";
    }

    /** A small square PNG whose colour follows the image's name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- API

    private static JsonElement api(String name, Map<String, String> p, String token, String type, byte[] body) {
        switch (name) {
            case "loginSendPinCode": return sendCode(p, "login", true);
            case "registerSendPinCode": return sendCode(p, "register", false);
            case "findPwdSendPinCode": return sendCode(p, "findPwd", true);
            case "login": return login(p);
            case "register": {
                String mobile = need(p, "mobile", "手机号不能为空");
                if (byMobile(mobile) != null) throw fail("该手机号已注册");
                String pwd = need(p, "pwd", "密码不能为空");
                if (!pwd.equals(p.get("pwdA"))) throw fail("两次密码输入不一致");
                useCode("register", mobile, p.get("pinCode"));
                newUser(mobile, pwd);
                return null;
            }
            case "findPwdVerify": {
                String mobile = need(p, "mobile", "手机号不能为空");
                useCode("findPwd", mobile, p.get("pinCode"));
                resetVerified.add(mobile);
                return null;
            }
            case "findPwdTwoVerify": {
                String mobile = need(p, "mobile", "手机号不能为空");
                User u = byMobile(mobile);
                if (u == null || !resetVerified.contains(mobile)) throw fail("请先验证手机号");
                String pwd = need(p, "pwd", "密码不能为空");
                if (!pwd.equals(p.get("pwdA"))) throw fail("两次密码输入不一致");
                u.password = pwd;
                resetVerified.remove(mobile);
                return null;
            }
            case "modifyPassword": {
                User u = user(token);
                if (!u.password.equals(p.get("old"))) throw fail("原密码错误");
                String pwd = need(p, "new", "新密码不能为空");
                if (!pwd.equals(p.get("confirm"))) throw fail("新密码两次输入不一致");
                u.password = pwd;
                return null;
            }
            case "logout": {
                user(token);
                tokens.remove(token);
                return null;
            }
            case "revokeAccount": {
                User u = user(token);
                users.remove(u);
                tokens.values().removeIf(x -> x == u);
                return null;
            }
            case "getMineInfo":
            case "mineInfo": return mineInfo(user(token));
            case "updateUserInfo": return updateUserInfo(user(token), need(p, "json", "资料为空"));
            case "uploadFile": return upload(user(token), type, body);
            case "gameTagList": return GSON.toJsonTree(filter(data.getAsJsonArray("gameTags"), o -> o.get("type").getAsString().equals(p.get("type"))));
            case "unreadMessageCount":
                return new JsonPrimitive(user(token).notices.stream().filter(n -> n.get("isRead").getAsInt() == 0).count());
            case "getNoticeList": return page(user(token).notices, p);
            case "seeNotice": {
                JsonObject notice = find(user(token).notices, "id", num(p, "id"), "消息不存在");
                notice.addProperty("isRead", 1);
                return notice;
            }
            case "getCoinTotalInfo": return coinTotal(user(token), num(p, "type"));
            case "getCoinMonthInfoLatest": return coinMonth(user(token), 1, p);
            case "getCoinMonthInfo": return coinMonth(user(token), 2, p);
            case "getCoinMonthInfoPage": return coinMonth(user(token), 3, p);
            case "getPayWayList": return data.get("payWays");
            case "updateVersion": return data.get("version");
            case "getRiskSwitch": return data.get("riskSwitch");
            case "getNewsList":
                return page(filter(data.getAsJsonArray("news"), o -> !p.containsKey("typeId") || o.get("type").getAsString().equals(p.get("typeId"))), p);
            case "getRecommendList":
                return page(filter(data.getAsJsonArray("articles"), o -> o.get("title").getAsString().contains(p.getOrDefault("keyword", ""))), p);
            case "getArticleDetail": return find(data.getAsJsonArray("articles"), "id", num(p, "id"), "文章不存在");
            case "expertInfo": return find(data.getAsJsonArray("experts"), "id", num(p, "expertId"), "专家不存在");
            case "getArticleList":
                return page(filter(data.getAsJsonArray("articles"), o -> o.get("userId").getAsInt() == num(p, "expertId")), p);
            case "getMatchList": {
                int matchType = num(p, "matchType");
                return page(games(g -> g.season.equals(latestSeason.get(g.league)) && (matchType == 0 || leagueType(g.league) == matchType))
                        .stream().map(ApiServer::matchItem).collect(Collectors.toList()), p);
            }
            case "getMatchBaseInfo": return matchBaseInfo(game(num(p, "matchId")));
            case "getBattleRecord": {
                Game g = game(num(p, "matchId"));
                return page(battles(x -> x.has(g.teamA) && x.has(g.teamB) && x.time.isBefore(g.time), Integer.MAX_VALUE), p);
            }
            case "getRecentMatchRecord": {
                Game g = game(num(p, "matchId"));
                JsonObject record = new JsonObject();
                record.add("matchManagementA", GSON.toJsonTree(battles(x -> x.has(g.teamA) && x.time.isBefore(g.time), 10)));
                record.add("matchManagementB", GSON.toJsonTree(battles(x -> x.has(g.teamB) && x.time.isBefore(g.time), 10)));
                return record;
            }
            case "getBallTeamInfo": return team(p.get("teamId"));
            case "getBallTeamMatchSchedule": return schedule(p);
            case "getCategoryList": {
                JsonArray names = new JsonArray();
                for (JsonElement league : data.getAsJsonArray("leagues")) names.add(league.getAsJsonObject().get("name"));
                return names;
            }
            case "getPredictionList":
                return page(games(g -> g.season.equals(latestSeason.get(g.league)) && (!p.containsKey("keyword") || g.league.equals(p.get("keyword")))
                        && (!p.containsKey("typeId") || (g.played() ? 2 : 1) == num(p, "typeId")))
                        .stream().map(ApiServer::prediction).collect(Collectors.toList()), p);
            case "getPredictionRecord": return page(user(token).records, p);
            case "getTotalInfo": {
                List<JsonObject> records = user(token).records;
                JsonObject total = new JsonObject();
                total.addProperty("forecastNumber", String.valueOf(records.size()));
                total.addProperty("cumulativeForecastedCoin", String.format("%.2f", records.stream().mapToDouble(r -> r.get("forecastExpenditure").getAsDouble()).sum()));
                total.addProperty("cumulativeForecastedGold", String.format("%.2f", records.stream().mapToDouble(r -> r.get("forecastIncome").getAsDouble()).sum()));
                return total;
            }
            default: throw new Fail(404, "no such call: " + name);
        }
    }

    // ---------------------------------------------------------------- accounts

    private static JsonElement sendCode(Map<String, String> p, String purpose, boolean registered) {
        String mobile = need(p, "mobile", "手机号不能为空");
        if ((byMobile(mobile) != null) != registered) throw fail(registered ? "该手机号未注册" : "该手机号已注册");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(purpose + ":" + mobile, code);
        SMS.info("SMS code for mobile " + mobile + ", purpose " + purpose + ": " + code);
        return null;
    }

    /** Checks the code last sent to the mobile for the purpose; a code works once. */
    private static void useCode(String purpose, String mobile, String code) {
        String sent = codes.get(purpose + ":" + mobile);
        if (sent == null || !sent.equals(code)) throw fail("验证码错误");
        codes.remove(purpose + ":" + mobile);
    }

    private static JsonElement login(Map<String, String> p) {
        String mobile = need(p, "mobile", "手机号不能为空");
        User u = byMobile(mobile);
        if ("free".equals(p.get("type"))) {
            if (u == null) throw fail("该手机号未注册");
            useCode("login", mobile, p.get("word"));
        } else if (u == null || !u.password.equals(p.get("word"))) {
            throw fail("手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("mobile", mobile);
        bean.add("headUrl", u.profile.get("headPortrait"));
        bean.add("nickName", u.profile.get("nickName"));
        bean.addProperty("coinNum", coinTotal(u, 1).get("available").getAsString());
        bean.addProperty("goldNum", coinTotal(u, 2).get("available").getAsString());
        bean.addProperty("mallNum", coinTotal(u, 3).get("available").getAsString());
        return bean;
    }

    private static User user(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) throw new Fail(10000, "登录已失效，请重新登录");
        return u;
    }

    private static User byMobile(String mobile) {
        return users.stream().filter(u -> u.mobile().equals(mobile)).findFirst().orElse(null);
    }

    /** A new account with its notices, coin records and prediction records made from the data's templates. */
    private static void newUser(String mobile, String password) {
        User u = new User();
        u.id = ++lastId;
        u.password = password;
        JsonObject f = u.profile;
        f.addProperty("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        f.add("headPortrait", data.get("defaultHead"));
        f.addProperty("sex", 0);
        for (String k : new String[]{"name", "birthday", "email", "address"}) f.addProperty(k, "");
        f.addProperty("mobile", mobile);
        for (String k : new String[]{"provinceId", "cityId", "areaId"}) f.addProperty(k, 0);
        f.add("tags", new JsonArray());
        LocalDateTime now = LocalDateTime.now(ZONE);
        JsonArray templates = data.getAsJsonArray("noticeTemplates");
        for (int i = 0; i < templates.size(); i++) {
            JsonObject n = templates.get(i).getAsJsonObject().deepCopy();
            n.addProperty("id", ++lastId);
            n.addProperty("time", now.minusHours(i * 5L).format(TIME));
            n.addProperty("isRead", 0);
            u.notices.add(n);
        }
        templates = data.getAsJsonArray("coinTemplates");
        for (int month = 0; month < 2; month++) {
            YearMonth ym = YearMonth.now(ZONE).minusMonths(month);
            for (int i = 0; i < templates.size(); i++) {
                for (int k = 0; k < 3; k++) {
                    JsonObject c = templates.get(i).getAsJsonObject().deepCopy();
                    int type = c.get("type").getAsInt();
                    c.addProperty("coinNum", (type == 2 ? "-" : "+") + c.get("amount").getAsString());
                    // this month's records fall on or before today
                    int day = 1 + (i % 9) * 3 + k;
                    c.addProperty("date", ym.atDay(month == 0 ? Math.min(day, now.getDayOfMonth()) : day).atTime(10 + k, 0).format(TIME));
                    u.coins.add(c);
                }
            }
        }
        u.coins.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
        templates = data.getAsJsonArray("predictionRecordTemplates");
        for (int i = 0; i < templates.size(); i++) {
            JsonObject r = templates.get(i).getAsJsonObject().deepCopy();
            r.addProperty("id", ++lastId);
            r.addProperty("forecastTime", now.minusDays(i).format(TIME));
            u.records.add(r);
        }
        users.add(u);
    }

    // ---------------------------------------------------------------- profile

    private static JsonObject mineInfo(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("id", u.id);
        o.addProperty("loginName", u.mobile());
        JsonObject province = child(region, o.get("provinceId").getAsInt());
        JsonObject city = child(province == null ? null : province.getAsJsonArray("children"), o.get("cityId").getAsInt());
        JsonObject area = child(city == null ? null : city.getAsJsonArray("children"), o.get("areaId").getAsInt());
        o.addProperty("province", province == null ? "" : province.get("label").getAsString());
        o.addProperty("city", city == null ? "" : city.get("label").getAsString());
        o.addProperty("area", area == null ? "" : area.get("label").getAsString());
        JsonArray ids = o.remove("tags").getAsJsonArray(), names = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject tag = child(data.getAsJsonArray("gameTags"), id.getAsInt(), "id");
            if (tag != null) names.add(tag.get("name"));
        }
        o.add("tags", names);
        o.add("tagIds", ids);
        long sum = 0;
        String[] keys = {"coinAvailable", "goldAvailable", "integralAvailable"};
        for (int t = 1; t <= 3; t++) {
            String available = coinTotal(u, t).get("available").getAsString();
            o.addProperty(keys[t - 1], available);
            sum += Long.parseLong(available);
        }
        o.addProperty("totalAccountBalance", String.valueOf(sum));
        o.add("jifenMallUrl", data.get("jifenMallUrl"));
        return o;
    }

    private static JsonObject child(JsonArray nodes, int value) {
        return child(nodes, value, "value");
    }

    private static JsonObject child(JsonArray nodes, int value, String key) {
        if (nodes == null) return null;
        for (JsonElement e : nodes) if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        return null;
    }

    /** Takes the keys MyInfoViewModel.saveUserInfo sends; absent keys stay as they were. */
    private static JsonElement updateUserInfo(User u, String json) {
        JsonObject changes = JsonParser.parseString(json).getAsJsonObject();
        if (changes.has("mobile")) {
            String mobile = changes.get("mobile").getAsString();
            User other = byMobile(mobile);
            if (mobile.isEmpty()) throw fail("手机号不能为空");
            if (other != null && other != u) throw fail("该手机号已被使用");
        }
        for (String k : new String[]{"headPortrait", "nickName", "sex", "name", "birthday", "mobile", "email",
                "provinceId", "cityId", "areaId", "address", "tags"}) {
            if (changes.has(k)) u.profile.add(k, changes.get(k));
        }
        return null;
    }

    /** Stores the multipart part "file" and answers the URLs this server serves it under. */
    private static JsonElement upload(User u, String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!b.find()) throw fail("未收到文件");
        byte[] sep = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        for (int pos = indexOf(body, sep, 0); pos >= 0; ) {
            int next = indexOf(body, sep, pos + sep.length);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String name = u.id + "_" + (++lastId) + "_" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
                JsonObject result = new JsonObject();
                result.addProperty("realUrl", base + "files/" + name);
                result.addProperty("showUrl", base + "files/" + name);
                result.addProperty("nativeUrl", "files/" + name);
                return result;
            }
            pos = next;
        }
        throw fail("未收到文件");
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- coins (record type 1 in, 2 out, 3 refund, 4 make-up)

    private static long[] sums(List<JsonObject> records) {
        long[] sum = new long[5];
        for (JsonObject c : records) sum[c.get("type").getAsInt()] += c.get("amount").getAsLong();
        return sum;
    }

    private static JsonObject coinTotal(User u, int coinType) {
        long[] s = sums(u.coins.stream().filter(c -> c.get("coinType").getAsInt() == coinType).collect(Collectors.toList()));
        JsonObject total = new JsonObject();
        total.addProperty("available", String.valueOf(s[1] - s[2] + s[3] + s[4]));
        total.addProperty("recharge", String.valueOf(s[1]));
        total.addProperty("expenditure", String.valueOf(s[2]));
        total.addProperty("refundTotal", String.valueOf(s[3]));
        total.addProperty("refundErrorMakeUp", String.valueOf(s[4]));
        return total;
    }

    private static JsonObject coinMonth(User u, int coinType, Map<String, String> p) {
        String month = p.getOrDefault("month", YearMonth.now(ZONE).toString());
        List<JsonObject> records = u.coins.stream()
                .filter(c -> c.get("coinType").getAsInt() == coinType && c.get("date").getAsString().startsWith(month))
                .collect(Collectors.toList());
        long[] s = sums(records);
        JsonObject o = page(records, p);
        o.add("coinRecordListVoList", o.remove("records"));
        o.addProperty("recharge", String.valueOf(s[1]));
        o.addProperty("expenditure", String.valueOf(s[2]));
        return o;
    }

    // ---------------------------------------------------------------- matches

    private static List<Game> games(Predicate<Game> which) {
        return games.stream().filter(which).collect(Collectors.toList());
    }

    private static Game game(int id) {
        if (id < 1 || id > games.size()) throw fail("比赛不存在");
        return games.get(id - 1);
    }

    private static int leagueType(String league) {
        return filter(data.getAsJsonArray("leagues"), o -> o.get("name").getAsString().equals(league)).get(0).get("matchType").getAsInt();
    }

    private static JsonObject team(String name) {
        List<JsonObject> found = filter(data.getAsJsonArray("teams"), o -> o.get("name").getAsString().equals(name));
        if (found.isEmpty()) throw fail("球队不存在");
        return found.get(0);
    }

    private static String logo(String name) {
        return team(name).get("logo").getAsString();
    }

    private static JsonObject matchItem(Game g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("title", g.league);
        o.addProperty("matchStatus", g.played() ? 2 : 0);
        o.addProperty("startPlay", g.time.format(TIME));
        o.addProperty("teamAName", g.teamA);
        o.addProperty("teamALogo", logo(g.teamA));
        o.addProperty("teamBName", g.teamB);
        o.addProperty("teamBLogo", logo(g.teamB));
        o.addProperty("scoreVs", g.played() ? g.score : "VS");
        o.addProperty("round", g.round);
        return o;
    }

    /** The match with its league's standings of that season, computed from the played matches. */
    private static JsonObject matchBaseInfo(Game g) {
        JsonObject base = matchItem(g);
        base.addProperty("guessManagementId", g.season.equals(latestSeason.get(g.league)) ? g.id : 0);
        Map<String, int[]> table = new LinkedHashMap<>();   // total, won, draw, lost, goals for, goals against
        for (Game x : games(x -> x.league.equals(g.league) && x.season.equals(g.season))) {
            int[] a = table.computeIfAbsent(x.teamA, k -> new int[6]), b = table.computeIfAbsent(x.teamB, k -> new int[6]);
            if (!x.played()) continue;
            String[] score = x.score.split(":");
            int ga = Integer.parseInt(score[0].trim()), gb = Integer.parseInt(score[1].trim());
            a[0]++; b[0]++;
            a[4] += ga; a[5] += gb; b[4] += gb; b[5] += ga;
            if (ga == gb) { a[2]++; b[2]++; } else if (ga > gb) { a[1]++; b[3]++; } else { b[1]++; a[3]++; }
        }
        List<Map.Entry<String, int[]>> rows = new ArrayList<>(table.entrySet());
        rows.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -(e.getValue()[1] * 3 + e.getValue()[2]))
                .thenComparingInt(e -> -(e.getValue()[4] - e.getValue()[5])).thenComparingInt(e -> -e.getValue()[4]));
        JsonArray points = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            int[] s = rows.get(i).getValue();
            JsonObject row = new JsonObject();
            row.add("id", team(rows.get(i).getKey()).get("id"));
            row.addProperty("teamName", rows.get(i).getKey());
            String[] keys = {"matchesTotal", "matchesWon", "matchesDraw", "matchesLost", "goalsPro", "goalsAgainst"};
            for (int k = 0; k < keys.length; k++) row.addProperty(keys[k], String.valueOf(s[k]));
            row.addProperty("points", String.valueOf(s[1] * 3 + s[2]));
            row.addProperty("ranks", String.valueOf(i + 1));
            row.addProperty("winRate", (s[0] == 0 ? 0 : Math.round(s[1] * 100.0 / s[0])) + "%");
            points.add(row);
        }
        JsonObject info = new JsonObject();
        info.add("matchManagementAppDto", base);
        info.add("matchTeamIntegrals", points);
        return info;
    }

    /** Played matches that pass the filter, newest first. */
    private static List<JsonObject> battles(Predicate<Game> which, int limit) {
        List<JsonObject> out = new ArrayList<>();
        List<Game> found = games(g -> g.played() && which.test(g));
        for (int i = found.size() - 1; i >= 0 && out.size() < limit; i--) {
            Game g = found.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("homeTeam", g.teamA);
            o.addProperty("score", g.score);
            o.addProperty("awayTeam", g.teamB);
            o.addProperty("dates", g.time.toLocalDate().toString());
            o.addProperty("matchType", g.league);
            out.add(o);
        }
        return out;
    }

    /**
     * A window of the team's matches in time order: type 1 the ones before timeStamp, type 2 those
     * after it, otherwise the window around the team's next unplayed match. The end flags say
     * whether nothing is left before (upDataEnd) or after (backDataEnd) the window.
     */
    private static JsonObject schedule(Map<String, String> p) {
        String name = team(p.get("teamId")).get("name").getAsString();
        List<Game> all = games(g -> g.has(name));
        long stamp = p.containsKey("timeStamp") ? Long.parseLong(p.get("timeStamp")) : 0;
        int from, to, n = all.size();
        if ("1".equals(p.get("type"))) {
            to = (int) all.stream().filter(g -> g.stamp() < stamp).count();
            from = Math.max(0, to - WINDOW);
        } else if ("2".equals(p.get("type"))) {
            from = (int) all.stream().filter(g -> g.stamp() <= stamp).count();
            to = Math.min(n, from + WINDOW);
        } else {
            int next = (int) all.stream().filter(Game::played).count();
            from = Math.max(0, Math.min(next - 2, n - WINDOW));
            to = Math.min(n, from + WINDOW);
        }
        JsonArray items = new JsonArray();
        for (Game g : all.subList(from, to)) {
            JsonObject o = new JsonObject();
            o.addProperty("teamAname", g.teamA);
            o.addProperty("teamBname", g.teamB);
            o.addProperty("scoreVs", g.played() ? g.score : "VS");
            o.addProperty("matchType", g.league);
            o.addProperty("startPlay", g.time.toLocalDate().toString());
            o.addProperty("time", g.time.toLocalTime().toString());
            o.addProperty("startPlayTimeStamp", g.stamp());
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("upDataEnd", from == 0);
        o.addProperty("backDataEnd", to == n);
        o.add("recentRecordDto", items);
        return o;
    }

    /** Every match of a league's latest season is open to prediction: status 1 until played, then 2. */
    private static JsonObject prediction(Game g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.id);
        o.addProperty("guessStatus", g.played() ? 2 : 1);
        o.addProperty("guessName", g.league + " " + g.round + " 胜负预测");
        o.addProperty("leftParticipantLogo", logo(g.teamA));
        o.addProperty("leftParticipant", g.teamA);
        o.addProperty("rightParticipantlogo", logo(g.teamB));
        o.addProperty("rightParticipant", g.teamB);
        o.addProperty("time", g.time.format(TIME));
        String winner = "";
        if (g.played()) {
            String[] s = g.score.split(":");
            int diff = Integer.parseInt(s[0].trim()) - Integer.parseInt(s[1].trim());
            winner = diff > 0 ? g.teamA : diff < 0 ? g.teamB : "平局";
        }
        o.addProperty("winner", winner);
        o.addProperty("score", g.score);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private static String need(Map<String, String> p, String key, String msg) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw fail(msg);
        return v;
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (NumberFormatException e) {
            throw fail("参数错误：" + key);
        }
    }

    private static List<JsonObject> filter(JsonArray items, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) if (which.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String key, int value, String missing) {
        for (JsonElement e : items) if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        throw fail(missing);
    }

    /** One page (from 1) of the list: records, total, size, current, pages. */
    private static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int page = Math.max(1, p.containsKey("page") ? num(p, "page") : 1);
        int size = Math.max(1, p.containsKey("size") ? num(p, "size") : 10);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", page);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }
}
