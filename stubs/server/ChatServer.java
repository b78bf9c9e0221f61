// Stands in for the app's REST server, which can't be had: a small working server on loopback with
// its state in memory. It serves every path of app/chat/ApiService.java, the translate path of
// app/chat/TranslateApi.java and the tracker paths of app/events/EventTracker.kt (their hosts
// replaced by baseUrl()), plus the files and images its replies point at. REST replies are encoded
// the way app/chat/RequestInterceptor (mode 0) decodes them. Calls and messages reach the app as the
// anchors through an ImPush (the IM replacement); the RTC stand-in asks peersIn for a channel.
// start() wires both stand-ins to the server (wireStandIns).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.agora.rtc2.RtcEngine;
import io.rong.imlib.broker.ImBroker;
import io.rong.message.CommandMessage;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BiConsumer;

/**
 * Use: {@code ChatServer server = new ChatServer().start(); server.baseUrl(); ... server.stop();}
 * The caller's REST token goes in the header VVTZ (as RequestInterceptor mode 1 sends it).
 */
public final class ChatServer {

    /** One request as it reached the server. */
    public static final class Request {
        public final long time;
        public final String method;
        /** The path without its leading slash, e.g. "mqbcfeyd/la/w/". */
        public final String path;
        /** Query parameters, first value of each, decoded. */
        public final Map<String, String> query;
        /** Request headers, first value of each, names lower-cased (e.g. "vvtz", "ycp"). */
        public final Map<String, String> headers;
        /** The body as text; for multipart bodies one "name=value" or "name=<file name, n bytes>" line per part. */
        public final String body;
        /** The caller's uid when its token was valid, else null. */
        public volatile Integer userId;
        /** The reply's errorCode for REST paths, else the HTTP status. */
        public volatile int code;

        Request(long time, String method, String path, Map<String, String> query, Map<String, String> headers,
                String body) {
            this.time = time;
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " -> " + code;
        }
    }

    /** A report (about another user) or a feedback text the app sent. */
    public static final class Submission {
        public final long time;
        public final boolean report;
        public final int userId;
        /** The reported uid (part "exsses"), or null. */
        public final Integer targetUid;
        /** The text (part "ruay"), or null. */
        public final String content;
        /** URLs on this server of the images that came with it. */
        public final List<String> imageUrls;

        Submission(long time, boolean report, int userId, Integer targetUid, String content, List<String> imageUrls) {
            this.time = time;
            this.report = report;
            this.userId = userId;
            this.targetUid = targetUid;
            this.content = content;
            this.imageUrls = Collections.unmodifiableList(new ArrayList<>(imageUrls));
        }
    }

    /** A coin order; paid once POST k/uc/ confirmed it. */
    public static final class Order {
        public final String orderNo;
        public final int userId;
        /** The goods uid the app ordered (NewcomerBean.uid). */
        public final String goodsUid;
        /** The store product id (NewcomerBean.storeGoodsUid) the confirmation must name. */
        public final String productId;
        public final int coins;
        public final float price;
        public final Integer anchorUid;
        public volatile boolean paid;

