/*
 * Stand-in for the app's own server (Api.APP_DOMAIN and the POST endpoints of Api/RequestCode)
 * and for the fixed http hosts that the app downloads files from. It cannot be had here, so this
 * small replacement answers every endpoint from in-memory state loaded from seed.json, in the
 * JSON that the app's entity classes read ({statusCode, info, data, recount}), and serves the
 * files under files/<host>/<path>. The app reaches it through settings only: RetrofitClient's
 * "gzylxue.apiDomain" property for the API and the JVM's http.proxyHost/http.proxyPort for the
 * file hosts. Tests and the start runner start it in-process; main() runs it by itself.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StubServer {

    private static final String OWN_HOST = "api.example";
    private static StubServer instance;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private JsonObject seed;
    // Changes made by requests, dropped by reset().
    private Map<Integer, JsonObject> accounts;
    private Map<String, String> smsCodes;
    private Map<String, JsonObject> learning;   // "uid:cid" -> {progress, state, id}
    private Map<String, Boolean> practised;     // "uid:cid"
    private List<JsonObject> examRecords;
    private Map<String, byte[]> uploads;        // "host/path" -> bytes
    private List<JsonObject> registrations;     // forms sent by RegisterActivity
    private int nextId;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        reset();
        server.start();
    }

    /** The one in-process server, on a free loopback port. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer(0);
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API: " + stub.apiDomain());
        System.out.println("file hosts: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + stub.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String apiDomain() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    /** The last code sent to the mobile: what its owner reads in the message. */
    public synchronized String sentCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The registrations received, each with the id given to it. */
    public synchronized List<JsonObject> registrations() {
        return new ArrayList<>(registrations);
    }

    /** Back to the seed's state. */
    public synchronized void reset() {
        seed = new JsonParser().parse(new InputStreamReader(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("s_loginpwd", md5(a.get("password").getAsString()));
            a.remove("password");
            a.addProperty("s_dlGuid", UUID.randomUUID().toString());
            accounts.put(a.get("i_id").getAsInt(), a);
            fillPlaceNames(a);
        }
        smsCodes = new HashMap<>();
        registrations = new ArrayList<>();
        learning = new HashMap<>();
        nextId = 1000;
        for (JsonElement e : seed.getAsJsonArray("learning")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject record = new JsonObject();
            record.addProperty("id", nextId++);
            record.add("progress", r.get("progress"));
            record.add("state", r.get("state"));
            learning.put(r.get("uid").getAsInt() + ":" + r.get("cid").getAsInt(), record);
        }
        practised = new HashMap<>();
        examRecords = new ArrayList<>();
        uploads = new HashMap<>();
    }

    private static InputStream resource(String name) {
        return StubServer.class.getClassLoader().getResourceAsStream(name);
    }

    // ------------------------------------------------------------------ http

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/") && (host.equals("127.0.0.1") || host.equals("localhost"))) {
                Map<String, String> form = parseForm(exchange.getRequestBody());
                JsonObject answer;
                synchronized (this) {
                    answer = api(path.substring("/api/".length()), form);
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] file = file(host, path);
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, contentType(path), file);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String contentType(String path) {
        if (path.endsWith(".pdf")) return "application/pdf";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private synchronized byte[] file(String host, String path) throws IOException {
        byte[] uploaded = uploads.get(host + path);
        if (uploaded != null) {
            return uploaded;
        }
        InputStream in = resource("files/" + host + path);
        if (in == null) {
            return null;
        }
        return readAll(in);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<>();
        String text = new String(readAll(body), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    // ------------------------------------------------------------------ answers

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 0);
        o.addProperty("info", "成功");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String info) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 1);
        o.addProperty("info", info);
        return o;
    }

    private JsonObject api(String endpoint, Map<String, String> f) {
        switch (endpoint) {
            case "UsersInfo/GetLogin": return login(f);
            case "UsersInfo/ValidateUser": return validateUser(f);
            case "SendMobile/SendMobileCode": return sendCode(f);
            case "UsersInfo/ReturnPassWord": return returnPassword(f);
            case "UsersInfo/ResetPassWord": return resetPassword(f);
            case "UsersInfo/ModificationUser": return modifyUser(f);
            case "UsersInfo/UploadHeadPic": return uploadHead(f);
            case "UsersInfo/GetdlGuidById": return withAccount(f, a -> ok(a.get("s_dlGuid")));
            case "Province/GetListByWhere": return ok(seed.getAsJsonArray("provinces"));
            case "City/GetListByWhere": return ok(where(seed.getAsJsonArray("cities"), "i_provinceCode", num(f, "provinceCode")));
            case "Area/GetListByWhere": return ok(where(seed.getAsJsonArray("areas"), "i_cityCode", num(f, "cityCode")));
            case "Department/GetListByWhere_dzs": return units(f);
            case "Trainclass/GetUsersTrainClass_dzs": return withAccount(f, a -> ok(trainClasses(a, true)));
            case "Trainclass/GetUsersLearn": return withAccount(f, a -> ok(trainClasses(a, false)));
            case "UserTraineBook/GetUserLearningeBookList_dzs": return bookList(f);
            case "eBookChapter/GetUserChapterList":
            case "eBookChapter/GetUserPracticeChapter": return chapterList(f);
            case "ChapterLearningRecord/SaveLearningRecord": return saveLearning(f);
            case "Trainclass/GetTrainPracticeeBook": return withAccount(f, a -> ok(practiceBooks(a)));
            case "ChapterQuestion/GetTrainPracticeQuestion": return questions(chapterQuestions(num(f, "cid")), true);
            case "OnlinePractice/SaveOnlinePractice": return savePractice(f);
            case "StuExamResult/GetUserExameBook": return examCenter(f);
            case "ChapterQuestion/GetExamsQuestion": return examQuestions(f);
            case "ChapterQuestion/SaveExamsQuestion": return saveExam(f);
            case "StuExamRecord/GetUserExamRecord": return examRecordList(f);
            case "ChapterQuestion/GetWorngQuestion": return wrongQuestions(f);
            case "Notice/GetListByPage_dzs": return notices(f);
            case "Course/GetCenterList": return courses(f);
            case "Course/GetEntityById_GZ": return courseDetails(f);
            case "Trainclass/CreateUserCert": return certificate(f);
            case "APPVersions/GetLatestVersions": return ok(seed.get("version"));
            default: return fail("接口不存在：" + endpoint);
        }
    }

    private interface AccountAnswer {
        JsonObject answer(JsonObject account);
    }

    private JsonObject withAccount(Map<String, String> f, AccountAnswer answer) {
        JsonObject account = accounts.get(num(f, "uid"));
        return account == null ? fail("用户不存在") : answer.answer(account);
    }

    private static int num(Map<String, String> f, String key) {
        String value = f.get(key);
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray where(JsonArray list, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject byId(String table, int id) {
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("i_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static int integer(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject login(Map<String, String> f) {
        String name = f.get("userName");
        for (JsonObject a : accounts.values()) {
            if (name != null && (name.equals(text(a, "userName")) || name.equals(text(a, "s_mobile")) || name.equals(text(a, "s_idnumber")))) {
                if (!a.get("s_loginpwd").getAsString().equals(f.get("passWord"))) {
                    return fail("密码错误");
                }
                // A new login replaces the guid that any other device holds.
                a.addProperty("s_dlGuid", UUID.randomUUID().toString());
                return ok(a);
            }
        }
        return fail("账号不存在");
    }

    private JsonObject findByIdAndMobile(Map<String, String> f) {
        for (JsonObject a : accounts.values()) {
            if (f.get("idnumber") != null && f.get("idnumber").equals(text(a, "s_idnumber"))
                    && f.get("mobile") != null && f.get("mobile").equals(text(a, "s_mobile"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject sendCode(Map<String, String> f) {
        String mobile = f.get("mobile");
        for (JsonObject a : accounts.values()) {
            if (mobile != null && mobile.equals(text(a, "s_mobile"))) {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                // The code goes to the phone only; the server checks it on the next steps.
                return ok(null);
            }
        }
        return fail("该手机号未注册");
    }

    private boolean codeMatches(Map<String, String> f) {
        return f.get("code") != null && f.get("code").equals(smsCodes.get(f.get("mobile")));
    }

    private JsonObject validateUser(Map<String, String> f) {
        if (!codeMatches(f)) {
            return fail("验证码有误");
        }
        return findByIdAndMobile(f) == null ? fail("身份证号或手机号不存在") : ok(null);
    }

    private JsonObject returnPassword(Map<String, String> f) {
        if (!codeMatches(f)) {
            return fail("验证码有误");
        }
        JsonObject account = findByIdAndMobile(f);
        if (account == null) {
            return fail("身份证号或手机号不存在");
        }
        account.addProperty("s_loginpwd", f.get("loginpwd"));
        smsCodes.remove(f.get("mobile"));
        return ok(null);
    }

    private JsonObject resetPassword(Map<String, String> f) {
        return withAccount(f, a -> {
            a.addProperty("s_loginpwd", f.get("loginpwd"));
            return ok(null);
        });
    }

    private JsonObject modifyUser(Map<String, String> f) {
        if (!f.containsKey("uid")) {  // a new user's registration
            JsonObject registration = new JsonObject();
            registration.addProperty("i_id", nextId++);
            for (String key : new String[] {"unitname", "principal", "mobile", "applynum", "learningsite"}) {
                registration.addProperty(key, f.get(key));
            }
            registrations.add(registration);
            return ok(null);
        }
        return withAccount(f, a -> {
            if (f.containsKey("provinceCode")) {
                a.addProperty("i_provinceCode", num(f, "provinceCode"));
                a.addProperty("i_cityCode", num(f, "cityCode"));
                a.addProperty("i_areaCode", num(f, "areaCode"));
                fillPlaceNames(a);
            }
            if (f.containsKey("unitsid")) {
                a.addProperty("i_unitsid", num(f, "unitsid"));
            }
            if (f.containsKey("unitname")) {
                a.addProperty("s_unitsName", f.get("unitname"));
            }
            if (f.containsKey("mobile")) {
                a.addProperty("s_mobile", f.get("mobile"));
            }
            if (f.containsKey("learningsite")) {
                a.addProperty("s_learningsite", f.get("learningsite"));
            }
            if (f.containsKey("principal")) {
                a.addProperty("s_principal", f.get("principal"));
                a.addProperty("i_applyNum", num(f, "applynum"));
            }
            return ok(null);
        });
    }

    /** Names of the account's place and unit, from the codes it holds. */
    private void fillPlaceNames(JsonObject a) {
        a.add("s_provinceName", name(seed.getAsJsonArray("provinces"), "i_provinceCode", integer(a, "i_provinceCode"), "s_provinceName"));
        a.add("s_cityName", name(seed.getAsJsonArray("cities"), "i_cityCode", integer(a, "i_cityCode"), "s_cityName"));
        a.add("s_areaName", name(seed.getAsJsonArray("areas"), "i_areaCode", integer(a, "i_areaCode"), "s_areaName"));
        if (!a.has("s_unitsName")) {
            a.add("s_unitsName", name(seed.getAsJsonArray("units"), "i_id", integer(a, "i_unitsid"), "s_departmentName"));
        }
    }

    private static JsonElement name(JsonArray list, String key, int code, String nameKey) {
        JsonArray found = where(list, key, code);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject().get(nameKey);
    }

    private JsonObject uploadHead(Map<String, String> f) {
        return withAccount(f, a -> {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(f.get("facestream"));
            } catch (RuntimeException e) {
                return fail("头像格式有误");
            }
            String path = "UploadPath/head/" + a.get("i_id").getAsInt() + "_" + (nextId++) + ".png";
            uploads.put(OWN_HOST + "/" + path, image);
            a.addProperty("s_headpic", path);
            return ok(gson.toJsonTree(path));
        });
    }

    private JsonObject units(Map<String, String> f) {
        int city = num(f, "cityCode");
        int area = num(f, "areaCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : where(seed.getAsJsonArray("units"), "i_provinceCode", num(f, "provinceCode"))) {
            JsonObject u = e.getAsJsonObject();
            if ((city == 0 || integer(u, "i_cityCode") == city) && (area == 0 || integer(u, "i_areaCode") == area)) {
                out.add(u);
            }
        }
        return ok(out);
    }

    // ------------------------------------------------------------------ classes and books

    private static String seconds(String date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException(date);
        }
    }

    private List<JsonObject> chaptersOfClass(JsonObject trainClass) {
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonElement book : trainClass.getAsJsonArray("books")) {
            for (JsonElement c : byId("books", book.getAsInt()).getAsJsonArray("chapters")) {
                chapters.add(c.getAsJsonObject());
            }
        }
        return chapters;
    }

    private boolean learned(int uid, int cid) {
        JsonObject record = learning.get(uid + ":" + cid);
        return record != null && record.get("state").getAsInt() == 1;
    }

    private boolean practised(int uid, int cid) {
        return practised.containsKey(uid + ":" + cid);
    }

    private JsonObject bestRecord(int uid, int tid) {
        JsonObject best = null;
        for (JsonObject r : examRecords) {
            if (r.get("i_uid").getAsInt() == uid && r.get("i_tid").getAsInt() == tid
                    && (best == null || r.get("f_exam_score").getAsInt() > best.get("f_exam_score").getAsInt())) {
                best = r;
            }
        }
        return best;
    }

    private JsonObject qualifiedRecord(int uid, int tid) {
        JsonObject best = bestRecord(uid, tid);
        return best != null && best.get("i_isqualified").getAsInt() == 1 ? best : null;
    }

    /** The account's classes with its scores; withTimes adds the start and end (seconds). */
    private JsonArray trainClasses(JsonObject account, boolean withTimes) {
        int uid = account.get("i_id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement id : account.getAsJsonArray("classes")) {
            JsonObject c = byId("trainClasses", id.getAsInt());
            int total = 0, learnScore = 0, practiceScore = 0, learnChapters = 0;
            for (JsonObject chapter : chaptersOfClass(c)) {
                int score = chapter.get("i_score").getAsInt();
                int cid = chapter.get("i_id").getAsInt();
                total += score;
                if (learned(uid, cid)) {
                    learnScore += score;
                    learnChapters++;
                }
                if (practised(uid, cid)) {
                    practiceScore += score;
                }
            }
            JsonObject best = bestRecord(uid, id.getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("i_id", id.getAsInt());
            row.add("s_name", c.get("s_name"));
            row.add("s_welcome", c.get("s_welcome"));
            row.add("i_examSettings", c.get("i_examSettings"));
            row.add("i_isPrintCert", c.get("i_isPrintCert"));
            row.addProperty("i_isqualified", qualifiedRecord(uid, id.getAsInt()) == null ? 0 : 1);
            row.addProperty("i_total_score", total);
            row.addProperty("i_learn_score", learnScore);
            row.addProperty("i_practice_score", practiceScore);
            row.addProperty("i_learn_chapter", learnChapters);
            row.addProperty("f_Learning_Progress", total == 0 ? 0 : learnScore * 100 / total);
            row.addProperty("f_exam_score", best == null ? 0 : best.get("f_exam_score").getAsInt());
            row.addProperty("i_state", 1);
            if (withTimes) {
                row.addProperty("s_stime", seconds(c.get("s_stime").getAsString()));
                row.addProperty("s_etime", seconds(c.get("s_etime").getAsString()));
            }
            out.add(row);
        }
        return out;
    }

    private JsonObject bookList(Map<String, String> f) {
        return withAccount(f, a -> {
            JsonObject c = byId("trainClasses", num(f, "tid"));
            if (c == null) {
                return fail("培训班不存在");
            }
            int uid = a.get("i_id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("books")) {
                JsonObject book = byId("books", id.getAsInt());
                int total = 0, learnedCount = 0;
                JsonArray chapters = book.getAsJsonArray("chapters");
                for (JsonElement ch : chapters) {
                    total += ch.getAsJsonObject().get("i_score").getAsInt();
                    learnedCount += learned(uid, ch.getAsJsonObject().get("i_id").getAsInt()) ? 1 : 0;
                }
                JsonObject row = bookRow(book);
                row.addProperty("i_chapter_num", chapters.size());
                row.addProperty("i_learningChapterCount", learnedCount);
                row.addProperty("i_learningProgress", learnedCount * 100 / chapters.size());
                row.addProperty("i_total_score", total);
                out.add(row);
            }
            return ok(out);
        });
    }

    private static JsonObject bookRow(JsonObject book) {
        JsonObject row = new JsonObject();
        row.add("i_id", book.get("i_id"));
        row.add("s_eBookName", book.get("s_eBookName"));
        row.add("s_description", book.get("s_description"));
        row.add("s_pcImg", book.get("s_pcImg"));
        return row;
    }

    private JsonObject chapterList(Map<String, String> f) {
        return withAccount(f, a -> {
            JsonObject book = byId("books", num(f, "eid"));
            if (book == null) {
                return fail("电子书不存在");
            }
            int uid = a.get("i_id").getAsInt();
            JsonArray out = new JsonArray();
            int number = 1;
            for (JsonElement e : book.getAsJsonArray("chapters")) {
                JsonObject chapter = e.getAsJsonObject().deepCopy();
                int cid = chapter.get("i_id").getAsInt();
                JsonObject record = learning.get(uid + ":" + cid);
                chapter.add("i_eBookId", book.get("i_id"));
                chapter.addProperty("i_numbers", number++);
                chapter.addProperty("i_isLearn", learned(uid, cid) ? 1 : 0);
                chapter.addProperty("i_isPractice", practised(uid, cid) ? 1 : 0);
                chapter.addProperty("d_learnProgress", record == null ? 0 : record.get("progress").getAsDouble());
                chapter.addProperty("i_clrId", record == null ? 0 : record.get("id").getAsInt());
                out.add(chapter);
            }
            return ok(out);
        });
    }

    private JsonObject saveLearning(Map<String, String> f) {
        return withAccount(f, a -> {
            int cid = num(f, "cid");
            String key = a.get("i_id").getAsInt() + ":" + cid;
            JsonObject record = learning.get(key);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", nextId++);
                record.addProperty("progress", 0.0);
                record.addProperty("state", 0);
                learning.put(key, record);
            }
            // Progress only grows, and a finished chapter stays finished.
            double progress = Double.parseDouble(f.containsKey("learnProgress") ? f.get("learnProgress") : "0");
            if (!Double.isNaN(progress) && progress > record.get("progress").getAsDouble()) {
                record.addProperty("progress", Math.min(progress, 100));
            }
            if (num(f, "state") == 1) {
                record.addProperty("state", 1);
            }
            return ok(record.get("id"));
        });
    }

    private JsonArray practiceBooks(JsonObject account) {
        int uid = account.get("i_id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement tid : account.getAsJsonArray("classes")) {
            for (JsonElement id : byId("trainClasses", tid.getAsInt()).getAsJsonArray("books")) {
                JsonObject book = byId("books", id.getAsInt());
                int total = 0, done = 0;
                JsonArray chapters = book.getAsJsonArray("chapters");
                for (JsonElement ch : chapters) {
                    total += ch.getAsJsonObject().get("i_score").getAsInt();
                    done += practised(uid, ch.getAsJsonObject().get("i_id").getAsInt()) ? 1 : 0;
                }
                JsonObject row = bookRow(book);
                row.add("i_tid", tid);
                row.addProperty("i_chapter_num", chapters.size());
                row.addProperty("i_practice_chapter", done);
                row.addProperty("i_total_score", total);
                out.add(row);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ questions and exams

    private List<JsonObject> chapterQuestions(int cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("i_chapterId").getAsInt() == cid) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Questions grouped by type as TestListInfo reads them; a type without questions is absent. */
    private static JsonObject questions(List<JsonObject> questions, boolean withBlanks) {
        String[] groups = {null, "listSingle", "checkSingle", "judgeSingle", "blankSingle"};
        JsonObject o = ok(null);
        for (JsonObject q : questions) {
            int type = q.get("i_type").getAsInt();
            if (type == 4 && !withBlanks) {
                continue;
            }
            if (!o.has(groups[type])) {
                o.add(groups[type], new JsonArray());
            }
            JsonObject copy = q.deepCopy();
            for (JsonElement answer : copy.getAsJsonArray("answerList")) {
                answer.getAsJsonObject().add("i_qid", q.get("i_id"));
            }
            o.getAsJsonArray(groups[type]).add(copy);
        }
        return o;
    }

    private JsonObject savePractice(Map<String, String> f) {
        return withAccount(f, a -> {
            practised.put(a.get("i_id").getAsInt() + ":" + num(f, "cid"), true);
            return ok(null);
        });
    }

    private JsonObject exam(int tid) {
        JsonObject c = byId("trainClasses", tid);
        return c == null || !c.has("exam") ? null : c.getAsJsonObject("exam");
    }

    private int fullMarks(JsonObject exam) {
        int sum = 0;
        for (JsonElement q : exam.getAsJsonArray("questions")) {
            sum += byId("questions", q.getAsInt()).get("d_score").getAsInt();
        }
        return sum;
    }

    private int attempts(int uid, int tid) {
        int n = 0;
        for (JsonObject r : examRecords) {
            if (r.get("i_uid").getAsInt() == uid && r.get("i_tid").getAsInt() == tid) {
                n++;
            }
        }
        return n;
    }

    private JsonObject examCenter(Map<String, String> f) {
        return withAccount(f, a -> {
            int tid = num(f, "tid");
            JsonObject exam = exam(tid);
            if (exam == null) {
                return fail("暂无考试信息");
            }
            int uid = a.get("i_id").getAsInt();
            JsonObject c = byId("trainClasses", tid);
            JsonObject best = bestRecord(uid, tid);
            JsonObject o = new JsonObject();
            o.addProperty("i_tid", tid);
            o.add("s_trainClassName", c.get("s_name"));
            o.add("s_majorName", exam.get("s_majorName"));
            o.add("i_examMinute", exam.get("i_examMinute"));
            o.addProperty("f_examfullmarks", fullMarks(exam));
            o.add("f_qualifiedScore", exam.get("f_qualifiedScore"));
            o.add("i_examNum", exam.get("i_examNum"));
            o.addProperty("i_surpluscount", exam.get("i_examNum").getAsInt() - attempts(uid, tid));
            o.addProperty("i_isqualified", qualifiedRecord(uid, tid) == null ? 0 : 1);
            o.addProperty("s_etime", seconds(c.get("s_etime").getAsString()));
            o.addProperty("i_rid", best == null ? 0 : best.get("i_id").getAsInt());
            return ok(o);
        });
    }

    private JsonObject examQuestions(Map<String, String> f) {
        JsonObject exam = exam(num(f, "tid"));
        if (exam == null) {
            return fail("暂无考试信息");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement q : exam.getAsJsonArray("questions")) {
            list.add(byId("questions", q.getAsInt()));
        }
        return questions(list, false);
    }

    /** The right answer of a question: its correct options' texts in list order. */
    private static String rightAnswer(JsonObject question) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : question.getAsJsonArray("answerList")) {
            if (e.getAsJsonObject().get("i_iscorrect").getAsInt() == 1) {
                sb.append(e.getAsJsonObject().get("s_answers").getAsString());
            }
        }
        return sb.toString();
    }

    private JsonObject saveExam(Map<String, String> f) {
        return withAccount(f, a -> {
            int uid = a.get("i_id").getAsInt();
            int tid = num(f, "tid");
            JsonObject exam = exam(tid);
            if (exam == null) {
                return fail("暂无考试信息");
            }
            if (attempts(uid, tid) >= exam.get("i_examNum").getAsInt()) {
                return fail("考试次数已用完");
            }
            // The score is worked out here from the answers, not taken from the app.
            Map<Integer, String> given = new HashMap<>();
            for (JsonElement e : new JsonParser().parse(f.get("examJson")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                given.put(item.get("i_qid").getAsInt(), text(item, "s_answers"));
            }
            int score = 0;
            JsonArray answers = new JsonArray();
            for (JsonElement id : exam.getAsJsonArray("questions")) {
                JsonObject q = byId("questions", id.getAsInt());
                String answer = given.get(id.getAsInt()) == null ? "" : given.get(id.getAsInt());
                boolean right = answer.equals(rightAnswer(q));
                score += right ? q.get("d_score").getAsInt() : 0;
                JsonObject item = new JsonObject();
                item.add("i_qid", id);
                item.addProperty("s_answers", answer);
                item.addProperty("i_iscorrect", right ? 1 : 0);
                answers.add(item);
            }
            int pass = exam.get("f_qualifiedScore").getAsInt();
            JsonObject record = new JsonObject();
            record.addProperty("i_id", nextId++);
            record.addProperty("i_uid", uid);
            record.addProperty("i_tid", tid);
            record.addProperty("f_exam_score", score);
            record.addProperty("i_isqualified", score >= pass ? 1 : 0);
            record.addProperty("s_createTime", String.valueOf(new Date().getTime() / 1000));
            record.addProperty("s_operateDevice", f.get("operateDevice"));
            record.add("answers", answers);
            examRecords.add(record);
            JsonObject result = new JsonObject();
            result.addProperty("f_testScores", score);
            result.addProperty("f_qualifiedScore", pass);
            result.addProperty("f_examfullmarks", fullMarks(exam));
            result.addProperty("i_isqualified", score >= pass ? 1 : 0);
            result.addProperty("i_surpluscount", exam.get("i_examNum").getAsInt() - attempts(uid, tid));
            return ok(result);
        });
    }

    private JsonObject examRecordList(Map<String, String> f) {
        return withAccount(f, a -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : examRecords) {
                if (r.get("i_uid").getAsInt() == a.get("i_id").getAsInt() && r.get("i_tid").getAsInt() == num(f, "tid")) {
                    JsonObject row = r.deepCopy();
                    row.remove("answers");
                    out.add(row);
                }
            }
            return ok(out);
        });
    }

    private JsonObject wrongQuestions(Map<String, String> f) {
        return withAccount(f, a -> {
            for (JsonObject r : examRecords) {
                if (r.get("i_id").getAsInt() == num(f, "rid") && r.get("i_uid").getAsInt() == a.get("i_id").getAsInt()) {
                    JsonArray out = new JsonArray();
                    for (JsonElement e : r.getAsJsonArray("answers")) {
                        JsonObject item = e.getAsJsonObject();
                        if (item.get("i_iscorrect").getAsInt() == 0) {
                            JsonObject q = byId("questions", item.get("i_qid").getAsInt()).deepCopy();
                            q.add("s_answers", item.get("s_answers"));
                            out.add(q);
                        }
                    }
                    return ok(out);
                }
            }
            return fail("考试记录不存在");
        });
    }

    // ------------------------------------------------------------------ notices, courses, certificate

    private JsonObject notices(Map<String, String> f) {
        JsonArray all = seed.getAsJsonArray("notices");
        int size = Math.max(num(f, "pageSize"), 1);
        int from = (Math.max(num(f, "pageIndex"), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        JsonObject o = ok(page);
        o.addProperty("recount", all.size());
        return o;
    }

    private static JsonObject courseRow(JsonObject course) {
        JsonObject row = course.deepCopy();
        row.remove("lessons");
        row.addProperty("i_classesNum", course.getAsJsonArray("lessons").size());
        return row;
    }

    private JsonObject courses(Map<String, String> f) {
        JsonArray all = seed.getAsJsonArray("courses");
        int count = f.containsKey("num") ? num(f, "num") : all.size();
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(count, all.size()); i++) {
            out.add(courseRow(all.get(i).getAsJsonObject()));
        }
        return ok(out);
    }

    private JsonObject courseDetails(Map<String, String> f) {
        JsonObject course = byId("courses", num(f, "cid"));
        if (course == null) {
            return fail("课程不存在");
        }
        JsonObject o = ok(courseRow(course));
        JsonArray lessons = new JsonArray();
        int number = 1;
        for (JsonElement e : course.getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject().deepCopy();
            lesson.add("i_courseId", course.get("i_id"));
            lesson.addProperty("i_numbers", number++);
            lessons.add(lesson);
        }
        o.add("List", lessons);
        return o;
    }

    private JsonObject certificate(Map<String, String> f) {
        return withAccount(f, a -> {
            int uid = a.get("i_id").getAsInt();
            int tid = num(f, "tid");
            JsonObject c = byId("trainClasses", tid);
            if (c == null || c.get("i_isPrintCert").getAsInt() != 1 || qualifiedRecord(uid, tid) == null) {
                return fail("您尚未考试合格，暂不能生成证书");
            }
            JsonObject o = ok(gson.toJsonTree("http://" + OWN_HOST + "/UploadPath/cert/cert.png?uid=" + uid + "&tid=" + tid));
            o.addProperty("info", c.get("s_name").getAsString() + " 合格证书");
            return o;
        });
    }
}
