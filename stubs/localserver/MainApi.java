// Stand-in for the app's main API server (Constants.APP_SYAANH_HTTPS), served by LocalServer: replies {success, message, data}.
package localserver;

import com.dravemex.syannahlibrary.shared.AppUtility;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The main API (Constants.APP_SYAANH_HTTPS): users and their codes, tokens, passwords and
 * profiles, service orders with images, offers, favourites, comments, ratings, reports,
 * notifications, cards and agent sign-ups. Every reply is HTTP 200 with {success: 0 = OK, 1 = error,
 * message}, because AppRestClient drops any other status without calling back.
 */
class MainApi {
    // Type_id of an order: 1 = waiting for offers, 5 = offer accepted (in progress), 3 = completed or cancelled
    private static final String NEW = "1", ACCEPTED = "5", DONE = "3";

    private final LocalServer server;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100;

    static final class User {
        long id;
        String mobile, countryKey, name = "", email = "", image = "", password, token, code;
        String countryId = "1";
        final List<String> deviceTokens = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        int completed;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    /** App versions (versionNumber header) below this are told to update on order and accept. */
    int oldestVersion;
    private final Map<Long, JsonObject> agents = new LinkedHashMap<>();
    private final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Long, JsonObject> offers = new LinkedHashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> agentSignups = new ArrayList<>();
    private final List<JsonObject> busyRequests = new ArrayList<>();
    private final List<JsonObject> payments = new ArrayList<>();

    MainApi(LocalServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    // ---- envelope ----

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", 0);
        o.addProperty("status_code", 200);
        o.addProperty("message", "OK");
        return o;
    }

    static JsonObject ok(String message) {
        JsonObject o = ok();
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("status_code", 400);
        o.addProperty("message", message);
        o.addProperty("error_details", "");
        return o;
    }

    private boolean tooOld(Call c) {
        try {
            return Integer.parseInt(c.version) < oldestVersion;
        } catch (NumberFormatException e) {
            return oldestVersion > 0;
        }
    }

    /** The refusal of an outdated app: isOld 1 makes it show the update dialog. */
    private static JsonObject old() {
        JsonObject r = fail("This version of the app is too old. Please update it.");
        r.addProperty("isOld", 1);
        return r;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    /** The paginated list shape: data {data: [...], total, current_page, last_page, per_page}. */
    private static JsonObject page(List<JsonObject> all, Call c) {
        return page(all, c, 20);
    }

    private static JsonObject page(List<JsonObject> all, Call c, int defaultPerPage) {
        int per = Math.max(1, c.pInt("per_page", defaultPerPage));
        int page = Math.max(1, c.pInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(all.get(i));
        JsonObject inner = new JsonObject();
        inner.add("data", items);
        inner.addProperty("total", all.size());
        inner.addProperty("current_page", page);
        inner.addProperty("per_page", per);
        inner.addProperty("last_page", Math.max(1, (all.size() + per - 1) / per));
        return data(inner);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String media(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : server.mainUrl() + "/" + path;
    }

    // ---- users ----

    private User me(Call c) {
        if (c.authorization == null) return null;
        String t = c.authorization.replaceFirst("^Bearer ", "");
        for (User u : users.values()) if (t.equals(u.token)) return u;
        return null;
    }

    private User byMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) return null;
        for (User u : users.values()) {
            if (mobile.equals(u.mobile) || mobile.equals(u.countryKey + u.mobile)
                    || mobile.equals("+" + u.countryKey + u.mobile)) return u;
        }
        return null;
    }

    String activationCodeFor(String phone) {
        User u = byMobile(phone);
        return u == null ? null : u.code;
    }

    private String newCode() {
        return String.format(Locale.US, "%04d", random.nextInt(10000));
    }

    /** The client object of SubmitCode and user-information (both key sets the parser reads). */
    private JsonObject client(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", String.valueOf(u.id));
        d.addProperty("id", String.valueOf(u.id));
        d.addProperty("username", u.name);
        d.addProperty("name", u.name);
        d.addProperty("country_id", Integer.parseInt(u.countryId));
        d.addProperty("image", u.image);
        d.addProperty("img_url", u.image);
        d.addProperty("email", u.email);
        d.addProperty("CompletedRequestsForClient", String.valueOf(u.completed));
        d.addProperty("phone_number", u.mobile);
        d.addProperty("hasPassword", u.password != null);
        return d;
    }

    /**
     * Opens the registration body: {"publicHash": AppUtility.getEncryptedValue(json)}, AES/CBC with
     * the app's key and IV, Base64.
     */
    static String decryptPublicHash(String hash) throws Exception {
        Cipher cipher = Cipher.getInstance(AppUtility.ENCRYPTION_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(AppUtility.ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AppUtility.ENCRYPTION_IV.getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(hash)), StandardCharsets.UTF_8);
    }

    private void notify(long userId, int type, String message, long serviceId, long offerId, int tabId) {
        JsonObject n = new JsonObject();
        n.addProperty("idOfNotification", String.valueOf(++nextId));
        n.addProperty("NotificationType", String.valueOf(type));
        n.addProperty("message", message);
        n.addProperty("serviceId", String.valueOf(serviceId));
        n.addProperty("offerId", String.valueOf(offerId));
        n.addProperty("TabId", String.valueOf(tabId));
        n.addProperty("fromUserId", "0");
        n.addProperty("fromDevice", "android");
        n.addProperty("isForOfferList", type == 1);
        n.addProperty("isVisitAccept", "0");
        n.addProperty("isRead", false);
        n.addProperty("created_at", now());
        n.addProperty("userId", userId);
        notifications.add(0, n);
    }

    // ---- seed lookups ----

    void setCategoryBusy(String id, boolean busy) {
        category(id).addProperty("is_busy", busy ? 1 : 0);
    }

    private JsonObject category(String id) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (s(cat, "id").equals(id)) return cat;
        }
        return null;
    }

