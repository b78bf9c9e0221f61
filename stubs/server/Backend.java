// Stands in for the app's REST server (part of the stand-in server in this package): the state in
// memory (accounts, anchors, follows, blocks, coins, gifts, orders, calls, ratings, uploads) and the
// work behind each path. ChatServer does the HTTP; this class answers.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.regex.Pattern;

final class Backend {

    // errorCode values of BaseBean: the app's own three, then this server's refusals.
    static final int SUCCESS = 5132;
    static final int TOKEN_INVALID = 37375;
    static final int USER_BUSY = 86904;
    static final int BAD_REQUEST = 40000;
    static final int NOT_ENOUGH_COINS = 40200;
    static final int NOT_AVAILABLE = 40300;
    static final int NOT_FOUND = 40400;
    static final int CONFLICT = 40900;

    static final long RING_MILLIS = 30_000L;
    static final long MINUTE_MILLIS = 60_000L;
    static final long NEWCOMER_MILLIS = 24L * 60 * 60 * 1000;
    static final int PAGE_SIZE = 20;
    static final int TRIGGER_SECONDS = 30;

    private static final String PREFIX = "mqbcfeyd/";
    private static final String PACKAGE = "com.pinkstar.keeping";
    private static final int ONLINE = 0;
    private static final int BUSY = 1;
    private static final int OFFLINE = 2;
    private static final int ANCHOR_SEX = 2;
    private static final String RINGING = "ringing";
    private static final String ACTIVE = "active";
    private static final String ENDED = "ended";
    /** Paths that answer without a token: sign-up/login and what the splash screen loads first. */
    private static final Set<String> OPEN = Set.of("POST la/w/", "GET arac/jy_guw/", "GET uqa/acitivity_build/",
            "GET la/majhmm/", "GET la/x_bv/");
    private static final Pattern IMAGE = Pattern.compile("img/(avatar|album|cover|gift|banner|newcomer)/[A-Za-z0-9_]+\\.png");

    /** One request on its way through: parsed parts, the caller, and pushes to send around the reply. */
    static final class Incoming {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers;
        final byte[] body;
        List<Multipart.Part> parts;
        String partsError;
        User user;
        final List<Runnable> before = new ArrayList<>();
        final List<Runnable> after = new ArrayList<>();

        Incoming(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            return headers.get(name);
        }

        boolean multipart() {
            String type = header("content-type");
            return type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/");
        }

        void parseParts() {
            try {
                parts = Multipart.parse(header("content-type"), body);
            } catch (IllegalArgumentException error) {
                partsError = error.getMessage();
            }
        }

        String describeBody() {
            if (parts == null) {
                return new String(body, StandardCharsets.UTF_8);
            }
            StringBuilder text = new StringBuilder();
            for (Multipart.Part part : parts) {
                text.append(part.name).append('=');
                text.append(part.filename == null ? part.text()
                        : "<file " + part.filename + ", " + part.data.length + " bytes>");
                text.append('\n');
            }
            return text.toString();
        }
    }

    /** A reply; apiCode is set for REST replies, which ChatServer encodes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;
        final Integer apiCode;

        Reply(int status, String contentType, byte[] bytes, Integer apiCode) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
            this.apiCode = apiCode;
        }

        static Reply text(int status, String contentType, String text) {
            return new Reply(status, contentType, text.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    static final class User {
        final int uid;
        final String deviceId;
        final long createdAt;
        final String imToken;
        String token;
        String nickname;
        String avatar;
        String country;
        Integer age;
        int sex;
        int coins;
        int paidOrders;
        boolean newcomerBought;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Map<Integer, Long> blocks = new LinkedHashMap<>();
        final Map<Integer, Integer> blockIds = new HashMap<>();
        Integer gradeStars;
        String gradeContent;
        VideoCall call;

        User(int uid, String deviceId, long createdAt, String imToken) {
            this.uid = uid;
            this.deviceId = deviceId;
            this.createdAt = createdAt;
            this.imToken = imToken;
        }
    }

    static final class Anchor {
        final int uid;
        final String nickname;
        final int age;
        final String country;
        final int price;
        final int presence;
        final int joinedDaysAgo;
        final int photos;
        final boolean video;
        int heat;
        int giftCoins;
        final Map<Integer, Integer> tags = new HashMap<>();
        VideoCall call;

        Anchor(int uid, String nickname, int age, String country, int price, int presence, int heat, int joinedDaysAgo,
                int photos, boolean video) {
            this.uid = uid;
            this.nickname = nickname;
            this.age = age;
            this.country = country;
            this.price = price;
            this.presence = presence;
            this.heat = heat;
            this.joinedDaysAgo = joinedDaysAgo;
            this.photos = photos;
            this.video = video;
        }

        int accStatus() {
            return call != null ? BUSY : presence;
        }
    }

    static final class VideoCall {
        final int id;
        final String channel;
        final User user;
        final Anchor anchor;
        final String direction;
        final boolean simulated;
        final int price;
        final Map<Integer, String> tokens = new HashMap<>();
        String state = RINGING;
        boolean rated;
        ScheduledFuture<?> timer;

        VideoCall(int id, String channel, User user, Anchor anchor, String direction, boolean simulated) {
            this.id = id;
            this.channel = channel;
            this.user = user;
            this.anchor = anchor;
            this.direction = direction;
            this.simulated = simulated;
            this.price = anchor.price;
        }
    }

    static final class Gift {
        final String name;
        final int units;
        /** Whether the gift has an SVGA animation; one without is listed with an empty address. */
        final boolean animated;

        Gift(String name, int units) {
            this(name, units, true);
        }