        Order(String orderNo, int userId, String goodsUid, String productId, int coins, float price, Integer anchorUid) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.goodsUid = goodsUid;
            this.productId = productId;
            this.coins = coins;
            this.price = price;
            this.anchorUid = anchorUid;
        }
    }

    private final Backend backend = new Backend();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService workers;
    private ScheduledExecutorService timers;
    private volatile boolean plainReplies;
    private String baseUrl;

    /** Starts on a free port of 127.0.0.1. */
    public synchronized ChatServer start() throws IOException {
        if (http != null) {
            return this;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        workers = Executors.newCachedThreadPool(runnable -> daemon(runnable, "chat-server"));
        timers = Executors.newSingleThreadScheduledExecutor(runnable -> daemon(runnable, "chat-server-timer"));
        http.setExecutor(workers);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        backend.attach(baseUrl, timers);
        wireStandIns();
        return this;
    }

    /**
     * Joins the IM and RTC stand-ins to this server: IM tokens, the anchors' messages and call and
     * coin commands go through the IM broker; the RTC engine's peers are the anchors this server put
     * in a channel, and they leave it when the server ends the call.
     */
    private void wireStandIns() {
        setImPush(new ImPush() {
            @Override
            public void registerToken(String token, String userId) {
                ImBroker.registerToken(token, userId);
            }

            @Override
            public void text(String fromUid, String toUid, String text) {
                ImBroker.deliver(fromUid, toUid, TextMessage.obtain(text));
            }

            @Override
            public void command(String fromUid, String toUid, String name, String data) {
                ImBroker.deliver(fromUid, toUid, CommandMessage.obtain(name, data));
            }
        });
        RtcEngine.channelPeers = this::peersIn;
        setPeerLeftListener(RtcEngine::peerLeft);
    }

    /** "http://127.0.0.1:port/"; the REST, translate and tracker paths all hang off it. */
    public String baseUrl() {
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) {
            return;
        }
        http.stop(0);
        timers.shutdownNow();
        workers.shutdownNow();
        http = null;
    }

    /** Where messages and call commands go; without one they are dropped. */
    public void setImPush(ImPush push) {
        backend.push = push;
    }

    /** Told (channel, anchor uid) when an anchor leaves a call the server ended on its side. */
    public void setPeerLeftListener(BiConsumer<String, Integer> listener) {
        backend.peerLeft = listener;
    }

    /** The anchors in a channel with a live call; empty for any other channel. */
    public List<Integer> peersIn(String channelName) {
        return backend.peersIn(channelName);
    }

    /** Config reports the audit (store review) mode and the tracker check fails while it is on. */
    public void setAuditMode(boolean audit) {
        backend.setAudit(audit);
    }

    /** When true, REST replies go out as plain JSON, which the client refuses (its failure path). */
    public void setPlainReplies(boolean plain) {
        plainReplies = plain;
    }

    /** Sends a text from the anchor to the user over IM; false when either is unknown or the user blocked the anchor. */
    public boolean sendText(int anchorUid, int userId, String text) {
        return backend.sendText(anchorUid, userId, text);
    }

    /**
     * The anchor calls the user: a ringing call and an incoming-call command (eventType 1) over IM.
     * Returns the channel, or null when the anchor is offline, blocked or in a call, or the user is.
     */
    public String startIncomingCall(int anchorUid, int userId) {
        return backend.startIncomingCall(anchorUid, userId);
    }

    /** Sets a user's coin balance; IllegalArgumentException for an unknown user. */
    public void setCoins(int userId, int coins) {
        backend.setCoins(userId, coins);
    }

    /** Every request so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Reports the app sent (POST mqbcfeyd/tk/gwv/). */
    public List<Submission> reports() {
        return backend.submissions(true);
    }

    /** Feedback the app sent (POST mqbcfeyd/tk/jvvkf/). */
    public List<Submission> feedback() {
        return backend.submissions(false);
    }

    /** Orders created so far, oldest first. */
    public List<Order> orders() {
        return backend.orders();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getRawPath();
            path = decode(path.startsWith("/") ? path.substring(1) : path);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> {
                if (!values.isEmpty()) {
                    headers.put(name.toLowerCase(Locale.ROOT), values.get(0));
                }
            });
            Backend.Incoming incoming = new Backend.Incoming(exchange.getRequestMethod().toUpperCase(Locale.ROOT), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), headers, body);
            if (incoming.multipart()) {
                incoming.parseParts();
            }
            Request request = new Request(System.currentTimeMillis(), incoming.method, path, incoming.query, headers,
                    incoming.describeBody());
            requests.add(request);
            Backend.Reply reply = backend.serve(incoming);
            backend.flush(incoming, false);
            request.userId = incoming.user == null ? null : incoming.user.uid;
            request.code = reply.apiCode != null ? reply.apiCode : reply.status;
            byte[] bytes = reply.bytes;
            if (reply.apiCode != null && !plainReplies) {
                bytes = ReplyCodec.encode(new String(bytes, StandardCharsets.UTF_8), backend.random)
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            }
            exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            try {
                backend.flush(incoming, true);
            } catch (RuntimeException pushFailed) {
                pushFailed.printStackTrace();
            }
        } catch (RuntimeException error) {
            byte[] text = String.valueOf(error).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, text.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(text);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            query.putIfAbsent(name, value);
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException malformed) {
            return text;
        }
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
