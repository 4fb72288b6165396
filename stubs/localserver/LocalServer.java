/*
 * Runs one loopback HTTP server whose handler turns each exchange into a Call and then, inside the
 * same lock that every public method takes, asks the /local/ calls, MainApi and ShopApi in that
 * order, keeping the first non-null reply; when none of them answers, the reply is a 404. /media/
 * paths get the PNG before that lock is taken, so failCall never affects them. All request state
 * lives in the MainApi and ShopApi objects, which reset replaces with ones built on deep copies of
 * the seed, so nothing a test sends outlives it.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Local stand-in for the app's two servers: the main API (replies {success, message, data}) and
 * the shop's JSON:API store. One in-memory HTTP server on a loopback port. The main API answers at
 * http://127.0.0.1:PORT and the shop at http://localhost:PORT, so neither base is a prefix of the
 * other (ApiRestClient picks its auth header with url.contains(main base)). Seed data comes from
 * /localserver/seed.json. The agents' side (offers, questions, finishing work) and the SMS code
 * are reached through the public methods below or the /local/... paths, which the app never calls.
 */
public class LocalServer {
    /** System properties read by com.lorlerex.utility.Constants for the main and shop hosts. */
    public static final String MAIN_URL_PROPERTY = "syaanh.main.url";
    public static final String SHOP_URL_PROPERTY = "syaanh.shop.url";
    /** Read by RequestOrderDetails for the directions host; this server answers /maps/api/directions/json. */
    public static final String MAPS_URL_PROPERTY = "syaanh.maps.url";

    // A 1x1 transparent PNG served for every /media/... image the seed names.
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String mainUrl;
    private final String shopUrl;
    private final JsonObject seed;
    private static LocalServer shared;
    MainApi main;
    ShopApi shop;
    private final java.util.Set<String> failing = new java.util.HashSet<>();