    private JsonObject subCategory(String id) {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            for (JsonElement sub : e.getAsJsonObject().getAsJsonArray("subCat")) {
                if (s(sub.getAsJsonObject(), "id").equals(id)) return sub.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject categoryView(JsonObject cat, boolean ar) {
        JsonObject o = cat.deepCopy();
        o.remove("intro");
        o.remove("badges");
        o.addProperty("title", s(cat, ar ? "title_ar" : "title_en"));
        o.addProperty("description", s(cat, ar ? "description_ar" : "description_en"));
        o.addProperty("isSelected", 0);
        o.addProperty("cat_image", media(s(cat, "cat_image")));
        JsonArray subs = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("subCat")) {
            JsonObject sub = e.getAsJsonObject().deepCopy();
            sub.addProperty("title", s(sub, ar ? "title_ar" : "title_en"));
            sub.addProperty("cat_image", media(s(sub, "cat_image")));
            subs.add(sub);
        }
        o.add("subCat", subs);
        return o;
    }

    private JsonArray seedList(String name) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"img", "banner", "banner_tablet", "cat_image", "badge", "image", "file"}) {
                if (o.has(k)) o.addProperty(k, media(s(o, k)));
            }
            out.add(o);
        }
        return out;
    }

    private JsonObject voucher(String code) {
        for (JsonElement e : seed.getAsJsonArray("vouchers")) {
            if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject voucherData(JsonObject v) {
        JsonObject d = new JsonObject();
        d.addProperty("amount", s(v, "amount"));
        d.addProperty("discountPercentage", s(v, "discountPercentage"));
        d.addProperty("expireDate", s(v, "expireDate"));
        d.addProperty("is_voucher", 1);
        d.addProperty("limit", s(v, "limit"));
        d.addProperty("userUsageCount", "0");
        d.addProperty("usedAmount", "0");
        d.addProperty("code", s(v, "code"));
        return d;
    }

    // ---- agents' side ----

    private JsonObject agent(String name) {
        for (JsonObject a : agents.values()) if (s(a, "provider_name").equals(name)) return a;
        long id = ++nextId;
        JsonObject a = new JsonObject();
        a.addProperty("provider_id", String.valueOf(id));
        a.addProperty("provider_name", name);
        a.addProperty("provider_name_ar", name);
        a.addProperty("provider_description", name + " services");
        a.addProperty("provider_mobile", "5550" + id);
        a.addProperty("image_url", media("media/agent.png"));
        a.addProperty("isCompany", "1");
        a.addProperty("companyType", "1");
        // a flag the app reads as an int: the company has submitted its name (its name is known here)
        a.addProperty("company_name_submitted", 1);
        a.addProperty("overall_rating", "0");
        a.addProperty("number_of_reviews", "0");
        a.addProperty("completedOrdersCount", "0");
        a.addProperty("percentage", "0");
        a.addProperty("totalSum", "0");
        a.addProperty("paidSum", "0");
        a.addProperty("credit", "0");
        a.addProperty("min_payable", "0");
        a.addProperty("country_id", "1");
        a.addProperty("email", "agent" + id + "@local.test");
        a.addProperty("is_starred", "0");
        agents.put(id, a);
        return a;
    }

    long makeOffer(long serviceId, String agentName, String price, String additionalQue) {
        JsonObject order = orders.get(serviceId);
        if (order == null || !s(order, "Type_id").equals(NEW)) throw new IllegalArgumentException("no open order " + serviceId);
        JsonObject a = agent(agentName);
        long id = ++nextId;
        JsonObject o = new JsonObject();
        o.addProperty("offerId", String.valueOf(id));
        o.addProperty("serviceId", String.valueOf(serviceId));
        o.addProperty("AgentId", s(a, "provider_id"));
        o.addProperty("AgentName", agentName);
        o.addProperty("AgentMobile", s(a, "provider_mobile"));
        o.addProperty("company", agentName);
        o.addProperty("CompanyLogo", s(a, "image_url"));
        o.addProperty("companyType", "1");
        o.addProperty("IsCompany", "1");
        o.addProperty("is_starred", "0");
        o.addProperty("companyRate", s(a, "overall_rating"));
        o.addProperty("offerPrice", price);
        o.addProperty("offerDuration", "1");
        o.addProperty("durationType", "1");
        o.addProperty("offerDescrip", "Offer from " + agentName);
        o.addProperty("warranty", "1");
        o.addProperty("warrantyType", "1");
        o.addProperty("isFinalCost", "1");
        o.addProperty("finalCost", price);
        o.addProperty("isCostAfterVisit", "0");
        o.addProperty("visitOfCost", "0");
        o.addProperty("costUnit", "");
        o.addProperty("unit_id", "");
        o.addProperty("additionalQue", additionalQue == null ? "" : additionalQue);
        o.addProperty("queAnswer", "");
        o.addProperty("edit_count", "0");
        o.addProperty("accepted", false);
        o.addProperty("favourite", "0");
        o.addProperty("isRead", false);
        o.addProperty("date", now());
        o.addProperty("commentsCount", "0");
        o.addProperty("unreadAgentComments", "0");
        o.addProperty("unreadClientComments", "0");
        o.addProperty("reason", "");
        o.addProperty("isClientAgree", "0");
        o.addProperty("isclosvisit", "0");
        o.addProperty("invoiceImage", "");
        o.addProperty("offersAcceptedCount", s(a, "completedOrdersCount"));
        o.addProperty("offersCompeted", s(a, "completedOrdersCount"));
        o.addProperty("defaultCategoryImage", s(order, "category_image"));
        o.add("image", new JsonArray());
        o.add("works", new JsonArray());
        o.add("badgesdata", new JsonArray());
        offers.put(id, o);
        order.addProperty("offers", String.valueOf(Integer.parseInt(s(order, "offers")) + 1));
        order.addProperty("AgentHasOffer", "1");
        notify(order.get("orderAuthorId").getAsLong(), 1, agentName + " made an offer on your order", serviceId, id, 1);
        return id;
    }

    void agentComment(long offerId, String text) {
        JsonObject offer = offers.get(offerId);
        if (offer == null) throw new IllegalArgumentException("no offer " + offerId);
        JsonObject order = orders.get(Long.parseLong(s(offer, "serviceId")));
        addComment(order, offer, Long.parseLong(s(offer, "AgentId")), true, text, false);
        bump(offer, "unreadClientComments");
        bump(order, "unreadClientComments");
        notify(order.get("orderAuthorId").getAsLong(), 4, s(offer, "AgentName") + ": " + text,
                Long.parseLong(s(order, "service_id")), offerId, 4);
        // from the agent: the chat it opens loads the comments between the client and this agent
        notifications.get(0).addProperty("fromUserId", s(offer, "AgentId"));
    }

    void finishOrder(long serviceId) {
        JsonObject order = orders.get(serviceId);
        if (order == null || !s(order, "Type_id").equals(ACCEPTED)) throw new IllegalArgumentException("no order in progress " + serviceId);
        order.addProperty("order_status_agent", "3");
        order.addProperty("agentCompletedDate", now());
        complete(order);
        notify(order.get("orderAuthorId").getAsLong(), 4, "Your order is done. Please rate the service.", serviceId,
                Long.parseLong("0" + s(order, "acceptedOfferId")), 2);
    }

    private void complete(JsonObject order) {
        order.addProperty("Type_id", DONE);
        order.addProperty("order_type", "10");
        order.addProperty("status", "Completed");
        order.addProperty("order_status_client", "Completed");
        order.addProperty("CompletionDate", now());
        User u = users.get(order.get("orderAuthorId").getAsLong());
        if (u != null) order.addProperty("CompletedRequestsForClient", String.valueOf(++u.completed));
        JsonObject a = agents.get(Long.parseLong("0" + s(order, "AgentId")));
        if (a != null) bump(a, "completedOrdersCount");
    }

    private static void bump(JsonObject o, String k) {
        o.addProperty(k, String.valueOf(Integer.parseInt("0" + s(o, k)) + 1));
    }

    private void addComment(JsonObject order, JsonObject offer, long from, boolean isAgent, String text, boolean image) {
        JsonObject m = new JsonObject();
        m.addProperty("id", ++nextId);
        m.addProperty("for_offer", offer == null ? "0" : s(offer, "offerId"));
        m.addProperty("comment", text);
        m.addProperty("service_id", s(order, "service_id"));
        m.addProperty("isAgent", isAgent ? "1" : "0");
        m.addProperty("isCompany", isAgent ? "1" : "0");
        m.addProperty("companyType", isAgent ? "1" : "0");
        m.addProperty("is_image", image ? "1" : "0");
        m.addProperty("created_at", now());
        JsonObject user = new JsonObject();
        user.addProperty("id", from);
        JsonObject a = agents.get(from);
        User u = users.get(from);
        user.addProperty("username", a != null ? s(a, "provider_name") : u != null ? u.name : "");
        user.addProperty("email", a != null ? s(a, "email") : u != null ? u.email : "");
        user.addProperty("image", a != null ? s(a, "image_url") : u != null ? u.image : "");
        m.add("user", user);
        comments.add(m);
        bump(order, "commentsCount");
        if (offer != null) bump(offer, "commentsCount");
    }

    // ---- calls ----

    JsonElement handle(Call c) {
        String t;
        if (c.path.startsWith("/maps/api/directions/")) return directions(c);
        if (c.is("GET", "/qPay")) {
            // the QPay page: nothing is paid until someone follows the pay link
            String done = server.mainUrl() + "/qPay/result?transaction_id=" + ++nextId + "&qpay_transaction_id=Q" + nextId;
            return new JsonPrimitive("<html><body><p>QPay stand-in: " + c.p("amount", "") + "</p>"
                    + "<a href=\"" + done + "&Response_Status=0000\">Pay</a> <a href=\"" + done + "&Response_Status=2996\">Cancel</a></body></html>");
        }
        if (c.is("GET", "/qPay/result")) return new JsonPrimitive("<html><body>" + c.p("Response_Status", "") + "</body></html>");
        if (!c.path.startsWith("/api/") && !c.path.startsWith("/getUserInfo/")) return null;
        User me = me(c);
        boolean ar = "ar".equals(c.lang);
        switch (c.method + " " + c.path) {
            case "GET /api/countries":
                return data(seedList("countries"));
            case "GET /api/Cities":
                return data(seedList("cities"));
            case "GET /api/Areas":
                return data(seedList("areas"));
            case "GET /api/keys":
                return data(seedList("keys"));
            case "GET /api/app-banners":
            case "GET /api/banners":
                return data(seedList("banners"));
            case "GET /api/getDynamicCategoryNew":
                return data(seedList("forms"));
            case "GET /api/Categories": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("categories")) list.add(categoryView(e.getAsJsonObject(), ar));
                JsonObject r = data(list);
                r.addProperty("client_version_number", "1");
                r.addProperty("version_number", "1");
                return r;
            }
            case "GET /api/faqs": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("faqs")) {
                    if (s(e.getAsJsonObject(), "type").equals(c.p("type", "ecommerce"))) list.add(e);
                }
                JsonObject r = data(list);
                r.addProperty("status", 0);
                return r;
            }
            case "GET /api/map-api": {
                // Google's geocode shape, which AddressMapsActivity reads: data.results[0]
                String street = "Street " + Math.round(Math.abs(Double.parseDouble(c.p("long", "0"))) * 1000) % 1000;
                String address = street + ", Near " + c.p("lat", "0") + ", " + c.p("long", "0") + ", Doha, Qatar";
                JsonObject route = new JsonObject();
                route.addProperty("long_name", street);
                route.addProperty("short_name", street);
                route.add("types", LocalServer.array(new JsonPrimitive("route")));
                JsonObject result = new JsonObject();
                result.addProperty("formatted_address", address);
                result.add("address_components", LocalServer.array(route));
                JsonObject d = new JsonObject();
                d.add("results", LocalServer.array(result));
                JsonObject r = data(d);
                r.addProperty("address", address);
                return r;
            }
            case "POST /api/register_as_user":
                return register(c);
            case "POST /api/ResendCode": {
                User u = byMobile(c.p("mobile"));
                if (u == null) return fail("This number is not registered");
                u.code = newCode();
                return ok("A new code was sent");
            }
            case "POST /api/SubmitCode": {
                User u = byMobile(c.p("mobile"));
                if (u == null || u.code == null || !u.code.equals(c.p("sms", "").trim())) return fail("The activation code is wrong");
                u.code = null;
                u.token = UUID.randomUUID().toString();
                JsonObject r = data(client(u));
                r.addProperty("api_token", u.token);
                r.addProperty("message", "Activated");
                return r;
            }
            case "POST /api/authenticate": {
                User u = byMobile(c.p("email"));
                if (u == null || u.password == null || !u.password.equals(c.p("password"))) return fail("Wrong phone or password");
                u.token = UUID.randomUUID().toString();
                JsonObject r = data(client(u));
                r.addProperty("api_token", u.token);
                return r;
            }
            case "POST /api/addDeviceToken": {
                if (me != null && !me.deviceTokens.contains(c.p("device_token", ""))) me.deviceTokens.add(c.p("device_token", ""));
                return ok();
            }
            case "GET /api/users/status": {
                JsonObject r = ok();
                boolean exists = users.containsKey(Long.parseLong("0" + c.p("userId", "0").replaceAll("\\D", "")))
                        || agents.containsKey(Long.parseLong("0" + c.p("userId", "0").replaceAll("\\D", "")));
                r.addProperty("is_deleted", exists ? 0 : 1);
                r.addProperty("status", exists ? 1 : 0);
                return r;
            }
            case "GET /api/changelanguage":
                return ok();
            case "POST /api/busy-category-request":
            case "GET /api/busy-category-request": {
                JsonObject b = new JsonObject();
                b.addProperty("category_id", c.p("category_id", ""));
                b.addProperty("userId", me == null ? 0 : me.id);
                busyRequests.add(b);
                return ok("We will let you know when the category is free");
            }
            case "GET /api/redeem-code": {
                JsonObject v = voucher(c.p("redeem_code", ""));
                if (v == null) {
                    JsonObject r = fail("This code is not valid");
                    r.addProperty("isRedeemApplied", 0);
                    return r;
                }
                JsonObject r = data(voucherData(v));
                r.addProperty("isRedeemApplied", 1);
                return r;
            }
            case "GET /api/payfort": {
                JsonObject r = ok();
                r.addProperty("sdk_token", "local-sdk-" + UUID.randomUUID());
                r.addProperty("transaction_id", ++nextId);
                return r;
            }
            case "POST /api/payfort-status":
            case "POST /api/ecommerce-order": {
                JsonObject p = c.body().deepCopy();
                p.addProperty("path", c.path);
                payments.add(p);
                if (c.path.equals("/api/ecommerce-order")) server.shop.paidOrder(c.p("order_id"));
                return ok();
            }
            default:
        }
        if (c.path.startsWith("/maps/")) return null;
        if ((t = c.tail("GET", "/api/get-intros-by-category/")) != null) {
            JsonObject cat = category(t);
            if (cat == null || !cat.has("intro")) return fail("No intro for this category");
            JsonObject intro = cat.getAsJsonObject("intro").deepCopy();
            for (String k : new String[]{"files", "works", "promises", "rating_en", "rating_ar"}) {
                JsonArray items = new JsonArray();
                for (JsonElement e : intro.getAsJsonArray(k)) {
                    JsonObject o = e.getAsJsonObject();
                    for (String m : new String[]{"file", "icon", "cat_image"}) if (o.has(m)) o.addProperty(m, media(s(o, m)));
                    items.add(o);
                }
                intro.add(k, items);
            }
            JsonObject r = ok();
            r.add("intro", intro);
            return r;
        }
        if ((t = c.tail("GET", "/api/get-category-bages/")) != null || (t = c.tail("GET", "/api/get-subcategory-bages/")) != null) {
            JsonObject cat = c.path.contains("subcategory") ? null : category(t);
            JsonObject sub = cat == null ? subCategory(t) : null;
            if (sub != null) {
                for (JsonElement e : seed.getAsJsonArray("categories")) {
                    for (JsonElement x : e.getAsJsonObject().getAsJsonArray("subCat")) if (x == sub) cat = e.getAsJsonObject();
                }
            }
            if (cat == null) return fail("No such category");
            JsonObject b = new JsonObject();
            b.addProperty("category_id", s(cat, "id"));
            b.addProperty("category_en", s(cat, "title_en"));
            b.addProperty("category_ar", s(cat, "title_ar"));
            b.addProperty("sub_category_id", sub == null ? "" : s(sub, "id"));
            b.addProperty("sub_category_en", sub == null ? "" : s(sub, "title_en"));
            b.addProperty("sub_category_ar", sub == null ? "" : s(sub, "title_ar"));
            JsonArray badges = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("badges")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("badge", media(s(x, "badge")));
                badges.add(x);
            }
            b.add("badges", badges);
            b.add("works", new JsonArray());
            // RateBadgeFollowVendorFragment reads the badges from the top level (parseCategoryBadges)
            JsonObject r = data(LocalServer.array(b));
            r.add("badges", badges);
            return r;
        }
        if ((t = c.tail("GET", "/getUserInfo/")) != null) {
            JsonObject a = agents.get(Long.parseLong(t));
            return a == null ? fail("No such provider") : data(a);
        }
        if (c.is("GET", "/api/getRequestsCompanies")) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : ratings) if (s(r, "AgentId").equals(c.p("AgentId", ""))) rows.add(r);
            return page(rows, c);
        }
        if (c.is("POST", "/api/agent-register")) return agentRegister(c);

        // everything below needs a signed-in user
        if (me == null) return fail("Please sign in first");
        switch (c.method + " " + c.path) {
            case "GET /api/authenticate/user": {
                JsonObject r = data(client(me));
                r.addProperty("hasPassword", me.password != null);
                return r;
            }
            case "GET /api/user-information": {
                JsonObject r = data(client(me));
                r.addProperty("api_token", me.token);
                return r;
            }
            case "POST /api/updateClientInfo": {
                if (c.p("name") != null) me.name = c.p("name");
                if (c.p("image") != null) me.image = c.p("image").startsWith("http") ? c.p("image") : media("media/user-" + me.id + ".png");
                if (c.p("email") != null) me.email = c.p("email");
                return data(client(me));
            }
            case "POST /api/logout":
                me.deviceTokens.remove(c.p("fcmtoken", ""));
                me.token = null;
                return ok("Signed out");
            case "POST /api/setPassword":
                if (c.p("password", "").length() < 6) return fail("The password needs at least 6 characters");
                me.password = c.p("password");
                return ok("Password set");
            case "POST /api/changePassword":
                if (me.password != null && !me.password.equals(c.p("oldPassword"))) return fail("The old password is wrong");
                if (c.p("newPassword", "").length() < 6) return fail("The password needs at least 6 characters");
                me.password = c.p("newPassword");
                return ok("Password changed");
            case "POST /api/resetPasswordForClient":
                me.password = null;
                return ok("A link to set a new password was sent to " + me.mobile);
            case "POST /api/orders-offers": {
                JsonObject r = ok();
                int orderCount = 0, offerCount = 0;
                // serviceIds is one string (ResponseOrdersOffers), the ids with offers joined by commas
                List<String> ids = new ArrayList<>();
                for (JsonObject o : mine(me)) {
                    if (!s(o, "Type_id").equals(NEW)) continue;
                    orderCount++;
                    int n = Integer.parseInt(s(o, "offers"));
                    offerCount += n;
                    if (n > 0) ids.add(s(o, "service_id"));
                }
                r.addProperty("total_orders", orderCount);
                r.addProperty("total_offers", offerCount);
                r.addProperty("serviceIds", String.join(",", ids));
                return r;
            }
            case "GET /api/getAllRecentLocations": {
                // the places of the user's orders, each once: each order's own and its place answers
                JsonArray places = new JsonArray();
                for (JsonObject o : mine(me)) {
                    addPlace(places, s(o, "location"), s(o, "latitude"), s(o, "longitude"));
                    for (JsonElement a : o.getAsJsonArray("answers")) {
                        addPlace(places, s(a.getAsJsonObject(), "value"), s(a.getAsJsonObject(), "latitude"), s(a.getAsJsonObject(), "longitude"));
                    }
                }
                return data(places);
            }
            case "POST /api/RequestServices":
                return tooOld(c) ? old() : requestService(c, me);
            case "POST /api/images": {
                JsonObject o = orders.get(Long.parseLong(c.p("requestId", "0")));
                if (o == null) return fail("No such order");
                addImage(o, media("media/order-" + s(o, "service_id") + "-" + ++nextId + ".png"));
                return ok();
            }
            case "POST /api/add-files-order": {
                JsonObject o = orders.get(Long.parseLong(c.p("requestId", "0")));
                if (o == null) return fail("No such order");
                for (String name : c.files.keySet()) addImage(o, media("media/order-" + s(o, "service_id") + "-" + ++nextId + ".png"));
                return ok();
            }
            case "GET /api/newGetAllRequests": {
                if (c.p("serviceId") != null) {
                    JsonObject o = orders.get(Long.parseLong(c.p("serviceId")));
                    if (o == null || o.get("orderAuthorId").getAsLong() != me.id) return fail("No such order");
                    return page(List.of(o), c);
                }
                String type = c.p("type", "");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : mine(me)) {
                    String ty = s(o, "Type_id");
                    if (type.isEmpty() || (type.equals("3") ? ty.equals(DONE) : !ty.equals(DONE))) list.add(o);
                }
                return page(list, c);
            }
            case "GET /api/offer": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : offersOf(me, c.p("serviceId", ""))) list.add(o);
                return page(list, c);
            }
            case "GET /api/Favourite": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : offersOf(me, c.p("serviceId", ""))) if (s(o, "favourite").equals("1")) list.add(o);
                return page(list, c);
            }
            case "POST /api/Favourite": {
                JsonObject o = myOffer(me, c.p("offerId"));
                if (o == null) return fail("No such offer");
                o.addProperty("favourite", "1");
                return ok("Added to favourites");
            }
            case "POST /api/setAsRead": {
                int type = c.pInt("typeOfRead", 0);
                if (type == 1) {
                    JsonObject o = orders.get(Long.parseLong(c.p("service_id", "0")));
                    if (o != null) o.addProperty("isRead", true);
                } else if (type == 2) {
                    JsonObject o = myOffer(me, c.p("offer_id"));
                    if (o != null) o.addProperty("isRead", true);
                } else {
                    for (JsonObject n : notifications) {
                        if (n.get("userId").getAsLong() == me.id && s(n, "idOfNotification").equals(c.p("notif_id", ""))) {
                            n.addProperty("isRead", true);
                        }
                    }
                }
                return ok();
            }
            case "POST /api/acceptOffer":
                return tooOld(c) ? old() : acceptOffer(c, me);
            case "GET /api/cancel-offer": {
                JsonObject offer = myOffer(me, c.p("offerId"));
                if (offer == null || !offer.get("accepted").getAsBoolean()) return fail("This offer is not accepted");
                JsonObject o = orders.get(Long.parseLong(s(offer, "serviceId")));
                offer.addProperty("accepted", false);
                offer.addProperty("reason", "Cancelled by the client");
                o.addProperty("Type_id", NEW);
                o.addProperty("order_type", "7");
                o.addProperty("status", "New");
                o.addProperty("order_status_client", "New");
                o.addProperty("accepted", false);
                o.addProperty("acceptedOfferId", "");
                o.addProperty("AgentId", "");
                o.addProperty("AgentMobile", "");
                o.addProperty("agentCompany", "");
                o.addProperty("offerCancelReason", "Cancelled by the client");
                return ok("The offer was cancelled");
            }
            case "GET /api/getOfferByUserIdAndServiceId": {
                // the offer of the order's provider (the accepted one), as rehire asks for it
                JsonObject o = orders.get(Long.parseLong("0" + c.p("serviceId", "")));
                if (o == null || o.get("orderAuthorId").getAsLong() != me.id) return fail("No such order");
                for (JsonObject offer : offersOf(me, s(o, "service_id"))) {
                    if (s(offer, "AgentId").equals(s(o, "AgentId"))) return data(offer);
                }
                return fail("No offer from this provider");
            }
            case "GET /api/que-answer": {
                JsonObject offer = myOffer(me, c.p("offer_id"));
                if (offer == null) return fail("No such offer");
                JsonObject r = ok();
                r.addProperty("question", s(offer, "additionalQue"));
                r.addProperty("answer", s(offer, "queAnswer"));
                r.addProperty("data", s(offer, "queAnswer"));
                return r;
            }
            case "POST /api/addNewComment": {
                JsonObject o = orders.get(Long.parseLong(c.p("serviceId", "0")));
                if (o == null || o.get("orderAuthorId").getAsLong() != me.id) return fail("No such order");
                JsonObject offer = c.p("for_offer") == null ? null : offers.get(Long.parseLong(c.p("for_offer")));
                if (offer == null) {
                    for (JsonObject x : offers.values()) {
                        if (s(x, "serviceId").equals(s(o, "service_id")) && s(x, "AgentId").equals(c.p("receiverId", ""))) offer = x;
                    }
                }
                // the client's first comment on an offer with a question is its answer
                if (offer != null && !s(offer, "additionalQue").isEmpty() && s(offer, "queAnswer").isEmpty()) {
                    offer.addProperty("queAnswer", c.p("comment", ""));
                }
                boolean image = "1".equals(c.p("image"));
                // an image arrives as Base64 (or a web address): the chat shows a link to it
                String text = image && !c.p("comment", "").startsWith("http") ? media("media/chat-" + ++nextId + ".png") : c.p("comment", "");
                addComment(o, offer, me.id, false, text, image);
                if (offer != null) bump(offer, "unreadAgentComments");
                bump(o, "unreadAgentComments");
                return ok("Sent");
            }
            case "POST /api/services/client_update_service_status":
                return updateStatus(c, me);
            case "POST /api/setRating":
                return setRating(c, me);
            case "POST /api/services/Reports": {
                JsonObject o = orders.get(Long.parseLong(c.p("serviceId", "0")));
                if (o == null) return fail("No such order");
                JsonObject r = new JsonObject();
                r.addProperty("serviceId", s(o, "service_id"));
                r.addProperty("userId", me.id);
                r.addProperty("report_txt", c.p("report_txt", ""));
                r.addProperty("created_at", now());
                reports.add(r);
                return ok("Thank you, we will look into it");
            }
            case "GET /api/getNotifiactions": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject n : notifications) if (n.get("userId").getAsLong() == me.id) list.add(n);
                // NotificationActivity sends only the page and counts 25 a page
                return page(list, c, 25);
            }
            case "GET /api/badgeNotifications": {
                int n = 0;
                for (JsonObject x : notifications) {
                    if (x.get("userId").getAsLong() == me.id && !x.get("isRead").getAsBoolean()) n++;
                }
                JsonObject r = ok();
                r.addProperty("count", n);
                r.addProperty("data", n);
                return r;
            }
            case "POST /api/get-user-cards": {
                JsonObject r = ok();
                JsonArray cards = new JsonArray();
                for (JsonObject card : me.cards) cards.add(card);
                r.add("cards", cards);
                return r;
            }
            case "POST /api/save-card": {
                if (c.p("token", "").isEmpty()) return fail("No card token");
                me.cards.removeIf(x -> s(x, "token").equals(c.p("token")));
                JsonObject card = new JsonObject();
                for (String k : new String[]{"token", "card_number", "card_expiry_date", "card_type"}) card.addProperty(k, c.p(k, ""));
                card.addProperty("card_token", c.p("token"));
                me.cards.add(card);
                return ok("Card saved");
            }
            case "POST /api/delete-card":
                return me.cards.removeIf(x -> s(x, "token").equals(c.p("token", ""))) ? ok("Card deleted") : fail("No such card");
            default:
        }
        if ((t = c.tail("GET", "/api/getClientInfo/")) != null) {
            User u = users.get(Long.parseLong(t));
            return u == null ? fail("No such user") : data(client(u));
        }
        if ((t = c.tail("GET", "/api/offer/")) != null) {
            JsonObject o = myOffer(me, t);
            return o == null ? fail("No such offer") : data(o);
        }
        if ((t = c.tail("DELETE", "/api/Favourite/")) != null) {
            JsonObject o = myOffer(me, t);
            if (o == null) return fail("No such offer");
            o.addProperty("favourite", "0");
            return ok("Removed from favourites");
        }
        if ((t = c.tail("POST", "/api/getComments/")) != null) {
            JsonArray list = new JsonArray();
            for (JsonObject m : comments) {
                if (!s(m, "service_id").equals(t)) continue;
                JsonObject offer = offers.get(Long.parseLong("0" + s(m, "for_offer")));
                String agentId = c.p("agentId", "");
                if (agentId.isEmpty() || offer == null || s(offer, "AgentId").equals(agentId)) list.add(m);
            }
            return data(list);
        }
        return null;
    }

    private JsonElement register(Call c) {
        JsonObject body;
        try {
            body = com.google.gson.JsonParser.parseString(decryptPublicHash(c.p("publicHash", ""))).getAsJsonObject();
        } catch (Exception e) {
            return fail("The registration data could not be read");
        }
        String mobile = s(body, "mobile").replaceAll("\\s", "");
        String key = s(body, "country_key").replace("+", "");
        if (mobile.length() < 6) return fail("Please enter a valid phone number");
        User u = byMobile(mobile);
        boolean fresh = u == null;
        if (fresh) {
            u = new User();
            u.id = ++nextId;
            u.mobile = mobile;
            u.countryKey = key;
            for (JsonElement e : seed.getAsJsonArray("countries")) {
                if (s(e.getAsJsonObject(), "country_CODE").equals(key)) u.countryId = s(e.getAsJsonObject(), "id");
            }
            users.put(u.id, u);
        }
        u.code = newCode();
        JsonObject r = ok("An activation code was sent to " + mobile);
        r.addProperty("newly_registered", fresh);
        return r;
    }

    private JsonElement agentRegister(Call c) {
        // no username: the sign-up form has no such field and always sends it empty
        for (String k : new String[]{"email", "password", "mobile"}) {
            if (c.p(k, "").isEmpty()) return fail("Please fill in " + k);
        }
        JsonObject a = new JsonObject();
        for (String k : new String[]{"email", "username", "mobile", "company", "company_ar", "country_id", "companyType"}) {
            a.addProperty(k, c.p(k, ""));
        }
        a.add("categories", strings(c.all("categories[")));
        a.add("area", strings(c.all("area[")));
        a.add("files", strings(new ArrayList<>(c.files.keySet())));
        a.addProperty("status", "pending");
        agentSignups.add(a);
        return ok("Thank you, we will review your request");
    }

    /** The shop asks the buyer of a delivered order to rate it: a type 6 notification naming the shop order. */
    void askToRateShopOrder(String phone, String shopOrderId) {
        User u = byMobile(phone);
        if (u != null) notify(u.id, 6, "Your shop order #" + shopOrderId + " was delivered. Please rate it.", Long.parseLong(shopOrderId), 0, 0);
    }

    List<Long> orderIdsOf(String phone) {
        List<Long> ids = new ArrayList<>();
        User u = byMobile(phone);
        if (u != null) for (JsonObject o : orders.values()) if (o.get("orderAuthorId").getAsLong() == u.id) ids.add(o.get("service_id").getAsLong());
        return ids;
    }

    JsonObject order(long id) {
        JsonObject o = orders.get(id);
        return o == null ? null : o.deepCopy();
    }

    List<String> deviceTokensOf(String phone) {
        User u = byMobile(phone);
        return u == null ? new ArrayList<>() : new ArrayList<>(u.deviceTokens);
    }

    boolean passwordIs(String phone, String password) {
        User u = byMobile(phone);
        return u != null && password != null && password.equals(u.password);
    }

    List<JsonObject> copies(String what) {
        List<JsonObject> from = what.equals("signups") ? agentSignups : what.equals("reports") ? reports
                : what.equals("busy") ? busyRequests : payments;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : from) out.add(o.deepCopy());
        return out;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private List<JsonObject> mine(User me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) if (o.get("orderAuthorId").getAsLong() == me.id) list.add(0, o);
        return list;
    }

    private List<JsonObject> offersOf(User me, String serviceId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : offers.values()) {
            JsonObject order = orders.get(Long.parseLong(s(o, "serviceId")));
            if (order.get("orderAuthorId").getAsLong() == me.id && (serviceId.isEmpty() || s(o, "serviceId").equals(serviceId))) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject myOffer(User me, String offerId) {
        if (offerId == null || !offerId.matches("\\d+")) return null;
        JsonObject o = offers.get(Long.parseLong(offerId));
        if (o == null) return null;
        JsonObject order = orders.get(Long.parseLong(s(o, "serviceId")));
        return order.get("orderAuthorId").getAsLong() == me.id ? o : null;
    }

    private static void addPlace(JsonArray places, String address, String latitude, String longitude) {
        if (address.isEmpty() || latitude.isEmpty()) return;
        JsonObject place = new JsonObject();
        place.addProperty("address", address);
        place.addProperty("latitude", Double.parseDouble(latitude));
        place.addProperty("longitude", Double.parseDouble(longitude));
        if (!places.contains(place)) places.add(place);
    }

    private void addImage(JsonObject order, String url) {
        JsonObject img = new JsonObject();
        img.addProperty("imgId", ++nextId);
        img.addProperty("imagePath", url);
        img.addProperty("videoPath", "");
        img.addProperty("type", "1");
        order.getAsJsonArray("image").add(img);
    }

    private JsonElement requestService(Call c, User me) {
        JsonObject cat = category(c.p("service_category_id", ""));
        if (cat == null) return fail("Please choose a category");
        JsonObject sub = subCategory(c.p("sub_category_id", ""));
        String redeem = c.p("redeem_code", c.p("voucher", ""));
        JsonObject v = redeem.isEmpty() ? null : voucher(redeem);
        if (!redeem.isEmpty() && v == null) return fail("This code is not valid");
        long id = ++nextId;
        JsonObject o = new JsonObject();
        o.addProperty("service_id", String.valueOf(id));
        o.addProperty("service_category_id", s(cat, "id"));
        o.addProperty("service_sub_category_id", sub == null ? "" : s(sub, "id"));
        o.addProperty("category", s(cat, "title_en"));
        o.addProperty("title", sub == null ? s(cat, "title_en") : s(sub, "title_en"));
        o.addProperty("title_en", sub == null ? s(cat, "title_en") : s(sub, "title_en"));
        o.addProperty("title_ar", sub == null ? s(cat, "title_ar") : s(sub, "title_ar"));
        if (sub != null) o.add("subCategory", sub.deepCopy());
        o.addProperty("category_image", media(s(cat, "cat_image")));
        o.add("image", new JsonArray());
        // answers: every form question of the category that the body answers
        JsonArray answers = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("forms")) {
            if (!s(f.getAsJsonObject(), "serviceId").equals(s(cat, "id"))) continue;
            for (JsonElement sec : f.getAsJsonObject().getAsJsonArray("serviceFields")) {
                for (JsonElement q : sec.getAsJsonObject().getAsJsonArray("questions")) {
                    String attr = s(q.getAsJsonObject(), "atributeName");
                    JsonElement value = c.body().get(attr);
                    if (value == null || value.isJsonNull()) continue;
                    JsonObject a = new JsonObject();
                    a.addProperty("title", s(q.getAsJsonObject(), "label"));
                    a.addProperty("title_ar", s(q.getAsJsonObject(), "label_ar"));
                    a.addProperty("atributeName", attr);
                    a.addProperty("value", value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    // RequestOrderDetails reads both coordinates of every answer ("" = no place)
                    a.addProperty("latitude", "");
                    a.addProperty("longitude", "");
                    // a place answer carries its coordinates: the main place (locations) those of the
                    // body, any other as the form sends it, [name, longitude, latitude]
                    if (s(q.getAsJsonObject(), "field").equals("map")) {
                        if (value.isJsonArray() && value.getAsJsonArray().size() == 3) {
                            a.addProperty("value", value.getAsJsonArray().get(0).getAsString());
                            a.addProperty("longitude", value.getAsJsonArray().get(1).getAsString());
                            a.addProperty("latitude", value.getAsJsonArray().get(2).getAsString());
                        } else if (attr.equals("locations")) {
                            a.addProperty("latitude", c.p("latitude", ""));
                            a.addProperty("longitude", c.p("longitude", ""));
                        }
                    }
                    answers.add(a);
                }
            }
        }
        o.add("answers", answers);
        o.addProperty("location", c.p("locations", ""));
        o.addProperty("Locations", c.p("locations", ""));
        o.addProperty("longitude", Double.parseDouble(c.p("longitude", "0").isEmpty() ? "0" : c.p("longitude", "0")));
        o.addProperty("latitude", Double.parseDouble(c.p("latitude", "0").isEmpty() ? "0" : c.p("latitude", "0")));
        o.addProperty("city", c.p("city_id", ""));
        o.addProperty("areas", c.p("area_id", ""));
        o.addProperty("created_at", now());
        o.addProperty("notes", c.p("notes", ""));
        o.addProperty("delivery_time", c.p("delivery_time", ""));
        o.addProperty("price", "");
        o.addProperty("status", "New");
        o.addProperty("order_status_client", "New");
        o.addProperty("order_status_agent", "0");
        o.addProperty("Type_id", NEW);
        o.addProperty("Typeofservice", "1");
        o.addProperty("order_type", "7");
        o.addProperty("AgentId", c.p("company_id", ""));
        o.addProperty("AgentMobile", "");
        o.addProperty("agentCompany", "");
        o.addProperty("AgentHasOffer", "0");
        o.addProperty("acceptedOfferId", "");
        o.addProperty("offers", "0");
        o.addProperty("assignTo", c.p("company_id", ""));
        o.addProperty("accepted", false);
        o.addProperty("isCancelled", "0");
        o.addProperty("cancelReason", "");
        o.addProperty("clientCancelReason", "");
        o.addProperty("offerCancelReason", "");
        o.addProperty("rejected", "0");
        o.addProperty("ServiceRateBeforeOrNot", "0");
        o.addProperty("rate", "");
        o.addProperty("client_review", "");
        o.addProperty("clientCost", "");
        for (String k : new String[]{"agentCost", "agentDate", "agentMaterialsCost", "agentCostAfterVisit", "orderCostAfterVisit",
                "visitCost", "unitType", "invoiceImage", "syaanhPercentage", "agentPercentage", "agentCompletedDate",
                "CompletionDate", "callStatus", "callDone", "agentCanceled", "isCloseVisit"}) {
            o.addProperty(k, "");
        }
        o.addProperty("isFinalCost", "1");
        o.addProperty("commentsCount", "0");
        o.addProperty("unreadAgentComments", "0");
        o.addProperty("unreadClientComments", "0");
        o.addProperty("CompletedRequestsForClient", String.valueOf(me.completed));
        o.addProperty("isRead", true);
        o.addProperty("orderAuthorId", me.id);
        o.addProperty("ClientMobile", me.mobile);
        o.addProperty("service_url", server.mainUrl() + "/order?id=" + id);
        if (v != null) o.add("voucherData", voucherData(v));
        orders.put(id, o);
        JsonObject r = ok("Your order was sent");
        r.addProperty("requestId", id);
        r.addProperty("ServiceInstructions", "");
        r.addProperty("redeemSuccess", v == null ? 0 : 1);
        r.addProperty("isOld", 0);
        r.addProperty("is_busy", Integer.parseInt(s(cat, "is_busy")));
        return r;
    }

    private JsonElement acceptOffer(Call c, User me) {
        JsonObject offer = myOffer(me, c.p("offerId"));
        if (offer == null || !s(offer, "serviceId").equals(c.p("serviceId"))) return fail("No such offer");
        JsonObject o = orders.get(Long.parseLong(s(offer, "serviceId")));
        if (!s(o, "Type_id").equals(NEW)) return fail("This order already has an accepted offer");
        offer.addProperty("accepted", true);
        o.addProperty("Type_id", ACCEPTED);
        o.addProperty("order_type", "8");
        o.addProperty("status", "In progress");
        o.addProperty("order_status_client", "In progress");
        o.addProperty("accepted", true);
        o.addProperty("acceptedOfferId", s(offer, "offerId"));
        o.addProperty("AgentId", s(offer, "AgentId"));
        o.addProperty("AgentMobile", s(offer, "AgentMobile"));
        o.addProperty("agentCompany", s(offer, "company"));
        o.addProperty("price", s(offer, "offerPrice"));
        o.addProperty("agentCost", s(offer, "offerPrice"));
        JsonObject r = ok("Offer accepted");
        r.addProperty("agentMobile", s(offer, "AgentMobile"));
        r.addProperty("isOld", 0);
        return r;
    }

    private JsonElement updateStatus(Call c, User me) {
        JsonObject o = orders.get(Long.parseLong(c.p("serviceId", "0")));
        if (o == null || o.get("orderAuthorId").getAsLong() != me.id) return fail("No such order");
        if (s(o, "Type_id").equals(DONE)) return fail("This order is already closed");
        String status = c.p("status", "");
        if (status.equals("1")) {
            o.addProperty("Type_id", DONE);
            o.addProperty("order_type", "11");
            o.addProperty("status", "Cancelled");
            o.addProperty("isCancelled", "1");
            o.addProperty("cancelReason", c.p("reason", ""));
            o.addProperty("clientCancelReason", c.p("reason", ""));
            o.addProperty("order_status_client", "Cancelled");
            // CancelOrderActivity reads the cancelled order from data
            JsonObject r = data(o.deepCopy());
            r.addProperty("message", "Your order was cancelled");
            return r;
        }
        if (status.equals("3")) {
            if (!s(o, "Type_id").equals(ACCEPTED)) return fail("No offer was accepted on this order");
            complete(o);
            JsonObject r = data(o.deepCopy());
            r.addProperty("message", "Marked as done");
            return r;
        }
        return fail("Unknown status");
    }

    private JsonElement setRating(Call c, User me) {
        JsonObject o = orders.get(Long.parseLong(c.p("service_id", "0")));
        if (o == null || o.get("orderAuthorId").getAsLong() != me.id) return fail("No such order");
        JsonObject body = c.body();
        // the overall rate: rate[0].rateValue (RateType as RateRateFragment sends it), or a plain number
        String rate = c.p("rate", "");
        if (body.has("rate") && body.get("rate").isJsonArray() && body.getAsJsonArray("rate").size() > 0) {
            JsonElement first = body.getAsJsonArray("rate").get(0);
            if (first.isJsonObject()) {
                for (String k : new String[]{"rate", "value", "rateValue"}) {
                    if (first.getAsJsonObject().has(k)) rate = s(first.getAsJsonObject(), k);
                }
            } else {
                rate = first.getAsString();
            }
        }
        if (rate.isEmpty()) rate = "5";
        rate = String.valueOf((int) Math.round(Double.parseDouble(rate)));
        o.addProperty("rate", rate);
        o.addProperty("ServiceRateBeforeOrNot", "1");
        o.addProperty("client_review", c.p("comments", ""));
        if (c.p("actualCost") != null) o.addProperty("clientCost", c.p("actualCost"));
        if (!s(o, "Type_id").equals(DONE) && s(o, "Type_id").equals(ACCEPTED)) complete(o);
        JsonObject row = new JsonObject();
        for (String k : new String[]{"service_id", "title", "city", "created_at", "areas", "latitude", "longitude", "location",
                "delivery_time", "category_image", "notes", "price", "AgentId", "category"}) {
            row.add(k, o.get(k));
        }
        JsonObject a = agents.get(Long.parseLong("0" + s(o, "AgentId")));
        row.addProperty("AgentName", a == null ? "" : s(a, "provider_name"));
        row.addProperty("Description", c.p("comments", ""));
        row.addProperty("comment", c.p("comments", ""));
        row.addProperty("date", now());
        row.addProperty("ClientCompletedDate", now());
        // a review row's rate is {companyRate, comment}, as ResponseParser.allRatings reads it;
        // companyRate is on a 0 to 10 scale, which the app halves for its five stars
        JsonObject given = new JsonObject();
        given.addProperty("companyRate", String.valueOf(Integer.parseInt(rate) * 2));
        given.addProperty("comment", c.p("comments", ""));
        row.add("rate", given);
        row.addProperty("companyRate", s(given, "companyRate"));
        row.addProperty("isRead", true);
        row.addProperty("mobile", me.mobile);
        row.add("badges", body.has("badges") ? body.get("badges") : new JsonArray());
        ratings.removeIf(x -> s(x, "service_id").equals(s(o, "service_id")));
        ratings.add(row);
        if (a != null) {
            double sum = 0;
            int n = 0;
            for (JsonObject r : ratings) {
                if (s(r, "AgentId").equals(s(a, "provider_id"))) {
                    sum += Double.parseDouble(s(r, "companyRate"));
                    n++;
                }
            }
            a.addProperty("overall_rating", String.format(Locale.US, "%.1f", sum / n));
            a.addProperty("number_of_reviews", String.valueOf(n));
        }
        return ok("Thank you for rating");
    }

    /** A straight route between origin and destination in the Directions JSON shape. */
    private JsonElement directions(Call c) {
        double[] from = latLng(c.p("origin", "0,0"));
        double[] to = latLng(c.p("destination", "0,0"));
        String line = Polyline.encode(from, to);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", line);
        JsonObject step = new JsonObject();
        step.add("polyline", polyline);
        step.add("start_location", point(from));
        step.add("end_location", point(to));
        JsonObject leg = new JsonObject();
        leg.add("steps", LocalServer.array(step));
        leg.add("start_location", point(from));
        leg.add("end_location", point(to));
        JsonObject route = new JsonObject();
        route.add("legs", LocalServer.array(leg));
        route.add("overview_polyline", polyline);
        JsonObject r = new JsonObject();
        r.add("routes", LocalServer.array(route));
        // Always OK, with one straight step, no distance or duration in the legs and the key
        // parameter unread; Google's Directions API checks the key, gives both values and returns
        // other statuses, such as ZERO_RESULTS when no route exists.
        r.addProperty("status", "OK");
        return r;
    }

    /**
     * Only "lat,lng" pairs are read; an address or place id, which Google's Directions API accepts
     * as origin or destination, throws here and LocalServer turns it into a 500.
     */
    private static double[] latLng(String s) {
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    /** Google's encoded polyline format. */
    static final class Polyline {
        static String encode(double[]... points) {
            StringBuilder sb = new StringBuilder();
            long lastLat = 0, lastLng = 0;
            for (double[] p : points) {
                long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
                put(sb, lat - lastLat);
                put(sb, lng - lastLng);
                lastLat = lat;
                lastLng = lng;
            }
            return sb.toString();
        }

        private static void put(StringBuilder sb, long v) {
            v = v < 0 ? ~(v << 1) : v << 1;
            while (v >= 0x20) {
                sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                v >>= 5;
            }
            sb.append((char) (v + 63));
        }
    }
}