        Gift(String name, int units, boolean animated) {
            this.name = name;
            this.units = units;
            this.animated = animated;
        }
    }

    static final class Goods {
        final String uid;
        final String productId;
        final float price;
        final float originalPrice;
        final int coins;
        final int originalCoins;
        final int discountRate;
        final int days;
        final long templateUid;
        final boolean newcomer;

        Goods(String uid, String productId, float price, float originalPrice, int coins, int originalCoins,
                int discountRate, int days, long templateUid, boolean newcomer) {
            this.uid = uid;
            this.productId = productId;
            this.price = price;
            this.originalPrice = originalPrice;
            this.coins = coins;
            this.originalCoins = originalCoins;
            this.discountRate = discountRate;
            this.days = days;
            this.templateUid = templateUid;
            this.newcomer = newcomer;
        }
    }

    static final class Banner {
        final int id;
        final String slot;
        final String name;
        final List<String> countries;
        final long start;
        final long end;
        final int weight;

        Banner(int id, String slot, String name, List<String> countries, long start, long end, int weight) {
            this.id = id;
            this.slot = slot;
            this.name = name;
            this.countries = countries;
            this.start = start;
            this.end = end;
            this.weight = weight;
        }
    }

    /** Thrown by the body and query readers; answered with BAD_REQUEST. */
    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    final Random random = new Random();
    volatile ImPush push;
    volatile BiConsumer<String, Integer> peerLeft;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private String base = "http://127.0.0.1/";
    private ScheduledExecutorService timers;
    private boolean audit;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<Integer, Anchor> anchors = new LinkedHashMap<>();
    private final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    private final List<Goods> tiers = new ArrayList<>();
    private final Goods newcomer = new Goods("n1", "newcomer_600", 0.99f, 4.99f, 600, 100, 80, 1, 1001L, true);
    private final Map<Integer, String> goodLabels = new LinkedHashMap<>();
    private final Map<Integer, String> badLabels = new LinkedHashMap<>();
    private final List<Banner> banners = new ArrayList<>();
    private final Map<String, String> countryNames = new TreeMap<>();
    private final Map<String, VideoCall> calls = new HashMap<>();
    private final Map<String, ChatServer.Order> orders = new LinkedHashMap<>();
    private final List<ChatServer.Submission> submissions = new ArrayList<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Function<Incoming, Reply>> routes = new HashMap<>();
    private int nextUid = 100001;
    private int nextCall = 1;
    private int nextOrder = 1;
    private int nextFile = 1;
    private int nextBlock = 1;

    Backend() {
        seed();
        routes.put("POST la/w/", this::login);
        routes.put("GET la/x_bv/", in -> ok(in.user != null ? selfJson(in.user) : guestJson()));
        routes.put("POST la/qp/", this::userDetail);
        routes.put("PUT la/uz/", this::updateProfile);
        routes.put("DELETE la/pourh/", this::deleteAccount);
        routes.put("GET arac/jy_guw/", in -> ok(obj("auditModel", audit ? "isAudit" : "normal")));
        routes.put("GET arac/i_co/", in -> ok(obj("trigger_time", TRIGGER_SECONDS)));
        routes.put("GET uqa/acitivity_build/", this::banners);
        routes.put("GET la/majhmm/", this::countries);
        routes.put("GET la/hvvz/", this::anchorWall);
        routes.put("POST la/wcvvjd/", this::onlineStatus);
        routes.put("GET la/jqlv/", this::followList);
        routes.put("POST la/jqlv/", in -> follow(in, true));
        routes.put("DELETE la/jqlv/", in -> follow(in, false));
        routes.put("GET in/xqrdyb/", this::blockList);
        routes.put("POST in/xqrdyb/", in -> block(in, true));
        routes.put("DELETE in/xqrdyb/", in -> block(in, false));
        routes.put("GET b/ggk/", this::giftList);
        routes.put("POST b/d/", this::sendGift);
        routes.put("GET k/kqwy/", this::coinTiers);
        routes.put("GET k/x/", this::newcomerOffer);
        routes.put("POST k/qoorv/", this::createOrder);
        routes.put("POST k/uc/", this::confirmOrder);
        routes.put("POST b/zmvxe/", this::dial);
        routes.put("POST b/wit/", this::pickUp);
        routes.put("POST b/q/", this::hangUp);
        routes.put("POST b/awuy/", this::joinChannel);
        routes.put("POST giofa/jyavqi/arq/", this::renewToken);
        routes.put("POST b/hiozh/", this::simulateConfig);
        routes.put("POST b/noaxhu/", this::simulatedCall);
        routes.put("GET b/rsam/", in -> ok(labelsJson(goodLabels)));
        routes.put("GET b/hadfsv/", in -> ok(labelsJson(badLabels)));
        routes.put("POST b/rsam/", this::evaluate);
        routes.put("POST b/hadfsv/", this::evaluateLabels);
        routes.put("GET tk/useas/", this::grade);
        routes.put("POST tk/useas/", this::postGrade);
        routes.put("POST tk/jvvkf/", in -> submission(in, false));
        routes.put("POST tk/gwv/", in -> submission(in, true));
        routes.put("GET tk/e_lp/", this::event);
    }

    synchronized void attach(String baseUrl, ScheduledExecutorService timers) {
        this.base = baseUrl;
        this.timers = timers;
    }

    synchronized void setAudit(boolean audit) {
        this.audit = audit;
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Reply serve(Incoming in) {
        String path = in.path;
        if (path.startsWith(PREFIX) || path.startsWith("giofa/")) {
            return rest(in);
        }
        switch (path) {
            case "language/translate/v2":
                return translate(in);
            case "poesy/jolla":
                return trackerEvent(in);
            case "dolores/doyle":
                return trackerCheck(in);
            default:
                return in.method.equals("GET") ? media(path) : Reply.text(404, "text/plain", "not found");
        }
    }

    /** Sends the pushes a request queued for before its reply goes out (false) or after (true). */
    void flush(Incoming in, boolean sent) {
        (sent ? in.after : in.before).forEach(Runnable::run);
    }

    private Reply rest(Incoming in) {
        String route = in.method + " " + (in.path.startsWith(PREFIX) ? in.path.substring(PREFIX.length()) : in.path);
        Function<Incoming, Reply> handler = routes.get(route);
        if (handler == null) {
            return api(404, NOT_FOUND, "no such path: " + route, null);
        }
        String token = in.header("vvtz");
        in.user = token == null ? null : byToken.get(token);
        if (in.user == null && route.equals("GET la/x_bv/")) {
            // A returning device asks for its info before it has a token again (the app keeps the
            // token in memory only): it is known by its device id (header YCP), as at sign-up.
            String deviceId = in.header("ycp");
            in.user = deviceId == null ? null : byDevice.get(deviceId);
        }
        if (in.user == null && !OPEN.contains(route)) {
            return fail(TOKEN_INVALID, "token invalid");
        }
        if (in.partsError != null) {
            return fail(BAD_REQUEST, in.partsError);
        }
        try {
            return handler.apply(in);
        } catch (BadRequest error) {
            return fail(BAD_REQUEST, error.getMessage());
        }
    }

    private Reply api(int status, int code, String message, JsonElement data) {
        JsonObject reply = obj("yo", code, "msg", message, "teok", data);
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8),
                code);
    }

    private Reply ok(JsonElement data) {
        return api(200, SUCCESS, "success", data);
    }

    private Reply fail(int code, String message) {
        return api(200, code, message, null);
    }

    // ---------------------------------------------------------------- accounts

    private Reply login(Incoming in) {
        String deviceId = optString(jsonBody(in), "distssions");
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = in.header("ycp");
        }
        if (deviceId == null || deviceId.isEmpty()) {
            return fail(BAD_REQUEST, "no device id");
        }
        User user = byDevice.get(deviceId);
        if (user == null) {
            user = new User(nextUid++, deviceId, System.currentTimeMillis(), "im_" + hex(24));
            user.nickname = "User" + user.uid;
            user.avatar = base + "img/avatar/u" + user.uid + ".png";
            String country = in.header("hrhk");
            user.country = country == null ? "" : country;
            users.put(user.uid, user);
            byDevice.put(deviceId, user);
        } else {
            byToken.remove(user.token);
        }
        user.token = hex(32);
        byToken.put(user.token, user);
        in.user = user;
        String imToken = user.imToken;
        String uid = String.valueOf(user.uid);
        // Registered before the reply, so the app can connect to IM as soon as it has the token.
        in.before.add(() -> {
            ImPush target = push;
            if (target != null) {
                target.registerToken(imToken, uid);
            }
        });
        return ok(selfJson(user));
    }

    private Reply userDetail(Incoming in) {
        int uid = intQuery(in, "dialons");
        Anchor anchor = anchors.get(uid);
        if (anchor != null) {
            return ok(anchorJson(anchor, in.user));
        }
        User other = users.get(uid);
        if (other == null) {
            return fail(NOT_FOUND, "no such user");
        }
        return ok(other == in.user ? selfJson(other) : publicJson(other, in.user));
    }

    private Reply updateProfile(Incoming in) {
        User user = in.user;
        List<Multipart.Part> parts = requireParts(in);
        String avatar = null;
        String nickname = null;
        String country = null;
        Integer age = null;
        Integer sex = null;
        for (Multipart.Part part : parts) {
            switch (part.name) {
                case "detepers":
                    avatar = storeFile(part);
                    break;
                case "conjuncles":
                    nickname = part.text().trim();
                    break;
                case "serier":
                    country = part.text().trim();
                    break;
                case "whgnetos":
                    age = parseInt(part.text(), "whgnetos");
                    break;
                case "sttial":
                    sex = parseInt(part.text(), "sttial");
                    if (sex < 0 || sex > 2) {
                        return fail(BAD_REQUEST, "sttial must be 0, 1 or 2");
                    }
                    break;
                default:
                    break;
            }
        }
        if (avatar != null) {
            user.avatar = avatar;
        }
        if (nickname != null && !nickname.isEmpty()) {
            user.nickname = nickname;
        }
        if (country != null && !country.isEmpty()) {
            user.country = country;
        }
        if (age != null) {
            user.age = age;
        }
        if (sex != null) {
            user.sex = sex;
        }
        return ok(null);
    }

    private Reply deleteAccount(Incoming in) {
        User user = in.user;
        if (user.call != null) {
            end(user.call);
        }
        users.remove(user.uid);
        byDevice.remove(user.deviceId);
        byToken.remove(user.token);
        return ok(null);
    }

    // ---------------------------------------------------------------- catalogue

    private Reply banners(Incoming in) {
        long now = System.currentTimeMillis();
        String country = in.header("hrhk");
        String pkg = in.header("bix");
        JsonObject data = new JsonObject();
        JsonArray carousel = new JsonArray();
        List<Banner> live = new ArrayList<>();
        for (Banner banner : banners) {
            boolean here = banner.countries.isEmpty() || (country != null && banner.countries.contains(country));
            if (here && now >= banner.start && now <= banner.end && (pkg == null || pkg.equals(PACKAGE))) {
                live.add(banner);
            }
        }
        live.sort(Comparator.comparingInt((Banner banner) -> banner.weight).reversed());
        for (Banner banner : live) {
            if (banner.slot.equals("banner")) {
                carousel.add(bannerJson(banner));
            } else if (!data.has(banner.slot)) {
                data.add(banner.slot, bannerJson(banner));
            }
        }
        data.add("banner", carousel);
        return ok(data);
    }

    private Reply countries(Incoming in) {
        Integer type = optIntQuery(in, "country_type");
        Set<String> codes = new HashSet<>();
        if (type != null && type == 1) {
            anchors.values().forEach(anchor -> codes.add(anchor.country));
        } else {
            codes.addAll(countryNames.keySet());
        }
        List<String> sorted = new ArrayList<>(codes);
        sorted.sort(Comparator.comparing(code -> countryNames.getOrDefault(code, code)));
        JsonArray list = new JsonArray();
        for (String code : sorted) {
            list.add(obj("piination", countryNames.getOrDefault(code, code), "code", code));
        }
        return ok(list);
    }

    private Reply giftList(Incoming in) {
        JsonArray list = new JsonArray();
        gifts.forEach((id, gift) -> list.add(obj("prrary", id, "piination", gift.name, "units", gift.units,
                "dichanic", base + "img/gift/g" + id + ".png", "noalue", gift.animated ? base + "media/gift/" + id + ".svga" : "")));
        return ok(list);
    }

    private Reply coinTiers(Incoming in) {
        JsonArray list = new JsonArray();
        tiers.forEach(goods -> list.add(goodsJson(goods, null)));
        return ok(list);
    }

    private Reply newcomerOffer(Incoming in) {
        JsonArray list = new JsonArray();
        long left = newcomerMillisLeft(in.user);
        if (left > 0) {
            list.add(goodsJson(newcomer, (int) (left / 1000)));
        }
        return ok(list);
    }

    // ---------------------------------------------------------------- anchors

    private Reply anchorWall(Incoming in) {
        User user = in.user;
        String tab = optQuery(in, "tab_type");
        tab = tab == null || tab.isEmpty() ? "hot" : tab;
        List<Anchor> list = new ArrayList<>();
        switch (tab) {
            case "hot":
                list.addAll(anchors.values());
                list.sort(Comparator.comparingInt(Anchor::accStatus)
                        .thenComparing(Comparator.comparingInt(this::heat).reversed()));
                break;
            case "new":
                for (Anchor anchor : anchors.values()) {
                    if (anchor.joinedDaysAgo <= 7) {
                        list.add(anchor);
                    }
                }
                list.sort(Comparator.comparingInt((Anchor anchor) -> anchor.joinedDaysAgo));
                break;
            case "followed":
                for (Integer uid : user.follows) {
                    list.add(0, anchors.get(uid));
                }
                break;
            default:
                return fail(BAD_REQUEST, "unknown tab_type " + tab);
        }
        list.removeIf(anchor -> user.blocks.containsKey(anchor.uid)
                || !matches(anchor, optQuery(in, "code")) || !matches(anchor, optQuery(in, "conjuncles")));
        Integer page = optIntQuery(in, "hatchpad");
        int from = Math.min(list.size(), (page == null || page < 1 ? 0 : page - 1) * PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (Anchor anchor : list.subList(from, Math.min(list.size(), from + PAGE_SIZE))) {
            items.add(anchorJson(anchor, user));
        }
        return ok(obj("apfers", list.size(), "semolks", items));
    }

    /** A filter is a sex when it is a number, else a country code; empty or "all" lets all through. */
    private static boolean matches(Anchor anchor, String filter) {
        if (filter == null || filter.isEmpty() || filter.equalsIgnoreCase("all")) {
            return true;
        }
        if (isNumber(filter)) {
            return Integer.parseInt(filter) == ANCHOR_SEX;
        }
        return anchor.country.equalsIgnoreCase(filter);
    }

    private Reply onlineStatus(Incoming in) {
        JsonObject body = jsonBody(in);
        JsonArray list = new JsonArray();
        for (int uid : intList(body, "dialons", true)) {
            Anchor anchor = anchors.get(uid);
            if (anchor != null) {
                list.add(anchorJson(anchor, in.user));
            }
        }
        return ok(list);
    }

    private Reply followList(Incoming in) {
        JsonArray list = new JsonArray();
        List<Integer> uids = new ArrayList<>(in.user.follows);
        for (int i = uids.size() - 1; i >= 0; i--) {
            list.add(anchorJson(anchors.get(uids.get(i)), in.user));
        }
        return ok(list);
    }

    private Reply follow(Incoming in, boolean on) {
        int uid = intField(jsonBody(in), "dialons");
        if (!anchors.containsKey(uid)) {
            return fail(NOT_FOUND, "no such anchor");
        }
        in.user.follows.remove(uid);
        if (on) {
            in.user.follows.add(uid);
        }
        return ok(null);
    }

    private Reply blockList(Incoming in) {
        User user = in.user;
        Integer limit = optIntQuery(in, "drilign");
        List<Integer> uids = new ArrayList<>(user.blocks.keySet());
        JsonArray items = new JsonArray();
        for (int i = uids.size() - 1; i >= 0 && (limit == null || limit <= 0 || items.size() < limit); i--) {
            int uid = uids.get(i);
            Anchor anchor = anchors.get(uid);
            User other = users.get(uid);
            JsonObject who = anchor != null
                    ? obj("dialons", uid, "conjuncles", anchor.nickname, "detepers", avatarOf(anchor))
                    : obj("dialons", uid, "conjuncles", other == null ? "" : other.nickname, "detepers",
                            other == null ? "" : other.avatar);
            items.add(obj("prrary", user.blockIds.get(uid), "soort", who, "ruay", "", "carehief",
                    time(user.blocks.get(uid))));
        }
        return ok(obj("apfers", uids.size(), "semolks", items));
    }

    private Reply block(Incoming in, boolean on) {
        User user = in.user;
        int uid = intField(jsonBody(in), on ? "exsses" : "capaetal");
        if (!anchors.containsKey(uid) && !users.containsKey(uid) || uid == user.uid) {
            return fail(NOT_FOUND, "no such user");
        }
        if (on && !user.blocks.containsKey(uid)) {
            user.blocks.put(uid, System.currentTimeMillis());
            user.blockIds.put(uid, nextBlock++);
        } else if (!on) {
            user.blocks.remove(uid);
            user.blockIds.remove(uid);
        }
        return ok(null);
    }

    private Reply event(Incoming in) {
        String event = optQuery(in, "event");
        if (event == null || event.isEmpty()) {
            return fail(BAD_REQUEST, "missing event");
        }
        String target = optQuery(in, "dialons");
        if (target != null && !target.isEmpty() && target.chars().allMatch(Character::isDigit)) {
            Anchor anchor = anchors.get(Integer.parseInt(target));
            if (anchor != null) {
                anchor.heat++;
            }
        }
        return ok(null);
    }

    // ---------------------------------------------------------------- coins

    private Reply sendGift(Incoming in) {
        User user = in.user;
        JsonObject body = jsonBody(in);
        Anchor anchor = anchors.get(intField(body, "cghths"));
        Gift gift = gifts.get(intField(body, "recorests"));
        Integer count = optInt(body, "rrations");
        int many = count == null ? 1 : count;
        if (anchor == null) {
            return fail(NOT_FOUND, "no such anchor");
        }
        if (gift == null) {
            return fail(NOT_FOUND, "no such gift");
        }
        if (many < 1) {
            return fail(BAD_REQUEST, "rrations must be at least 1");
        }
        int cost = gift.units * many;
        if (user.coins < cost) {
            return fail(NOT_ENOUGH_COINS, "not enough coins");
        }
        user.coins -= cost;
        anchor.giftCoins += cost;
        return ok(obj("balance", user.coins));
    }

    private Reply createOrder(Incoming in) {
        User user = in.user;
        JsonObject body = jsonBody(in);
        String goodsUid = stringField(body, "paymps");
        Integer anchorUid = optInt(body, "drydins");
        Goods goods = null;
        for (Goods tier : tiers) {
            if (tier.uid.equals(goodsUid)) {
                goods = tier;
            }
        }
        if (goodsUid.equals(newcomer.uid)) {
            if (newcomerMillisLeft(user) <= 0) {
                return fail(CONFLICT, "the newcomer offer is no longer available");
            }
            goods = newcomer;
        }
        if (goods == null) {
            return fail(NOT_FOUND, "no such goods");
        }
        String orderNo = "OD" + System.currentTimeMillis() + String.format(Locale.ROOT, "%04d", nextOrder++);
        orders.put(orderNo, new ChatServer.Order(orderNo, user.uid, goods.uid, goods.productId, goods.coins,
                goods.price, anchorUid));
        return ok(new JsonPrimitive(orderNo));
    }

    private Reply confirmOrder(Incoming in) {
        User user = in.user;
        JsonObject body = jsonBody(in);
        ChatServer.Order order = orders.get(stringField(body, "meetern"));
        String product = stringField(body, "desst");
        if (order == null || order.userId != user.uid) {
            return fail(NOT_FOUND, "no such order");
        }
        if (order.paid) {
            return fail(CONFLICT, "order already confirmed");
        }
        if (!order.productId.equals(product)) {
            return fail(BAD_REQUEST, "the purchase is not for this order's product");
        }
        order.paid = true;
        user.coins += order.coins;
        user.paidOrders++;
        if (order.goodsUid.equals(newcomer.uid)) {
            user.newcomerBought = true;
        }
        return ok(new JsonPrimitive(user.coins));
    }

    private long newcomerMillisLeft(User user) {
        return user.newcomerBought ? 0 : user.createdAt + NEWCOMER_MILLIS - System.currentTimeMillis();
    }

    // ---------------------------------------------------------------- calls

    private Reply dial(Incoming in) {
        User user = in.user;
        Anchor anchor = anchors.get(intField(jsonBody(in), "drydins"));
        if (anchor == null) {
            return fail(NOT_FOUND, "no such anchor");
        }
        if (user.blocks.containsKey(anchor.uid)) {
            return fail(NOT_AVAILABLE, "you blocked this user");
        }
        if (user.call != null) {
            if (!user.call.state.equals(RINGING)) {
                return fail(CONFLICT, "already in a call");
            }
            // Dialing replaces a call still ringing (the simulated call is answered this way).
            end(user.call);
        }
        if (anchor.accStatus() == BUSY) {
            return fail(USER_BUSY, "user is busy");
        }
        if (anchor.presence == OFFLINE) {
            return fail(NOT_AVAILABLE, "user is offline");
        }
        if (user.coins < anchor.price) {
            return fail(NOT_ENOUGH_COINS, "not enough coins");
        }
        VideoCall call = newCall(user, anchor, "dialIngCall", false);
        connect(call, in.after);
        return ok(callJson(call));
    }

    private Reply pickUp(Incoming in) {
        JsonObject body = jsonBody(in);
        int answer = intField(body, "dainters");
        int anchorUid = intField(body, "drydins");
        VideoCall call = calls.get(stringField(body, "didation"));
        if (call == null || call.user != in.user) {
            return fail(NOT_FOUND, "no such call");
        }
        if (call.anchor.uid != anchorUid) {
            return fail(BAD_REQUEST, "the call is with another user");
        }
        if (call.state.equals(ENDED)) {
            return fail(NOT_AVAILABLE, "the call has ended");
        }
        if (call.state.equals(RINGING)) {
            if (answer != 1) {
                end(call);
            } else if (in.user.coins < call.price) {
                return fail(NOT_ENOUGH_COINS, "not enough coins");
            } else {
                connect(call, in.after);
            }
        }
        return ok(callJson(call));
    }

    private Reply hangUp(Incoming in) {
        JsonObject body = jsonBody(in);
        int anchorUid = intField(body, "dialons");
        VideoCall call = calls.get(stringField(body, "didation"));
        if (call == null || call.user != in.user) {
            return fail(NOT_FOUND, "no such call");
        }
        if (call.anchor.uid != anchorUid) {
            return fail(BAD_REQUEST, "the call is with another user");
        }
        end(call);
        return ok(null);
    }

    private Reply joinChannel(Incoming in) {
        VideoCall call = calls.get(stringField(jsonBody(in), "didation"));
        if (call == null || call.user != in.user) {
            return fail(NOT_FOUND, "no such call");
        }
        if (!call.state.equals(ACTIVE)) {
            return fail(NOT_AVAILABLE, "the call is not connected");
        }
        return ok(null);
    }

    private Reply renewToken(Incoming in) {
        JsonObject body = jsonBody(in);
        VideoCall call = calls.get(stringField(body, "didation"));
        String token = stringField(body, "taructures");
        if (call == null || call.user != in.user) {
            return fail(NOT_FOUND, "no such call");
        }
        if (call.state.equals(ENDED)) {
            return fail(NOT_AVAILABLE, "the call has ended");
        }
        if (!token.equals(call.tokens.get(in.user.uid))) {
            return fail(BAD_REQUEST, "not the token of this call");
        }
        call.tokens.put(in.user.uid, hex(32));
        return ok(callJson(call));
    }

    private Reply simulateConfig(Incoming in) {
        Anchor anchor = anchors.get(intField(jsonBody(in), "drydins"));
        if (anchor == null) {
            return fail(NOT_FOUND, "no such anchor");
        }
        return ok(obj("replies", 2 + anchor.uid % 2, "trigger_after_return", 5, "break_time", 3));
    }

    /** The anchor the user chatted with calls back (command 110020), if she and the user are free. */
    private Reply simulatedCall(Incoming in) {
        Anchor anchor = anchors.get(intField(jsonBody(in), "drydins"));
        if (anchor == null) {
            return fail(NOT_FOUND, "no such anchor");
        }
        String refusal = ring(anchor, in.user, true, in.after);
        return refusal == null ? ok(null) : fail(refusal.equals("busy") ? USER_BUSY : NOT_AVAILABLE, refusal);
    }

    /** Starts a ringing call from the anchor; returns why not, or null. */
    private String ring(Anchor anchor, User user, boolean simulated, List<Runnable> after) {
        if (user.blocks.containsKey(anchor.uid)) {
            return "blocked";
        }
        if (anchor.presence == OFFLINE) {
            return "offline";
        }
        if (user.call != null || anchor.accStatus() == BUSY) {
            return "busy";
        }
        VideoCall call = newCall(user, anchor, "incomingCall", simulated);
        JsonObject who = obj("id", call.id, "uid", anchor.uid, "price", anchor.price, "avatar", avatarOf(anchor),
                "nickname", anchor.nickname);
        command(after, call, "incoming_call", simulated ? 110020 : 1,
                obj("token", call.tokens.get(user.uid), "channel", call.channel, "user_info", who));
        call.timer = schedule(RING_MILLIS, 0, queue -> {
            if (call.state.equals(RINGING)) {
                end(call);
                command(queue, call, "incoming_cancel", 7, obj("channel", call.channel, "uid", anchor.uid));
            }
        });
        return null;
    }

    private VideoCall newCall(User user, Anchor anchor, String direction, boolean simulated) {
        int id = nextCall++;
        VideoCall call = new VideoCall(id, "call_" + id + "_" + hex(6), user, anchor, direction, simulated);
        call.tokens.put(user.uid, hex(32));
        calls.put(call.channel, call);
        user.call = call;
        anchor.call = call;
        return call;
    }

    /** The anchor is in the channel; the first minute is paid now and each further one on the minute. */
    private void connect(VideoCall call, List<Runnable> after) {
        if (call.timer != null) {
            call.timer.cancel(false);
            call.timer = null;
        }
        call.state = ACTIVE;
        if (call.price > 0) {
            call.user.coins -= call.price;
            coinsCommand(call, after);
            call.timer = schedule(MINUTE_MILLIS, MINUTE_MILLIS, queue -> chargeMinute(call, queue));
        }
    }

    private void chargeMinute(VideoCall call, List<Runnable> after) {
        if (!call.state.equals(ACTIVE)) {
            return;
        }
        if (call.user.coins < call.price) {
            // Out of coins: the anchor leaves and the user is told the call is over.
            end(call);
            command(after, call, "call_end", 5, obj("channel", call.channel, "uid", call.anchor.uid));
            BiConsumer<String, Integer> listener = peerLeft;
            if (listener != null) {
                after.add(() -> listener.accept(call.channel, call.anchor.uid));
            }
            return;
        }
        call.user.coins -= call.price;
        coinsCommand(call, after);
    }

    /** Coin update (eventType 2): the balance and the seconds left, this paid minute included. */
    private void coinsCommand(VideoCall call, List<Runnable> after) {
        int seconds = (call.user.coins / call.price + 1) * 60;
        command(after, call, "update_coins", 2, obj("balance", call.user.coins, "left_second", seconds));
    }

    private void end(VideoCall call) {
        if (call.state.equals(ENDED)) {
            return;
        }
        call.state = ENDED;
        if (call.timer != null) {
            call.timer.cancel(false);
            call.timer = null;
        }
        if (call.user.call == call) {
            call.user.call = null;
        }
        if (call.anchor.call == call) {
            call.anchor.call = null;
        }
    }

    synchronized List<Integer> peersIn(String channel) {
        VideoCall call = calls.get(channel);
        return call != null && call.state.equals(ACTIVE) ? List.of(call.anchor.uid) : List.of();
    }

    // ---------------------------------------------------------------- ratings, reports

    private Reply evaluate(Incoming in) {
        JsonObject body = jsonBody(in);
        VideoCall call = calls.get(stringField(body, "wuary"));
        int anchorUid = intField(body, "peerflow");
        int type = intField(body, "crntains");
        List<Integer> reasons = intList(body, "excil", false);
        if (call == null || call.user != in.user || call.anchor.uid != anchorUid) {
            return fail(NOT_FOUND, "no such call");
        }
        if (type < 1 || type > 3) {
            return fail(BAD_REQUEST, "crntains must be 1, 2 or 3");
        }
        for (int reason : reasons) {
            if (!goodLabels.containsKey(reason) && !badLabels.containsKey(reason)) {
                return fail(BAD_REQUEST, "unknown label " + reason);
            }
        }
        if (call.rated) {
            return fail(CONFLICT, "this call was rated already");
        }
        call.rated = true;
        return ok(null);
    }

    private Reply evaluateLabels(Incoming in) {
        JsonObject body = jsonBody(in);
        Anchor anchor = anchors.get(intField(body, "peerflow"));
        List<Integer> tags = intList(body, "tag_list", false);
        if (anchor == null) {
            return fail(NOT_FOUND, "no such anchor");
        }
        for (int tag : tags) {
            if (!goodLabels.containsKey(tag) && !badLabels.containsKey(tag)) {
                return fail(BAD_REQUEST, "unknown label " + tag);
            }
        }
        tags.forEach(tag -> anchor.tags.merge(tag, 1, Integer::sum));
        return ok(null);
    }

    private Reply grade(Incoming in) {
        Integer stars = in.user.gradeStars;
        return ok(obj("exist", stars != null, "stars", stars == null ? 0 : stars));
    }

    private Reply postGrade(Incoming in) {
        JsonObject body = jsonBody(in);
        int stars = intField(body, "stars");
        if (stars < 1 || stars > 5) {
            return fail(BAD_REQUEST, "stars must be 1 to 5");
        }
        in.user.gradeStars = stars;
        in.user.gradeContent = optString(body, "ruay");
        return ok(null);
    }

    private Reply submission(Incoming in, boolean report) {
        List<Multipart.Part> parts = requireParts(in);
        Integer target = null;
        String content = null;
        List<Multipart.Part> images = new ArrayList<>();
        for (Multipart.Part part : parts) {
            if (part.filename != null) {
                images.add(part);
            } else if (part.name.equals("exsses")) {
                target = parseInt(part.text(), "exsses");
            } else if (part.name.equals("ruay")) {
                content = part.text().trim();
            }
        }
        if (report && (target == null || !anchors.containsKey(target) && !users.containsKey(target))) {
            return fail(NOT_FOUND, "no such user to report");
        }
        if (!report && (content == null || content.isEmpty()) && images.isEmpty()) {
            return fail(BAD_REQUEST, "empty feedback");
        }
        List<String> urls = new ArrayList<>();
        images.forEach(part -> urls.add(storeFile(part)));
        submissions.add(new ChatServer.Submission(System.currentTimeMillis(), report, in.user.uid, target, content, urls));
        return ok(null);
    }

    synchronized List<ChatServer.Submission> submissions(boolean reports) {
        List<ChatServer.Submission> list = new ArrayList<>();
        for (ChatServer.Submission submission : submissions) {
            if (submission.report == reports) {
                list.add(submission);
            }
        }
        return list;
    }

    synchronized List<ChatServer.Order> orders() {
        return new ArrayList<>(orders.values());
    }

    // ---------------------------------------------------------------- hooks

    boolean sendText(int anchorUid, int userId, String text) {
        ImPush target;
        synchronized (this) {
            User user = users.get(userId);
            if (user == null || !anchors.containsKey(anchorUid) || user.blocks.containsKey(anchorUid)) {
                return false;
            }
            target = push;
        }
        if (target != null) {
            target.text(String.valueOf(anchorUid), String.valueOf(userId), text);
        }
        return true;
    }

    String startIncomingCall(int anchorUid, int userId) {
        List<Runnable> after = new ArrayList<>();
        String channel;
        synchronized (this) {
            User user = users.get(userId);
            Anchor anchor = anchors.get(anchorUid);
            if (user == null || anchor == null || ring(anchor, user, false, after) != null) {
                return null;
            }
            channel = user.call.channel;
        }
        after.forEach(Runnable::run);
        return channel;
    }

    synchronized void setCoins(int userId, int coins) {
        User user = users.get(userId);
        if (user == null || coins < 0) {
            throw new IllegalArgumentException("no user " + userId + " or negative coins");
        }
        user.coins = coins;
    }

    // ---------------------------------------------------------------- translate, tracker, media

    private Reply translate(Incoming in) {
        Map<String, String> params = new HashMap<>(in.query);
        String type = in.header("content-type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(in.body, StandardCharsets.UTF_8).split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.putIfAbsent(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String key = params.get("key");
        // Any non-empty key is let through here, unlike the Google Cloud Translation API, which
        // also refuses a key that is not valid.
        if (key == null || key.isEmpty()) {
            return googleError(403, "The request is missing a valid API key.", "PERMISSION_DENIED");
        }
        // Only a single q is read here, so exactly one translation comes back, unlike the Google
        // Cloud Translation v2 API, which returns one translation for each q sent.
        String text = params.get("q");
        String target = params.get("target");
        if (text == null || target == null || !Translator.supports(target.toLowerCase(Locale.ROOT))) {
            return googleError(400, "Invalid Value", "INVALID_ARGUMENT");
        }
        String source = params.get("source");
        Translator.Result result = Translator.translate(text, target.toLowerCase(Locale.ROOT), source);
        JsonObject translation = obj("translatedText", result.text, "detectedSourceLanguage",
                source == null ? result.source : null);
        JsonArray translations = new JsonArray();
        translations.add(translation);
        return Reply.text(200, "application/json; charset=utf-8",
                gson.toJson(obj("data", obj("translations", translations))));
    }

    private Reply googleError(int status, String message, String reason) {
        return Reply.text(status, "application/json; charset=utf-8",
                gson.toJson(obj("error", obj("code", status, "message", message, "status", reason))));
    }

    private Reply trackerEvent(Incoming in) {
        if (!in.method.equals("POST")) {
            return Reply.text(405, "text/plain", "POST only");
        }
        try {
            if (!JsonParser.parseString(new String(in.body, StandardCharsets.UTF_8)).isJsonObject()) {
                return Reply.text(400, "text/plain", "not a JSON object");
            }
        } catch (JsonParseException error) {
            return Reply.text(400, "text/plain", "not JSON");
        }
        return Reply.text(200, "application/json", "{}");
    }

    /** The start-up check: "hadley" lets the app out of review mode, which audit mode withholds. */
    private Reply trackerCheck(Incoming in) {
        String device = in.query.get("molehill");
        boolean pass = !audit && device != null && !device.isEmpty();
        return Reply.text(200, "application/json", gson.toJson(pass ? "hadley" : "mooring"));
    }

    private Reply media(String path) {
        if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            String name = path.substring(6);
            return new Reply(200, fileTypes.get(name), files.get(name), null);
        }
        if (IMAGE.matcher(path).matches()) {
            int width = path.startsWith("img/banner/") ? 640 : path.startsWith("img/gift/") ? 120 : 240;
            int height = path.startsWith("img/banner/") ? 240 : path.startsWith("img/gift/") ? 120 : 320;
            return new Reply(200, "image/png", Placeholders.png(width, height, Placeholders.colour(path)), null);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String stem = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (path.equals("media/gift/" + stem + ".svga") && isNumber(stem) && gifts.containsKey(Integer.parseInt(stem))) {
            return new Reply(200, "application/octet-stream", Placeholders.emptySvga(), null);
        }
        if (path.equals("media/video/" + stem + ".mp4") && stem.startsWith("a") && isNumber(stem.substring(1))) {
            Anchor anchor = anchors.get(Integer.parseInt(stem.substring(1)));
            if (anchor != null && anchor.video) {
                return new Reply(200, "video/mp4", Placeholders.mp4Header(), null);
            }
        }
        if (path.startsWith("page/banner/") && isNumber(path.substring(12))) {
            for (Banner banner : banners) {
                if (banner.id == Integer.parseInt(path.substring(12))) {
                    return Reply.text(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>"
                            + banner.name + "</title></head><body><h1>" + banner.name + "</h1></body></html>");
                }
            }
        }
        return Reply.text(404, "text/plain", "not found");
    }

    private String storeFile(Multipart.Part part) {
        String extension = "";
        if (part.filename != null && part.filename.lastIndexOf('.') >= 0) {
            extension = part.filename.substring(part.filename.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = "f" + nextFile++ + extension;
        files.put(name, part.data);
        String type = part.contentType;
        if (type == null || type.startsWith("application/octet-stream")) {
            type = extension.equalsIgnoreCase(".png") ? "image/png"
                    : extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg") ? "image/jpeg"
                    : "application/octet-stream";
        }
        fileTypes.put(name, type);
        return base + "files/" + name;
    }

    // ---------------------------------------------------------------- JSON out

    /** My info for a device that has not signed up yet: no account, no token. */
    private JsonObject guestJson() {
        return obj("dialons", 0, "has_register", false, "momdown", 0, "intnnels", 0, "opioads", 0);
    }

    private JsonObject selfJson(User user) {
        return obj("dialons", user.uid, "streadio", user.call == null ? ONLINE : BUSY, "whgnetos", user.age,
                "detepers", user.avatar, "momdown", user.coins, "belawings", user.imToken, "turtols", "",
                "hjects", System.currentTimeMillis() - user.createdAt < NEWCOMER_MILLIS, "conjuncles", user.nickname,
                "staments", false, "sttial", user.sex, "interasons", user.token, "serier", user.country,
                "has_register", true, "vip_type", 0, "schax", 0, "divices", Math.min(user.paidOrders, 10),
                "is_like", false, "in_black", false, "dedforators", false, "intnnels", 0, "opioads", 0,
                "impression", List.of(), "images", List.of(), "expencle", List.of());
    }

    private JsonObject publicJson(User other, User viewer) {
        return obj("dialons", other.uid, "streadio", other.call == null ? ONLINE : BUSY, "whgnetos", other.age,
                "detepers", other.avatar, "conjuncles", other.nickname, "sttial", other.sex, "serier", other.country,
                "has_register", true, "divices", Math.min(other.paidOrders, 10), "is_like", false,
                "in_black", viewer.blocks.containsKey(other.uid), "intnnels", 0, "opioads", 0,
                "impression", List.of(), "images", List.of(), "expencle", List.of());
    }

    private JsonObject anchorJson(Anchor anchor, User viewer) {
        JsonArray photos = new JsonArray();
        for (int i = 1; i <= anchor.photos; i++) {
            photos.add(obj("acciles", base + "img/album/a" + anchor.uid + "_" + i + ".png", "woressee", 1));
        }
        JsonArray videos = new JsonArray();
        if (anchor.video) {
            videos.add(obj("acciles", base + "media/video/a" + anchor.uid + ".mp4", "woressee", 2, "cash",
                    base + "img/cover/a" + anchor.uid + ".png"));
        }
        List<Integer> tags = new ArrayList<>(anchor.tags.keySet());
        tags.sort(Comparator.comparingInt((Integer tag) -> anchor.tags.get(tag)).reversed()
                .thenComparingInt(tag -> tag));
        List<String> impression = new ArrayList<>();
        for (int tag : tags.subList(0, Math.min(5, tags.size()))) {
            impression.add(goodLabels.getOrDefault(tag, badLabels.get(tag)));
        }
        return obj("dialons", anchor.uid, "streadio", anchor.accStatus(), "whgnetos", anchor.age,
                "detepers", avatarOf(anchor), "turtols", "Hi, I'm " + anchor.nickname + ". Let's have a video chat!",
                "hjects", anchor.joinedDaysAgo <= 7, "conjuncles", anchor.nickname, "staments", false, "sttial", ANCHOR_SEX,
                "serier", anchor.country, "has_register", true, "vip_type", 0, "schax", anchor.price,
                "divices", 1 + heat(anchor) / 25, "is_like", viewer.follows.contains(anchor.uid),
                "in_black", viewer.blocks.containsKey(anchor.uid), "dedforators", heat(anchor) >= 80,
                "intnnels", 1, "opioads", 0, "impression", impression, "images", photos, "expencle", videos);
    }

    private int heat(Anchor anchor) {
        int followers = 0;
        for (User user : users.values()) {
            if (user.follows.contains(anchor.uid)) {
                followers++;
            }
        }
        return anchor.heat + 10 * followers + anchor.giftCoins / 10;
    }

    private String avatarOf(Anchor anchor) {
        return base + "img/avatar/a" + anchor.uid + ".png";
    }

    private JsonObject callJson(VideoCall call) {
        return obj("uid", call.anchor.uid, "direction", call.direction, "didation", call.channel, "taructures",
                call.tokens.get(call.user.uid), "momdown", call.user.coins, "schax", call.price);
    }

    private JsonObject goodsJson(Goods goods, Integer secondsLeft) {
        return obj("sneoolhouse", goods.originalPrice, "whiolls", goods.originalCoins, "kncks", goods.productId,
                "schax", goods.price, "tacuse", goods.coins, "mircels", goods.discountRate, "dertion", goods.days,
                "dialons", goods.uid, "activity_bg", goods.newcomer ? base + "img/newcomer/" + goods.uid + ".png" : "",
                "limit_end", secondsLeft, "template_uid", goods.templateUid);
    }

    private JsonObject bannerJson(Banner banner) {
        return obj("prrary", banner.id, "pkgs", List.of(PACKAGE), "activity_name", banner.name,
                "houquor", banner.countries, "language", 0, "start_time", time(banner.start),
                "end_time", time(banner.end), "pusneraries", true, "image", base + "img/banner/b" + banner.id + ".png",
                "nuews", base + "page/banner/" + banner.id, "weight", banner.weight);
    }

    private static JsonArray labelsJson(Map<Integer, String> labels) {
        JsonArray list = new JsonArray();
        labels.forEach((id, name) -> list.add(obj("prrary", id, "piination", name)));
        return list;
    }

    private void command(List<Runnable> after, VideoCall call, String name, int eventType, JsonObject data) {
        String json = gson.toJson(obj("eventType", eventType, "data", data));
        String from = String.valueOf(call.anchor.uid);
        String to = String.valueOf(call.user.uid);
        after.add(() -> {
            ImPush target = push;
            if (target != null) {
                target.command(from, to, name, json);
            }
        });
    }

    private ScheduledFuture<?> schedule(long delay, long period, Consumer<List<Runnable>> task) {
        Runnable run = () -> {
            List<Runnable> after = new ArrayList<>();
            synchronized (this) {
                task.accept(after);
            }
            after.forEach(Runnable::run);
        };
        return period > 0 ? timers.scheduleAtFixedRate(run, delay, period, TimeUnit.MILLISECONDS)
                : timers.schedule(run, delay, TimeUnit.MILLISECONDS);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], json(pairs[i + 1]));
        }
        return object;
    }

    private static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof String) {
            return new JsonPrimitive((String) value);
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Collection) {
            JsonArray array = new JsonArray();
            ((Collection<?>) value).forEach(item -> array.add(json(item)));
            return array;
        }
        throw new IllegalArgumentException("no JSON for " + value.getClass());
    }

    // ---------------------------------------------------------------- JSON and query in

    private static JsonObject jsonBody(Incoming in) {
        String text = new String(in.body, StandardCharsets.UTF_8).trim();
        try {
            JsonElement body = JsonParser.parseString(text);
            if (!body.isJsonObject()) {
                throw new BadRequest("the body is not a JSON object");
            }
            return body.getAsJsonObject();
        } catch (JsonParseException error) {
            throw new BadRequest("the body is not JSON");
        }
    }

    private static int intField(JsonObject body, String name) {
        Integer value = optInt(body, name);
        if (value == null) {
            throw new BadRequest("missing " + name);
        }
        return value;
    }

    private static Integer optInt(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException notNumber) {
            throw new BadRequest(name + " is not a number");
        }
    }

    private static String stringField(JsonObject body, String name) {
        String value = optString(body, name);
        if (value == null) {
            throw new BadRequest("missing " + name);
        }
        return value;
    }

    private static String optString(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (!value.isJsonPrimitive()) {
            throw new BadRequest(name + " is not a string");
        }
        return value.getAsString();
    }

    private static List<Integer> intList(JsonObject body, String name, boolean required) {
        JsonElement value = body.get(name);
        List<Integer> list = new ArrayList<>();
        if (value == null || value.isJsonNull()) {
            if (required) {
                throw new BadRequest("missing " + name);
            }
            return list;
        }
        if (!value.isJsonArray()) {
            throw new BadRequest(name + " is not a list");
        }
        for (JsonElement item : value.getAsJsonArray()) {
            try {
                list.add(item.getAsInt());
            } catch (RuntimeException notNumber) {
                throw new BadRequest(name + " holds a non-number");
            }
        }
        return list;
    }

    private static String optQuery(Incoming in, String name) {
        return in.query.get(name);
    }

    private static int intQuery(Incoming in, String name) {
        Integer value = optIntQuery(in, name);
        if (value == null) {
            throw new BadRequest("missing " + name);
        }
        return value;
    }

    private static Integer optIntQuery(Incoming in, String name) {
        String value = in.query.get(name);
        return value == null || value.isEmpty() ? null : parseInt(value, name);
    }

    private static int parseInt(String text, String name) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException error) {
            throw new BadRequest(name + " is not a number");
        }
    }

    private static List<Multipart.Part> requireParts(Incoming in) {
        if (in.parts == null) {
            throw new BadRequest("a multipart body is needed");
        }
        return in.parts;
    }

    private static boolean isNumber(String text) {
        return !text.isEmpty() && text.length() < 10 && text.chars().allMatch(Character::isDigit);
    }

    private String hex(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(Character.forDigit(random.nextInt(16), 16));
        }
        return text.toString();
    }

    private static String time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        return format.format(new Date(millis));
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        anchor(20001, "Sofia", 22, "CO", 60, ONLINE, 95, 40, 4, true);
        anchor(20002, "Camila", 24, "BR", 80, ONLINE, 88, 3, 3, false);
        anchor(20003, "Valentina", 21, "MX", 100, ONLINE, 76, 1, 3, true);
        anchor(20004, "Isabella", 26, "PH", 60, OFFLINE, 70, 60, 2, false);
        anchor(20005, "Mia", 23, "US", 120, ONLINE, 92, 90, 4, true);
        anchor(20006, "Lucia", 25, "ES", 80, BUSY, 65, 5, 3, false);
        anchor(20007, "Daniela", 27, "AR", 0, ONLINE, 50, 2, 2, false);
        anchor(20008, "Maria", 22, "VE", 60, ONLINE, 58, 20, 3, true);
        anchor(20009, "Ana", 28, "ID", 60, OFFLINE, 45, 6, 2, false);
        anchor(20010, "Elena", 24, "RU", 100, ONLINE, 81, 15, 3, true);
        anchor(20011, "Nadia", 26, "UA", 80, ONLINE, 62, 4, 3, false);
        anchor(20012, "Linh", 21, "VN", 60, ONLINE, 55, 30, 2, false);
        String[][] countries = {
            {"AR", "Argentina"}, {"BR", "Brazil"}, {"CO", "Colombia"}, {"ES", "Spain"}, {"ID", "Indonesia"},
            {"IN", "India"}, {"MX", "Mexico"}, {"PH", "Philippines"}, {"RU", "Russia"}, {"TH", "Thailand"},
            {"UA", "Ukraine"}, {"US", "United States"}, {"VE", "Venezuela"}, {"VN", "Vietnam"},
        };
        for (String[] country : countries) {
            countryNames.put(country[0], country[1]);
        }
        // The app's customer service account (its serviceAccount() id): a profile for its chat screen.
        User service = new User(10001, "", System.currentTimeMillis(), "");
        service.nickname = "Customer Service";
        users.put(service.uid, service);
        gifts.put(1, new Gift("Rose", 10));
        gifts.put(2, new Gift("Kiss", 30));
        gifts.put(3, new Gift("Heart", 50));
        gifts.put(4, new Gift("Teddy bear", 99));
        gifts.put(5, new Gift("Perfume", 199));
        gifts.put(6, new Gift("Crown", 520));
        gifts.put(7, new Gift("Sports car", 999));
        gifts.put(8, new Gift("Castle", 1999));
        gifts.put(9, new Gift("Balloon", 5, false));
        tiers.add(new Goods("t1", "coins_100", 0.99f, 0.99f, 100, 100, 0, 0, 0L, false));
        tiers.add(new Goods("t2", "coins_550", 4.99f, 4.99f, 550, 500, 0, 0, 0L, false));
        tiers.add(new Goods("t3", "coins_1200", 9.99f, 9.99f, 1200, 1000, 0, 0, 0L, false));
        tiers.add(new Goods("t4", "coins_2600", 19.99f, 19.99f, 2600, 2000, 0, 0, 0L, false));
        tiers.add(new Goods("t5", "coins_7000", 49.99f, 49.99f, 7000, 5000, 0, 0, 0L, false));
        tiers.add(new Goods("t6", "coins_15000", 99.99f, 99.99f, 15000, 10000, 0, 0, 0L, false));
        String[] good = {"Beautiful", "Sweet", "Funny", "Good listener", "Gentle", "Patient"};
        String[] bad = {"Impatient", "Poor network", "Not like the photos", "Rude", "Boring", "Silent"};
        for (int i = 0; i < good.length; i++) {
            goodLabels.put(1 + i, good[i]);
            badLabels.put(11 + i, bad[i]);
        }
        long now = System.currentTimeMillis();
        long day = 24L * 60 * 60 * 1000;
        banners.add(new Banner(1, "banner", "First top-up bonus", List.of(), now - day, now + 30 * day, 30));
        banners.add(new Banner(2, "banner", "New faces this week", List.of(), now - day, now + 30 * day, 20));
        banners.add(new Banner(3, "banner", "Weekly stars", List.of("US", "PH"), now - day, now + 30 * day, 10));
        banners.add(new Banner(4, "aoa", "Welcome", List.of(), now - day, now + 30 * day, 10));
        banners.add(new Banner(5, "floating", "Lucky gift", List.of(), now - day, now + 30 * day, 10));
    }

    private void anchor(int uid, String nickname, int age, String country, int price, int presence, int heat,
            int joinedDaysAgo, int photos, boolean video) {
        anchors.put(uid, new Anchor(uid, nickname, age, country, price, presence, heat, joinedDaysAgo, photos, video));
    }
}