    public LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int p = http.getAddress().getPort();
        mainUrl = "http://127.0.0.1:" + p;
        shopUrl = "http://localhost:" + p;
        try (InputStreamReader r = new InputStreamReader(
                LocalServer.class.getResourceAsStream("/localserver/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port and points the app's hosts at it (the three system properties). */
    public static LocalServer startForApp() throws IOException {
        LocalServer s = new LocalServer(0);
        System.setProperty(MAIN_URL_PROPERTY, s.mainUrl());
        System.setProperty(SHOP_URL_PROPERTY, s.shopUrl());
        System.setProperty(MAPS_URL_PROPERTY, s.mainUrl());
        return s;
    }

    /**
     * One server for the whole JVM, started (startForApp) on first use. AppRestClient and
     * ApiRestClient keep the hosts in static finals when they first load, so every test of a run
     * must talk to the same server: call reset() between tests for a clean state.
     */
    public static synchronized LocalServer shared() throws IOException {
        if (shared == null) shared = startForApp();
        return shared;
    }

    /** Forgets everything the server was sent: back to the seed data. */
    public synchronized void reset() {
        // a copy: tests may change the categories
        main = new MainApi(this, seed.deepCopy());
        // a copy: tests may add products to the shop
        shop = new ShopApi(this, seed.getAsJsonObject("shop").deepCopy());
        failing.clear();
    }

    /** Makes a call (e.g. "POST /api/orders-offers") fail as on a lost network (no reply) until the next reset. */
    public synchronized void failCall(String call) {
        failing.add(call);
    }

    public String mainUrl() {
        return mainUrl;
    }

    public String shopUrl() {
        return shopUrl;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- the agents' side and the SMS, for tests and the start ----

    /** The activation code the server sent by "SMS" to this phone (as registered, with or without country key). */
    public synchronized String activationCodeFor(String phone) {
        return main.activationCodeFor(phone);
    }

    /** An agent makes an offer on an order; returns the offer id. additionalQue, if not empty, is a question to the client. */
    public synchronized long makeOffer(long serviceId, String agentName, String price, String additionalQue) {
        return main.makeOffer(serviceId, agentName, price, additionalQue);
    }

    /** The offer's agent writes in the order's chat (a question or an answer); the client is notified. */
    public synchronized void agentComment(long offerId, String text) {
        main.agentComment(offerId, text);
    }

    /** The agent of the accepted offer reports the work done: the order moves to the completed list. */
    public synchronized void finishOrder(long serviceId) {
        main.finishOrder(serviceId);
    }

    /** The shop answers the oldest unanswered question on a product. */
    public synchronized void answerProductQuestion(String productId, String answer) {
        shop.answerQuestion(productId, answer);
    }

    /** The shop gets count more products in a catalog ("Extra product 1".., 10.00 each, in stock). */
    public synchronized void addShopProducts(String catalogId, int count) {
        shop.addProducts(catalogId, count);
    }

    /** Sets the stock level of a shop product (by its code). */
    public synchronized void setShopStock(String code, int level) {
        shop.setStock(code, level);
    }

    /** Sets a shop order's payment status (Aimeos numbers: 6 = received). */
    public synchronized void setShopOrderPaid(String orderId) {
        shop.paidOrder(orderId);
    }

    /** The shop delivers an order; while a product of it is unrated, its buyer is asked to rate it (notification type 6). */
    public synchronized void deliverShopOrder(String orderId) {
        String buyer = shop.delivered(orderId);
        if (buyer != null) main.askToRateShopOrder(buyer, orderId);
    }

    /** The shop customer with this mobile has count more orders of one product, each as placed with cash on delivery. */
    public synchronized void addShopOrders(String mobile, String productId, int count) {
        shop.addOrders(mobile, productId, count);
    }

    /** App versions (the versionNumber header) below this one are refused with isOld 1 on order and accept. */
    public synchronized void setOldestClientVersion(int version) {
        main.oldestVersion = version;
    }

    /** A category becomes busy (no new orders) or takes orders again. */
    public synchronized void setCategoryBusy(String categoryId, boolean busy) {
        main.setCategoryBusy(categoryId, busy);
    }

    // ---- what the server holds, for tests ----

    /** Ids of the service orders this phone's user created, oldest first. */
    public synchronized java.util.List<Long> orderIdsOf(String phone) {
        return main.orderIdsOf(phone);
    }

    /** A copy of one service order as the app receives it (null if unknown). */
    public synchronized JsonObject serviceOrder(long serviceId) {
        return main.order(serviceId);
    }

    /** The push tokens the app registered (addDeviceToken) for this phone's user. */
    public synchronized java.util.List<String> deviceTokensOf(String phone) {
        return main.deviceTokensOf(phone);
    }

    /** Whether this phone's user has exactly this password set. */
    public synchronized boolean passwordIs(String phone, String password) {
        return main.passwordIs(phone, password);
    }

    /** Copies of the agent sign-ups, problem reports, busy-category requests and payment calls received. */
    public synchronized java.util.List<JsonObject> agentSignups() {
        return main.copies("signups");
    }

    public synchronized java.util.List<JsonObject> reports() {
        return main.copies("reports");
    }

    public synchronized java.util.List<JsonObject> busyRequests() {
        return main.copies("busy");
    }

    public synchronized java.util.List<JsonObject> payments() {
        return main.copies("payments");
    }

    /** Ids of the shop orders placed, oldest first. */
    public synchronized java.util.List<String> shopOrderIds() {
        return shop.orderIds();
    }

    public static void main(String[] args) throws IOException {
        LocalServer s = new LocalServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local server running.");
        System.out.println("  main API: " + s.mainUrl());
        System.out.println("  shop:     " + s.shopUrl());
        System.out.println("Point the app at it with:");
        System.out.println("  -D" + MAIN_URL_PROPERTY + "=" + s.mainUrl() + " -D" + SHOP_URL_PROPERTY + "=" + s.shopUrl()
                + " -D" + MAPS_URL_PROPERTY + "=" + s.mainUrl());
        System.out.println("Agent side: GET " + s.mainUrl() + "/local/activation-code?mobile=..., POST /local/offer {serviceId,name,price,question},"
                + " /local/comment {offerId,text}, /local/finish {serviceId}, /local/answer {productId,answer}");
    }

    // ---- plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        String type = "application/json; charset=utf-8";
        byte[] bytes;
        try {
            Call c = new Call(ex);
            if (c.path.startsWith("/media/")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            JsonElement reply;
            synchronized (this) {
                if (failing.contains(c.method + " " + c.path)) {
                    ex.close();
                    return;
                }
                reply = local(c);
                if (reply == null) reply = main.handle(c);
                if (reply == null) reply = shop.handle(c);
            }
            if (reply == null) {
                status = 404;
                reply = MainApi.fail("No such call: " + c.method + " " + c.path);
            } else if (reply.isJsonObject() && reply.getAsJsonObject().has("errors")) {
                // JSON:API errors: not 400, which ApiRestClient hands over as a success
                status = 422;
            }
            if (reply.isJsonPrimitive()) {
                // plain text replies (the QPay page)
                type = "text/html; charset=utf-8";
                body = reply.getAsString();
            } else {
                body = GSON.toJson(reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(MainApi.fail("Server error: " + e));
        }
        bytes = body.getBytes(StandardCharsets.UTF_8);
        send(ex, status, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The /local/... calls that stand in for the agent app and the SMS gateway. */
    private JsonElement local(Call c) {
        if (!c.path.startsWith("/local/")) return null;
        JsonObject r = MainApi.ok();
        switch (c.path) {
            case "/local/activation-code":
                r.addProperty("code", activationCodeFor(c.p("mobile", "")));
                return r;
            case "/local/offer":
                r.addProperty("offerId", makeOffer(Long.parseLong(c.p("serviceId")), c.p("name", "Agent"),
                        c.p("price", "100"), c.p("question", "")));
                return r;
            case "/local/comment":
                agentComment(Long.parseLong(c.p("offerId")), c.p("text", ""));
                return r;
            case "/local/finish":
                finishOrder(Long.parseLong(c.p("serviceId")));
                return r;
            case "/local/answer":
                answerProductQuestion(c.p("productId"), c.p("answer", ""));
                return r;
            case "/local/paid":
                setShopOrderPaid(c.p("orderId"));
                return r;
            default:
                return null;
        }
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
