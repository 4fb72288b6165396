// Stand-in for the app's shop server, an Aimeos-like JSON:API store (Constants.APP_ECOMM_FINAL_URL, APP_ECOMM_FINAL_V1_URL), served by LocalServer.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The shop: an Aimeos-like JSON:API store under /brandstore/jsonapi, its account calls under /v1
 * and the site's own calls at the root, all on the shop host (http://localhost:PORT).
 * Catalogs, products, attributes and services come from the seed; stock, baskets, customers with
 * addresses, orders, ratings and questions are kept here. Links name the shop host, since the app
 * follows them as given.
 */
class ShopApi {
    private static final String JSONAPI_PATH = "/brandstore/jsonapi";
    // the language of the call being answered: texts come only in it, as Aimeos does
    private String lang = "en";

    private final LocalServer server;
    private final JsonObject seed;
    private long nextId = 1000;

    static final class Customer {
        String id, mobile, name, email, password, token;
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
    }

    static final class Basket {
        final List<JsonObject> products = new ArrayList<>();   // order.base.product.* attributes
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();   // type -> order.base.address.*
        final Map<String, String> services = new LinkedHashMap<>();   // type -> service id
        final List<String> coupons = new ArrayList<>();
    }

    static final class Order {
        String id, baseId, customerId, created;
        int statusPayment = 1, statusDelivery = 0;
        JsonObject base;
        final List<JsonObject> products = new ArrayList<>();
        final Map<String, JsonObject> addresses = new LinkedHashMap<>();
        final Map<String, String> services = new LinkedHashMap<>();
        final List<String> coupons = new ArrayList<>();
    }

    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Basket> baskets = new LinkedHashMap<>();
    private final Map<String, Order> bases = new LinkedHashMap<>();   // saved baskets, by base id
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> stock = new LinkedHashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();

    ShopApi(LocalServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonElement p : seed.getAsJsonArray("products")) {
            stock.put(s(p.getAsJsonObject(), "code"), p.getAsJsonObject().get("stock").getAsInt());
        }
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String jsonApiUrl() {
        return server.shopUrl() + JSONAPI_PATH;
    }

    private String media(String path) {
        return path.startsWith("http") ? path : server.shopUrl() + "/" + path;
    }

    private String cur() {
        return s(seed, "currency");
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private JsonObject seedItem(String list, String id) {
        for (JsonElement x : seed.getAsJsonArray(list)) if (s(x.getAsJsonObject(), "id").equals(id)) return x.getAsJsonObject();
        return null;
    }

    // ---- JSON:API building blocks ----

    private static JsonObject res(String type, String id, JsonObject attributes) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.add("attributes", attributes);
        o.add("relationships", new JsonObject());
        return o;
    }

    private static JsonObject ref(String type, String id, String listPrefix, String listType) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("type", type);
        if (listPrefix != null) {
            JsonObject a = new JsonObject();
            a.addProperty(listPrefix + ".lists.type", listType);
            a.addProperty(listPrefix + ".lists.domain", type);
            a.addProperty(listPrefix + ".lists.refid", id);
            a.addProperty(listPrefix + ".lists.position", 0);
            a.addProperty(listPrefix + ".lists.status", 1);
            r.add("attributes", a);
        }
        return r;
    }

    private static void relate(JsonObject res, String name, JsonObject ref) {
        JsonObject rel = res.getAsJsonObject("relationships");
        if (!rel.has(name)) {
            JsonObject d = new JsonObject();
            d.add("data", new JsonArray());
            rel.add(name, d);
        }
        rel.getAsJsonObject(name).getAsJsonArray("data").add(ref);
    }

    private static JsonObject link(String href, String... allow) {
        JsonObject l = new JsonObject();
        l.addProperty("href", href);
        JsonArray a = new JsonArray();
        for (String m : allow) a.add(m);
        l.add("allow", a);
        return l;
    }

    private JsonObject doc(JsonElement data, List<JsonObject> included, int total) {
        JsonObject d = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        meta.addProperty("prefix", (String) null);
        meta.addProperty("content-baseurl", server.shopUrl() + "/");
        JsonObject csrf = new JsonObject();
        csrf.addProperty("name", "_token");
        // The CSRF value is always the fixed string "local" in this stub, while Aimeos puts the
        // token of the current session here.
        csrf.addProperty("value", "local");
        meta.add("csrf", csrf);
        d.add("meta", meta);
        d.add("links", new JsonObject());
        d.add("data", data);
        JsonArray inc = new JsonArray();
        if (included != null) for (JsonObject o : included) inc.add(o);
        d.add("included", inc);
        return d;
    }

    private static void include(List<JsonObject> inc, JsonObject o) {
        for (JsonObject x : inc) if (s(x, "type").equals(s(o, "type")) && s(x, "id").equals(s(o, "id"))) return;
        inc.add(o);
    }

    private static JsonObject error(String title) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("detail", title);
        JsonObject d = new JsonObject();
        d.add("errors", LocalServer.array(e));
        d.add("meta", new JsonObject());
        return d;
    }

    /** Name (and for products long) texts in both languages, as included text items. */
    private void texts(JsonObject res, String domain, JsonObject src, List<JsonObject> inc) {
        // text types as the app keys them: "name", and "short" and "long" from the description
        String[][] kinds = {{"name", "name"}, {"short", "description"}, {"long", "description"}};
        for (String[] kind : kinds) {
            String content = s(src, kind[1] + "_" + lang);
            if (content.isEmpty()) continue;
            String id = domain + "-" + s(src, "id") + "-" + kind[0] + "-" + lang;
            JsonObject a = new JsonObject();
            a.addProperty("text.id", id);
            a.addProperty("text.type", kind[0]);
            a.addProperty("text.typename", kind[0]);
            a.addProperty("text.languageid", lang);
            // an attribute's label names its type: the filter screen groups the attributes by it
            a.addProperty("text.label", domain.equals("attribute") ? s(src, "type") : content);
            a.addProperty("text.domain", domain);
            a.addProperty("text.content", content);
            a.addProperty("text.status", 1);
            include(inc, res("text", id, a));
            relate(res, "text", ref("text", id, domain, "default"));
        }
    }

    private JsonObject mediaItem(String domain, String id, String url) {
        JsonObject a = new JsonObject();
        a.addProperty("media.id", id);
        a.addProperty("media.domain", domain);
        a.addProperty("media.label", url);
        a.addProperty("media.languageid", (String) null);
        // Every media item claims image/png in this stub, whatever the file is, while Aimeos
        // reports the MIME type stored with each media item.
        a.addProperty("media.mimetype", "image/png");
        a.addProperty("media.type", "default");
        a.addProperty("media.typename", "default");
        a.addProperty("media.url", media(url));
        a.addProperty("media.preview", media(url));
        a.addProperty("media.status", 1);
        return res("media", id, a);
    }

    // ---- catalogs ----

    private JsonObject catalog(JsonObject c, List<JsonObject> inc, boolean children) {
        JsonObject a = new JsonObject();
        a.addProperty("catalog.id", s(c, "id"));
        a.addProperty("catalog.code", s(c, "code"));
        a.addProperty("catalog.label", s(c, "name_en"));
        a.addProperty("catalog.status", 1);
        a.add("catalog.config", c.has("config") ? c.get("config").deepCopy() : new JsonObject());
        boolean hasChildren = false;
        JsonObject r = res("catalog", s(c, "id"), a);
        for (JsonElement x : seed.getAsJsonArray("catalogs")) {
            JsonObject child = x.getAsJsonObject();
            if (!s(child, "parent").equals(s(c, "id"))) continue;
            hasChildren = true;
            if (children) {
                relate(r, "catalog", ref("catalog", s(child, "id"), null, null));
                include(inc, catalog(child, inc, false));
            }
        }
        a.addProperty("catalog.hasChildren", hasChildren);
        // the same picture as "default" (category lists) and "image" (home groups)
        for (String type : new String[]{"default", "image"}) {
            String mid = "c" + s(c, "id") + "-" + type;
            JsonObject m = mediaItem("catalog", mid, s(c, "image"));
            m.getAsJsonObject("attributes").addProperty("media.type", type);
            include(inc, m);
            relate(r, "media", ref("media", mid, "catalog", type));
        }
        texts(r, "catalog", c, inc);
        r.add("links", selfLink(jsonApiUrl() + "/catalog?id=" + s(c, "id")));
        return r;
    }

    private JsonObject selfLink(String href) {
        JsonObject l = new JsonObject();
        l.add("self", link(href, "GET"));
        return l;
    }

    private JsonElement catalogs(Call c) {
        List<JsonObject> inc = new ArrayList<>();
        String id = c.p("id");
        JsonObject root = null;
        for (JsonElement x : seed.getAsJsonArray("catalogs")) {
            JsonObject cat = x.getAsJsonObject();
            if (id == null ? s(cat, "parent").isEmpty() : s(cat, "id").equals(id)) root = cat;
        }
        if (root == null) return error("No such category");
        return doc(catalog(root, inc, true), inc, 1);
    }

    // ---- products ----

    private JsonObject product(JsonObject p, List<JsonObject> inc) {
        JsonObject a = new JsonObject();
        a.addProperty("product.id", s(p, "id"));
        // a product with variants is a selection of them, each variant an article of its own
        a.addProperty("product.type", p.has("variants") ? "select" : "default");
        a.addProperty("product.typename", p.has("variants") ? "select" : "default");
        a.addProperty("product.code", s(p, "code"));
        a.addProperty("product.label", s(p, "name_en"));
        a.addProperty("product.status", 1);
        a.add("product.config", new JsonObject());
        JsonObject r = res("product", s(p, "id"), a);
        String pid = "p" + s(p, "id");
        JsonObject price = new JsonObject();
        price.addProperty("price.id", pid);
        price.addProperty("price.type", "default");
        price.addProperty("price.typename", "default");
        price.addProperty("price.currencyid", cur());
        price.addProperty("price.domain", "product");
        price.addProperty("price.quantity", 1);
        price.addProperty("price.value", s(p, "price"));
        price.addProperty("price.costs", "0.00");
        price.addProperty("price.rebate", s(p, "rebate"));
        // Tax is always zero here, with taxvalue and taxrate fixed at 0.00, while Aimeos prices
        // carry the tax rate set for them and the totals include the tax derived from it.
        price.addProperty("price.taxvalue", "0.00");
        price.addProperty("price.taxrate", "0.00");
        price.addProperty("price.taxflag", true);
        price.addProperty("price.status", 1);
        price.addProperty("price.label", s(p, "name_en"));
        include(inc, res("price", pid, price));
        relate(r, "price", ref("price", pid, "product", "default"));
        int n = 0;
        for (JsonElement m : p.getAsJsonArray("media")) {
            String mid = "p" + s(p, "id") + "-" + n++;
            include(inc, mediaItem("product", mid, m.getAsString()));
            relate(r, "media", ref("media", mid, "product", "default"));
        }
        for (JsonElement x : p.getAsJsonArray("attributes")) {
            JsonObject attr = seedItem("attributes", x.getAsString());
            include(inc, attribute(attr, inc));
            // a variant's attributes are the options the product page offers to choose from
            relate(r, "attribute", ref("attribute", s(attr, "id"), "product", p.has("parent") ? "variant" : "default"));
        }
        if (p.has("variants")) {
            for (JsonElement x : p.getAsJsonArray("variants")) {
                include(inc, product(seedItem("products", x.getAsString()), inc));
                relate(r, "product", ref("product", x.getAsString(), "product", "default"));
            }
        }
        for (JsonElement x : p.getAsJsonArray("catalogs")) {
            JsonObject cat = seedItem("catalogs", x.getAsString());
            include(inc, catalog(cat, inc, false));
            relate(r, "catalog", ref("catalog", s(cat, "id"), null, null));
        }
        texts(r, "product", p, inc);
        r.add("links", selfLink(jsonApiUrl() + "/product?id=" + s(p, "id")));
        return r;
    }

    private JsonObject attribute(JsonObject attr, List<JsonObject> inc) {
        JsonObject a = new JsonObject();
        a.addProperty("attribute.id", s(attr, "id"));
        a.addProperty("attribute.domain", "product");
        a.addProperty("attribute.code", s(attr, "code"));
        a.addProperty("attribute.status", 1);
        a.addProperty("attribute.type", s(attr, "type"));
        a.addProperty("attribute.typename", s(attr, "type"));
        a.addProperty("attribute.position", 0);
        a.addProperty("attribute.label", s(attr, "label"));
        JsonObject r = res("attribute", s(attr, "id"), a);
        texts(r, "attribute", attr, inc);
        return r;
    }

    private boolean matches(JsonObject p, Call c) {
        List<String> cats = c.all("filter[f_catid]");
        if (!cats.isEmpty()) {
            boolean any = false;
            for (JsonElement x : p.getAsJsonArray("catalogs")) {
                String id = x.getAsString();
                JsonObject cat = seedItem("catalogs", id);
                if (cats.contains(id) || cats.contains(s(cat, "parent"))) any = true;
            }
            if (!any) return false;
        }
        List<String> attrs = c.all("filter[f_optid]");
        for (String a : attrs) {
            boolean has = false;
            for (JsonElement x : p.getAsJsonArray("attributes")) has |= x.getAsString().equals(a);
            if (!has) return false;
        }
        // name search: any filter value on index.text:name(...)
        List<String> words = new ArrayList<>();
        for (Map.Entry<String, List<String>> en : c.params.entrySet()) {
            if (en.getKey().contains("index.text:name")) words.addAll(en.getValue());
        }
        if (!words.isEmpty()) {
            String names = (s(p, "name_en") + " " + s(p, "name_ar")).toLowerCase(Locale.ROOT);
            boolean any = false;
            for (String w : words) any |= !w.trim().isEmpty() && names.contains(w.trim().toLowerCase(Locale.ROOT));
            if (!any) return false;
        }
        return true;
    }

    private JsonElement products(Call c) {
        List<JsonObject> inc = new ArrayList<>();
        String id = c.p("id");
        if (id != null) {
            JsonObject p = seedItem("products", id);
            if (p == null) return error("No such product");
            return doc(product(p, inc), inc, 1);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement x : seed.getAsJsonArray("products")) {
            // variants are listed through their selection product only
            if (!x.getAsJsonObject().has("parent") && matches(x.getAsJsonObject(), c)) found.add(x.getAsJsonObject());
        }
        if (c.p("aggregate") != null) {
            // counts per attribute id over the matching products
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : found) {
                for (JsonElement a : p.getAsJsonArray("attributes")) counts.merge(a.getAsString(), 1, Integer::sum);
            }
            JsonObject agg = new JsonObject();
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Integer> en : counts.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("id", en.getKey());
                item.addProperty("type", "index.attribute.id");
                item.addProperty("attributes", en.getValue());
                data.add(item);
                agg.addProperty(en.getKey(), en.getValue());
            }
            JsonObject d = doc(data, null, counts.size());
            d.getAsJsonObject("meta").add("aggregate", agg);
            return d;
        }
        // Only the filters read in matches() and the page[offset] and page[limit] values shape
        // this list. A sort parameter is ignored, so products keep their seed order, while the
        // Aimeos product endpoint sorts on request.
        int offset = Math.max(0, c.pInt("page[offset]", 0));
        int limit = Math.max(1, c.pInt("page[limit]", 20));
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) data.add(product(found.get(i), inc));
        JsonObject d = doc(data, inc, found.size());
        JsonObject links = d.getAsJsonObject("links");
        links.addProperty("self", jsonApiUrl() + "/product?page[offset]=" + offset + "&page[limit]=" + limit);
        if (offset + limit < found.size()) {
            StringBuilder next = new StringBuilder(jsonApiUrl() + "/product?");
            for (Map.Entry<String, List<String>> en : c.params.entrySet()) {
                if (en.getKey().startsWith("page[")) continue;
                for (String v : en.getValue()) next.append(enc(en.getKey())).append('=').append(enc(v)).append('&');
            }
            next.append("page%5Boffset%5D=").append(offset + limit).append("&page%5Blimit%5D=").append(limit);
            links.addProperty("next", next.toString());
        }
        return d;
    }

    private static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private JsonElement attributes() {
        List<JsonObject> inc = new ArrayList<>();
        JsonArray data = new JsonArray();
        for (JsonElement x : seed.getAsJsonArray("attributes")) data.add(attribute(x.getAsJsonObject(), inc));
        return doc(data, inc, data.size());
    }

    private JsonElement stockOf(Call c) {
        JsonArray data = new JsonArray();
        for (String code : c.all("filter[s_prodcode]")) {
            if (!stock.containsKey(code)) continue;
            JsonObject a = new JsonObject();
            a.addProperty("stock.id", code);
            a.addProperty("stock.productcode", code);
            a.addProperty("stock.stocklevel", stock.get(code));
            a.addProperty("stock.dateback", (String) null);
            a.addProperty("stock.type", "default");
            a.addProperty("stock.typename", "default");
            data.add(res("stock", code, a));
        }
        return doc(data, null, data.size());
    }

    private JsonObject productByAnyId(String idOrCode) {
        for (JsonElement x : seed.getAsJsonArray("products")) {
            JsonObject p = x.getAsJsonObject();
            if (s(p, "id").equals(idOrCode) || s(p, "code").equals(idOrCode)) return p;
        }
        return null;
    }

    // ---- customers and session ----

    private Customer me(Call c) {
        if (c.authorization == null || !c.authorization.startsWith("Bearer ")) return null;
        String t = c.authorization.substring(7);
        for (Customer u : customers.values()) if (t.equals(u.token)) return u;
        return null;
    }

    private Customer byMobile(String mobile) {
        for (Customer u : customers.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private JsonObject session(Customer u) {
        JsonObject r = MainApi.ok();
        r.addProperty("token", u.token);
        r.addProperty("access_token", u.token);
        JsonObject d = new JsonObject();
        d.addProperty("token", u.token);
        d.addProperty("id", u.id);
        d.addProperty("userId", u.id);
        d.addProperty("name", u.name);
        d.addProperty("email", u.email);
        d.addProperty("mobile", u.mobile);
        r.add("data", d);
        r.addProperty("userId", u.id);
        return r;
    }

    private JsonObject customerDoc(Customer u) {
        List<JsonObject> inc = new ArrayList<>();
        JsonObject a = new JsonObject();
        a.addProperty("customer.id", u.id);
        a.addProperty("customer.code", u.email);
        a.addProperty("customer.label", u.name);
        a.addProperty("customer.email", u.email);
        a.addProperty("customer.telephone", u.mobile);
        JsonObject r = res("customer", u.id, a);
        JsonObject links = selfLink(jsonApiUrl() + "/customer?id=" + u.id);
        links.add("customer/address", link(jsonApiUrl() + "/customer?id=" + u.id + "&related=address", "GET", "POST"));
        r.add("links", links);
        JsonArray data = new JsonArray();
        for (JsonObject addr : u.addresses.values()) {
            JsonObject item = res("customer/address", s(addr, "customer.address.id"), addr);
            item.add("links", selfLink(jsonApiUrl() + "/customer?id=" + u.id + "&related=address&relatedid=" + s(addr, "customer.address.id")));
            item.getAsJsonObject("links").getAsJsonObject("self").getAsJsonArray("allow").add("PATCH");
            item.getAsJsonObject("links").getAsJsonObject("self").getAsJsonArray("allow").add("DELETE");
            relate(r, "customer/address", ref("customer/address", s(addr, "customer.address.id"), null, null));
            data.add(item);
            inc.add(item);
        }
        return doc(r, inc, 1);
    }

    /** GET customer?related=address answers the address list itself; otherwise the customer with addresses included. */
    private JsonElement customer(Call c, Customer me) {
        if (me == null || (c.p("id") != null && !c.p("id").equals(me.id))) return error("Please sign in");
        String related = c.p("related", "");
        String rid = c.p("relatedid");
        JsonObject d = customerDoc(me);
        if (!related.equals("address")) return d;
        if (c.method.equals("GET")) {
            d.add("data", d.get("included"));
            d.add("included", new JsonArray());
            return d;
        }
        if (c.method.equals("DELETE")) {
            if (rid == null || me.addresses.remove(rid) == null) return error("No such address");
            return customerDoc(me);
        }
        JsonObject in = c.body().has("data") && c.body().get("data").isJsonObject()
                ? c.body().getAsJsonObject("data").getAsJsonObject("attributes") : null;
        if (in == null) return error("No address given");
        String id = c.method.equals("PATCH") ? rid : String.valueOf(++nextId);
        if (id == null || (c.method.equals("PATCH") && !me.addresses.containsKey(id))) return error("No such address");
        JsonObject addr = c.method.equals("PATCH") ? me.addresses.get(id) : new JsonObject();
        for (Map.Entry<String, JsonElement> en : in.entrySet()) addr.add(en.getKey(), en.getValue());
        addr.addProperty("customer.address.id", id);
        me.addresses.put(id, addr);
        return customerDoc(me);
    }

    // ---- baskets ----

    private Basket basket(Customer me) {
        return baskets.computeIfAbsent(me == null ? "" : me.id, k -> new Basket());
    }

    private double[] totals(List<JsonObject> products, Map<String, String> services, List<String> coupons) {
        double value = 0, rebate = 0, costs = 0;
        for (JsonObject p : products) {
            int q = p.get("order.base.product.quantity").getAsInt();
            value += Double.parseDouble(s(p, "order.base.product.price")) * q;
            rebate += Double.parseDouble(s(p, "order.base.product.rebate")) * q;
        }
        for (String sid : services.values()) costs += Double.parseDouble(s(seedItem("services", sid), "price"));
        for (String code : coupons) {
            for (JsonElement x : seed.getAsJsonArray("coupons")) {
                if (s(x.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                    double r = Math.min(value, Double.parseDouble(s(x.getAsJsonObject(), "rebate")));
                    value -= r;
                    rebate += r;
                }
            }
        }
        return new double[]{value, rebate, costs};
    }

    private JsonObject basketDoc(Customer me, Basket b) {
        String base = jsonApiUrl() + "/basket?id=default";
        List<JsonObject> inc = new ArrayList<>();
        double[] t = totals(b.products, b.services, b.coupons);
        JsonObject a = new JsonObject();
        a.addProperty("order.base.id", (String) null);
        a.addProperty("order.base.customerid", me == null ? "" : me.id);
        // The basket's language is always en in this stub, even when the call is answered in ar,
        // while Aimeos records the language of the current locale.
        a.addProperty("order.base.languageid", "en");
        a.addProperty("order.base.currencyid", cur());
        a.addProperty("order.base.price", money(t[0]));
        a.addProperty("order.base.costs", money(t[2]));
        a.addProperty("order.base.rebate", money(t[1]));
        a.addProperty("order.base.taxvalue", "0.00");
        a.addProperty("order.base.taxflag", true);
        a.addProperty("order.base.comment", "");
        JsonObject r = res("basket", "default", a);
        for (int i = 0; i < b.products.size(); i++) {
            JsonObject item = res("basket/product", String.valueOf(i), b.products.get(i));
            item.add("links", selfLink(base + "&related=product&relatedid=" + i));
            item.getAsJsonObject("links").getAsJsonObject("self").getAsJsonArray("allow").add("PATCH");
            item.getAsJsonObject("links").getAsJsonObject("self").getAsJsonArray("allow").add("DELETE");
            JsonObject p = productByAnyId(s(b.products.get(i), "order.base.product.productid"));
            if (p != null) relate(item, "product", ref("product", s(p, "id"), null, null));
            inc.add(item);
            relate(r, "basket/product", ref("basket/product", String.valueOf(i), null, null));
        }
        for (Map.Entry<String, JsonObject> en : b.addresses.entrySet()) {
            JsonObject item = res("basket/address", en.getKey(), en.getValue());
            item.add("links", selfLink(base + "&related=address&relatedid=" + en.getKey()));
            inc.add(item);
            relate(r, "basket/address", ref("basket/address", en.getKey(), null, null));
        }
        for (Map.Entry<String, String> en : b.services.entrySet()) {
            inc.add(serviceLine(en.getKey(), en.getValue()));
            relate(r, "basket/service", ref("basket/service", en.getKey(), null, null));
        }
        for (String code : b.coupons) {
            JsonObject ca = new JsonObject();
            ca.addProperty("order.base.coupon.code", code);
            JsonObject item = res("basket/coupon", code, ca);
            item.add("links", selfLink(base + "&related=coupon&relatedid=" + code));
            item.getAsJsonObject("links").getAsJsonObject("self").getAsJsonArray("allow").add("DELETE");
            inc.add(item);
            relate(r, "basket/coupon", ref("basket/coupon", code, null, null));
        }
        JsonObject links = new JsonObject();
        links.add("self", link(base, "DELETE", "GET", "PATCH", "POST"));
        links.add("basket/product", link(base + "&related=product", "POST"));
        links.add("basket/address", link(base + "&related=address", "POST", "DELETE"));
        links.add("basket/service", link(base + "&related=service", "POST", "DELETE"));
        links.add("basket/coupon", link(base + "&related=coupon", "POST"));
        r.add("links", links);
        JsonObject d = doc(r, inc, 1);
        d.add("links", links.deepCopy());
        return d;
    }

    private JsonObject serviceLine(String type, String serviceId) {
        JsonObject sv = seedItem("services", serviceId);
        JsonObject sa = new JsonObject();
        sa.addProperty("order.base.service.id", type);
        sa.addProperty("order.base.service.serviceid", serviceId);
        sa.addProperty("order.base.service.type", type);
        sa.addProperty("order.base.service.code", s(sv, "code"));
        sa.addProperty("order.base.service.name", s(sv, "name_en"));
        sa.addProperty("order.base.service.price", "0.00");
        sa.addProperty("order.base.service.costs", s(sv, "price"));
        sa.addProperty("order.base.service.rebate", "0.00");
        sa.addProperty("order.base.service.taxrate", "0.00");
        sa.addProperty("order.base.service.position", 0);
        sa.addProperty("order.base.service.mediaurl", "");
        return res("basket/service", type, sa);
    }

    private JsonElement basketCall(Call c, Customer me) {
        Basket b = basket(me);
        String related = c.p("related", "");
        String rid = c.p("relatedid");
        JsonObject body = c.body();
        JsonElement data = body.get("data");
        switch (c.method + " " + related) {
            case "GET ":
            case "GET product":
                return basketDoc(me, b);
            case "DELETE ":
                baskets.remove(me == null ? "" : me.id);
                return basketDoc(me, basket(me));
            case "POST ":
                return saveBasket(me, b);
            case "POST product": {
                if (data == null) return error("No product given");
                JsonArray items = data.isJsonArray() ? data.getAsJsonArray() : LocalServer.array(data);
                for (JsonElement x : items) {
                    JsonObject at = x.getAsJsonObject().getAsJsonObject("attributes");
                    JsonObject p = productByAnyId(s(at, "product.id"));
                    if (p == null) return error("No such product");
                    if (p.has("variants")) {
                        // a selection: the basket takes the variant whose attributes were chosen
                        p = variantOf(p, at.has("variant") ? at.getAsJsonArray("variant") : new JsonArray());
                        if (p == null) return error("Please choose one of the product's variants");
                    }
                    int q = at.has("quantity") ? at.get("quantity").getAsInt() : 1;
                    if (stock.get(s(p, "code")) < q) return error("Not enough stock for " + s(p, "name_en"));
                    JsonObject line = null;
                    for (JsonObject l : b.products) if (s(l, "order.base.product.productid").equals(s(p, "id"))) line = l;
                    if (line == null) {
                        line = productLine(p, q);
                        b.products.add(line);
                    } else {
                        line.addProperty("order.base.product.quantity", line.get("order.base.product.quantity").getAsInt() + q);
                    }
                }
                return basketDoc(me, b);
            }
            case "PATCH product": {
                int i = Integer.parseInt(rid == null ? "-1" : rid);
                if (i < 0 || i >= b.products.size()) return error("No such basket product");
                int q = data.getAsJsonObject().getAsJsonObject("attributes").get("quantity").getAsInt();
                JsonObject line = b.products.get(i);
                if (q < 1) b.products.remove(i);
                else if (stock.get(s(line, "order.base.product.prodcode")) < q) return error("Not enough stock");
                else line.addProperty("order.base.product.quantity", q);
                return basketDoc(me, b);
            }
            case "DELETE product": {
                int i = Integer.parseInt(rid == null ? "-1" : rid);
                if (i < 0 || i >= b.products.size()) return error("No such basket product");
                b.products.remove(i);
                return basketDoc(me, b);
            }
            case "POST address": {
                JsonArray items = data.isJsonArray() ? data.getAsJsonArray() : LocalServer.array(data);
                for (JsonElement x : items) {
                    String type = s(x.getAsJsonObject(), "id");
                    // the customer address given becomes the order's address: customer.address.* keys as order.base.address.*
                    JsonObject addr = new JsonObject();
                    for (Map.Entry<String, JsonElement> at : x.getAsJsonObject().getAsJsonObject("attributes").entrySet()) {
                        addr.add(at.getKey().replace("customer.address.", "order.base.address."), at.getValue());
                    }
                    addr.addProperty("order.base.address.type", type.isEmpty() ? "payment" : type);
                    b.addresses.put(type.isEmpty() ? "payment" : type, addr);
                }
                return basketDoc(me, b);
            }
            case "DELETE address":
                if (rid == null) b.addresses.clear();
                else b.addresses.remove(rid);
                return basketDoc(me, b);
            case "POST service": {
                JsonArray items = data.isJsonArray() ? data.getAsJsonArray() : LocalServer.array(data);
                for (JsonElement x : items) {
                    String type = s(x.getAsJsonObject(), "id");
                    String sid = s(x.getAsJsonObject().getAsJsonObject("attributes"), "service.id");
                    if (seedItem("services", sid) == null) return error("No such service");
                    b.services.put(type, sid);
                }
                return basketDoc(me, b);
            }
            case "DELETE service":
                if (rid == null) b.services.clear();
                else b.services.remove(rid);
                return basketDoc(me, b);
            case "POST coupon": {
                JsonArray items = data.isJsonArray() ? data.getAsJsonArray() : LocalServer.array(data);
                for (JsonElement x : items) {
                    String code = s(x.getAsJsonObject(), "id");
                    boolean known = false;
                    for (JsonElement k : seed.getAsJsonArray("coupons")) known |= s(k.getAsJsonObject(), "code").equalsIgnoreCase(code);
                    if (!known) return error("The coupon code is not valid");
                    if (!b.coupons.contains(code)) b.coupons.add(code);
                }
                return basketDoc(me, b);
            }
            case "DELETE coupon":
                b.coupons.remove(rid);
                return basketDoc(me, b);
            default:
                return error("Not allowed");
        }
    }

    /** The variant of a selection product whose attributes are all among the chosen attribute ids, or null. */
    private JsonObject variantOf(JsonObject p, JsonArray chosen) {
        List<String> ids = new ArrayList<>();
        for (JsonElement x : chosen) ids.add(x.getAsString());
        for (JsonElement x : p.getAsJsonArray("variants")) {
            JsonObject v = seedItem("products", x.getAsString());
            boolean all = true;
            for (JsonElement a : v.getAsJsonArray("attributes")) all &= ids.contains(a.getAsString());
            if (all && !ids.isEmpty()) return v;
        }
        return null;
    }

    private JsonObject productLine(JsonObject p, int q) {
        JsonObject l = new JsonObject();
        l.addProperty("order.base.product.id", (String) null);
        l.addProperty("order.base.product.productid", s(p, "id"));
        l.addProperty("order.base.product.prodcode", s(p, "code"));
        l.addProperty("order.base.product.name", s(p, "name_en"));
        l.addProperty("order.base.product.description", s(p, "description_en"));
        l.addProperty("order.base.product.mediaurl", media(p.getAsJsonArray("media").get(0).getAsString()));
        l.addProperty("order.base.product.quantity", q);
        l.addProperty("order.base.product.price", s(p, "price"));
        l.addProperty("order.base.product.costs", "0.00");
        l.addProperty("order.base.product.rebate", s(p, "rebate"));
        l.addProperty("order.base.product.taxrate", "0.00");
        l.addProperty("order.base.product.type", "default");
        l.addProperty("order.base.product.stocktype", "default");
        l.addProperty("order.base.product.suppliercode", "");
        l.addProperty("order.base.product.timeframe", "");
        l.addProperty("order.base.product.position", 0);
        l.addProperty("order.base.product.status", 1);
        // the attributes chosen for the line, which the product page compares (none chosen here)
        l.add("attribute", new JsonArray());
        return l;
    }

    /** POST basket: stores the basket as an order base and hands back the link to place the order. */
    private JsonElement saveBasket(Customer me, Basket b) {
        if (me == null) return error("Please sign in");
        if (b.products.isEmpty()) return error("The basket is empty");
        Order o = new Order();
        o.baseId = String.valueOf(++nextId);
        o.customerId = me.id;
        o.products.addAll(b.products);
        o.addresses.putAll(b.addresses);
        o.services.putAll(b.services);
        o.coupons.addAll(b.coupons);
        bases.put(o.baseId, o);
        JsonObject d = basketDoc(me, b);
        JsonObject attrs = d.getAsJsonObject("data").getAsJsonObject("attributes");
        attrs.addProperty("order.base.id", o.baseId);
        o.base = attrs.deepCopy();
        d.getAsJsonObject("links").add("order", link(jsonApiUrl() + "/order", "POST"));
        return d;
    }

    /** POST order {order.baseid}: places the order, takes the stock and empties the basket. */
    private JsonElement placeOrder(Call c, Customer me) {
        if (me == null) return error("Please sign in");
        JsonObject in = c.body().has("data") ? c.body().getAsJsonObject("data").getAsJsonObject("attributes") : null;
        Order o = in == null ? null : bases.remove(s(in, "order.baseid"));
        if (o == null || !o.customerId.equals(me.id)) return error("No such order base");
        for (JsonObject l : o.products) {
            String code = s(l, "order.base.product.prodcode");
            int q = l.get("order.base.product.quantity").getAsInt();
            if (stock.get(code) < q) return error("Not enough stock for " + s(l, "order.base.product.name"));
        }
        for (JsonObject l : o.products) {
            stock.merge(s(l, "order.base.product.prodcode"), -l.get("order.base.product.quantity").getAsInt(), Integer::sum);
        }
        o.id = String.valueOf(++nextId);
        o.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        String pay = o.services.getOrDefault("payment", "");
        if ("cash_on_delivery".equals(s(seedItem("services", pay), "code"))) o.statusPayment = 4;   // authorized
        orders.put(o.id, o);
        baskets.remove(me.id);
        JsonObject r = orderRes(o, new ArrayList<>());
        r.getAsJsonObject("links").add("process", link(jsonApiUrl() + "/order?id=" + o.id + "&process=1", "POST"));
        return doc(r, null, 1);
    }

    private JsonObject orderRes(Order o, List<JsonObject> inc) {
        JsonObject a = new JsonObject();
        a.addProperty("order.id", o.id);
        a.addProperty("order.baseid", o.baseId);
        a.addProperty("order.type", "app");
        a.addProperty("order.statusdelivery", o.statusDelivery);
        a.addProperty("order.statuspayment", o.statusPayment);
        a.addProperty("order.datepayment", o.created);
        a.addProperty("order.datedelivery", (String) null);
        a.addProperty("order.relatedid", "");
        a.addProperty("order.ctime", o.created);
        // the shop's order list also embeds the base's totals and its lines in each order, as the
        // app reads them (attributes.product, address, service)
        for (String k : new String[]{"order.base.price", "order.base.costs", "order.base.rebate", "order.base.currencyid"}) {
            a.add(k, o.base.get(k));
        }
        JsonArray lines = new JsonArray();
        for (int i = 0; i < o.products.size(); i++) {
            JsonObject l = o.products.get(i).deepCopy();
            l.addProperty("order.base.product.id", o.baseId + "-" + i);
            lines.add(l);
        }
        a.add("product", lines);
        JsonArray addrs = new JsonArray();
        for (JsonObject ad : o.addresses.values()) addrs.add(ad.deepCopy());
        a.add("address", addrs);
        JsonArray svcs = new JsonArray();
        for (Map.Entry<String, String> en : o.services.entrySet()) svcs.add(serviceLine(en.getKey(), en.getValue()).get("attributes"));
        a.add("service", svcs);
        JsonObject r = res("order", o.id, a);
        r.add("links", selfLink(jsonApiUrl() + "/order?id=" + o.id));
        JsonObject base = res("order/base", o.baseId, o.base.deepCopy());
        include(inc, base);
        relate(r, "order/base", ref("order/base", o.baseId, null, null));
        for (int i = 0; i < o.products.size(); i++) {
            JsonObject l = o.products.get(i).deepCopy();
            String id = o.baseId + "-" + i;
            l.addProperty("order.base.product.id", id);
            include(inc, res("order/base/product", id, l));
            relate(base, "order/base/product", ref("order/base/product", id, null, null));
            relate(r, "order/base/product", ref("order/base/product", id, null, null));
        }
        for (Map.Entry<String, JsonObject> en : o.addresses.entrySet()) {
            String id = o.baseId + "-" + en.getKey();
            include(inc, res("order/base/address", id, en.getValue()));
            relate(base, "order/base/address", ref("order/base/address", id, null, null));
            relate(r, "order/base/address", ref("order/base/address", id, null, null));
        }
        for (Map.Entry<String, String> en : o.services.entrySet()) {
            JsonObject line = serviceLine(en.getKey(), en.getValue());
            String id = o.baseId + "-" + en.getKey();
            include(inc, res("order/base/service", id, line.getAsJsonObject("attributes")));
            relate(base, "order/base/service", ref("order/base/service", id, null, null));
            relate(r, "order/base/service", ref("order/base/service", id, null, null));
        }
        for (String code : o.coupons) {
            JsonObject ca = new JsonObject();
            ca.addProperty("order.base.coupon.code", code);
            include(inc, res("order/base/coupon", code, ca));
            relate(r, "order/base/coupon", ref("order/base/coupon", code, null, null));
        }
        return r;
    }

    private JsonElement myOrders(Call c, Customer me) {
        if (me == null) return error("Please sign in");
        List<JsonObject> inc = new ArrayList<>();
        if (c.p("id") != null) {
            Order o = orders.get(c.p("id"));
            if (o == null || !o.customerId.equals(me.id)) return error("No such order");
            if (c.method.equals("POST")) return doc(orderRes(o, new ArrayList<>()), null, 1);   // process-flow
            return doc(orderRes(o, inc), inc, 1);
        }
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) if (o.customerId.equals(me.id)) mine.add(0, o);
        int offset = Math.max(0, c.pInt("page[offset]", 0));
        int limit = Math.max(1, c.pInt("page[limit]", 20));
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(mine.size(), offset + limit); i++) data.add(orderRes(mine.get(i), inc));
        return doc(data, inc, mine.size());
    }

    void paidOrder(String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o != null) o.statusPayment = 6;
    }

    /** Orders of one product (standard delivery, cash on delivery) for the customer with this mobile, placed earlier. */
    void addOrders(String mobile, String productId, int count) {
        Customer me = byMobile(mobile);
        if (me == null) throw new IllegalArgumentException("no shop customer " + mobile);
        for (int i = 0; i < count; i++) {
            Basket b = new Basket();
            b.products.add(productLine(productByAnyId(productId), 1));
            b.services.put("delivery", "1");
            b.services.put("payment", "2");
            JsonObject saved = saveBasket(me, b).getAsJsonObject();
            Order o = bases.remove(s(saved.getAsJsonObject("data").getAsJsonObject("attributes"), "order.base.id"));
            o.id = String.valueOf(++nextId);
            o.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            o.statusPayment = 4;
            orders.put(o.id, o);
        }
    }

    /** Marks the order and its lines delivered (Aimeos 4); the buyer's mobile while a product of it is unrated, else null. */
    String delivered(String orderId) {
        Order o = orders.get(orderId);
        o.statusDelivery = 4;
        for (JsonObject l : o.products) l.addProperty("order.base.product.status", 4);
        for (JsonObject l : o.products) {
            boolean rated = false;
            for (JsonObject x : reviews) {
                rated |= s(x, "order_id").equals(o.id) && s(x, "product_id").equals(s(l, "order.base.product.productid"));
            }
            if (!rated) return customers.get(o.customerId).mobile;
        }
        return null;
    }

    void addProducts(String catalogId, int count) {
        JsonArray products = seed.getAsJsonArray("products");
        for (int i = 1; i <= count; i++) {
            JsonObject p = new JsonObject();
            String id = String.valueOf(100 + products.size());
            p.addProperty("id", id);
            p.addProperty("code", "EXT-" + id);
            p.addProperty("name_en", "Extra product " + i);
            p.addProperty("name_ar", "منتج إضافي " + i);
            p.addProperty("price", "10.00");
            p.addProperty("rebate", "0.00");
            p.add("catalogs", LocalServer.array(new com.google.gson.JsonPrimitive(catalogId)));
            p.add("media", LocalServer.array(new com.google.gson.JsonPrimitive("media/extra.png")));
            p.add("attributes", new JsonArray());
            products.add(p);
            stock.put("EXT-" + id, 10);
        }
    }

    void setStock(String code, int level) {
        stock.put(code, level);
    }

    List<String> orderIds() {
        return new ArrayList<>(orders.keySet());
    }

    private JsonElement services() {
        List<JsonObject> inc = new ArrayList<>();
        JsonArray data = new JsonArray();
        for (JsonElement x : seed.getAsJsonArray("services")) {
            JsonObject sv = x.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("service.id", s(sv, "id"));
            a.addProperty("service.type", s(sv, "type"));
            a.addProperty("service.code", s(sv, "code"));
            a.addProperty("service.label", s(sv, "label"));
            a.addProperty("service.provider", "Standard");
            a.addProperty("service.position", 0);
            a.addProperty("service.status", 1);
            JsonObject price = new JsonObject();
            price.addProperty("value", "0.00");
            price.addProperty("costs", s(sv, "price"));
            price.addProperty("rebate", "0.00");
            price.addProperty("currencyid", cur());
            a.add("price", price);
            JsonObject r = res("service", s(sv, "id"), a);
            String pid = "s" + s(sv, "id");
            JsonObject pa = new JsonObject();
            pa.addProperty("price.id", pid);
            pa.addProperty("price.value", "0.00");
            pa.addProperty("price.costs", s(sv, "price"));
            pa.addProperty("price.rebate", "0.00");
            pa.addProperty("price.currencyid", cur());
            pa.addProperty("price.type", "default");
            include(inc, res("price", pid, pa));
            relate(r, "price", ref("price", pid, "service", "default"));
            texts(r, "service", sv, inc);
            data.add(r);
        }
        return doc(data, inc, data.size());
    }

    // ---- ratings and questions (site root, plain JSON) ----

    private JsonObject user(Customer u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u == null ? 0 : Integer.parseInt(u.id));
        o.addProperty("username", u == null ? "" : u.name);
        o.addProperty("email", u == null ? "" : u.email);
        o.addProperty("image", "");
        return o;
    }

    private JsonElement productRating(String productId) {
        JsonObject r = new JsonObject();
        r.addProperty("success", 0);
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject x : reviews) {
            if (s(x, "product_id").equals(productId)) {
                list.add(x);
                sum += x.get("overall_rating").getAsDouble();
            }
        }
        r.addProperty("rating", list.size() == 0 ? "0.0" : String.format(Locale.US, "%.1f", sum / list.size()));
        r.addProperty("site_code", "default");
        r.add("reviews", list);
        return r;
    }

    private JsonElement rateProduct(Call c, Customer me) {
        JsonObject r = new JsonObject();
        Order o = orders.get(c.p("order_id", ""));
        boolean bought = false;
        if (o != null && me != null && o.customerId.equals(me.id)) {
            for (JsonObject l : o.products) bought |= s(l, "order.base.product.productid").equals(c.p("product_id"));
        }
        if (!bought) {
            r.addProperty("status_code", 400);
            r.addProperty("success", 1);
            r.addProperty("message", "You can rate only products you ordered");
            return r;
        }
        // every one of the four ratings is required, as a Laravel validator answers
        JsonObject missing = new JsonObject();
        for (String k : new String[]{"value_of_money", "true_to_description", "quality", "shipping"}) {
            if (Double.parseDouble(c.p(k, "0")) <= 0) missing.add(k, LocalServer.array(new com.google.gson.JsonPrimitive("Please rate " + k.replace('_', ' '))));
        }
        if (missing.size() > 0) {
            r.addProperty("status_code", 422);
            r.addProperty("success", 1);
            r.addProperty("message", "The given data was invalid.");
            r.add("error_details", missing);
            return r;
        }
        JsonObject x = new JsonObject();
        x.addProperty("id", ++nextId);
        x.addProperty("client_id", Integer.parseInt(me.id));
        x.addProperty("order_id", Integer.parseInt(o.id));
        x.addProperty("product_id", Integer.parseInt(c.p("product_id")));
        double total = 0;
        for (String k : new String[]{"value_of_money", "true_to_description", "quality", "shipping"}) {
            double v = Double.parseDouble(c.p(k, "0"));
            x.addProperty(k, v);
            total += v;
        }
        x.addProperty("overall_rating", total / 4);
        x.addProperty("title", c.p("title", ""));
        x.addProperty("comment", c.p("comment", ""));
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        x.addProperty("created_at", when);
        x.addProperty("updated_at", when);
        x.add("syaanh_user", user(me));
        JsonArray files = new JsonArray();
        int n = 0;
        for (String f : c.files.keySet()) {
            JsonObject file = new JsonObject();
            file.addProperty("id", ++nextId);
            file.addProperty("url", server.shopUrl() + "/media/review-" + x.get("id").getAsLong() + "-" + n++ + ".png");
            files.add(file);
        }
        x.add("files", files);
        reviews.removeIf(y -> s(y, "order_id").equals(o.id) && s(y, "product_id").equals(c.p("product_id")));
        reviews.add(x);
        r.addProperty("status_code", 200);
        r.addProperty("success", 0);
        r.addProperty("message", "Thank you for your review");
        return r;
    }

    private JsonElement checkRated(Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("status_code", "200");
        r.addProperty("success", 0);
        r.addProperty("message", "OK");
        JsonArray list = new JsonArray();
        if (c.body().has("ids")) {
            for (JsonElement id : c.body().getAsJsonArray("ids")) {
                boolean rated = false;
                for (JsonObject x : reviews) {
                    rated |= s(x, "product_id").equals(id.getAsString()) && s(x, "order_id").equals(c.p("orderId", ""));
                }
                JsonObject p = new JsonObject();
                p.addProperty("product_id", id.getAsString());
                p.addProperty("is_rated", rated);
                list.add(p);
            }
        }
        r.add("products", list);
        return r;
    }

    private JsonElement questionsOf(String productId) {
        JsonObject r = new JsonObject();
        r.addProperty("success", 0);
        JsonArray list = new JsonArray();
        for (JsonObject q : questions) if (s(q, "product_id").equals(productId)) list.add(q);
        r.add("questions", list);
        return r;
    }

    void answerQuestion(String productId, String answer) {
        for (JsonObject q : questions) {
            if (s(q, "product_id").equals(productId) && s(q, "answer").isEmpty()) {
                q.addProperty("answer", answer);
                return;
            }
        }
        throw new IllegalArgumentException("no open question on product " + productId);
    }

    // ---- dispatch ----

    JsonElement handle(Call c) {
        lang = "ar".equals(c.p("locale", c.lang)) ? "ar" : "en";
        Customer me = me(c);
        String p = c.path;
        if (p.startsWith(JSONAPI_PATH)) {
            switch (p.substring(JSONAPI_PATH.length())) {
                case "/catalog":
                    return catalogs(c);
                case "/product":
                    return products(c);
                case "/attribute":
                    return attributes();
                case "/stock":
                    return stockOf(c);
                case "/service":
                    return services();
                case "/basket":
                    return basketCall(c, me);
                case "/customer":
                    return customer(c, me);
                case "/order":
                    return c.method.equals("POST") && c.p("id") == null ? placeOrder(c, me) : myOrders(c, me);
                default:
                    return null;
            }
        }
        switch (c.method + " " + p) {
            case "POST /v1/register": {
                String mobile = c.p("mobile", "");
                if (mobile.isEmpty()) return MainApi.fail("No mobile given");
                if (byMobile(mobile) != null) return MainApi.fail("This mobile is already registered");
                Customer u = new Customer();
                u.id = String.valueOf(++nextId);
                u.mobile = mobile;
                u.name = c.p("name", "");
                u.email = c.p("email", "");
                u.password = c.p("password", "");
                u.token = UUID.randomUUID().toString();
                customers.put(u.id, u);
                return session(u);
            }
            case "POST /v1/login": {
                Customer u = byMobile(c.p("mobile", ""));
                if (u == null || !u.password.equals(c.p("password"))) return MainApi.fail("Wrong mobile or password");
                u.token = UUID.randomUUID().toString();
                return session(u);
            }
            case "GET /v1/logout":
                if (me != null) me.token = null;
                return MainApi.ok("Signed out");
            case "GET /session":
            case "GET /check-user-session": {
                // the app sends this call without headers, so a session shows only when a token came along
                JsonObject r = me == null ? MainApi.ok("No session") : session(me);
                r.addProperty("session", me == null ? 0 : 1);
                return r;
            }
            case "POST /products/stock": {
                JsonObject r = MainApi.ok();
                JsonArray data = new JsonArray();
                if (c.body().has("ids")) {
                    for (JsonElement id : c.body().getAsJsonArray("ids")) {
                        JsonObject prod = productByAnyId(id.getAsString());
                        if (prod == null) continue;
                        JsonObject x = new JsonObject();
                        x.addProperty("id", Integer.parseInt(s(prod, "id")));
                        x.addProperty("code", s(prod, "code"));
                        x.addProperty("stock", stock.get(s(prod, "code")));
                        x.addProperty("min_quantity", 1);
                        data.add(x);
                    }
                }
                r.add("data", data);
                return r;
            }
            case "POST /product/rating":
                return rateProduct(c, me);
            case "POST /product/check/rating":
                return checkRated(c);
            case "POST /send/question": {
                JsonObject prod = productByAnyId(c.p("product_id", ""));
                if (prod == null || c.p("question", "").trim().isEmpty()) return MainApi.fail("Please write a question");
                JsonObject q = new JsonObject();
                q.addProperty("id", ++nextId);
                q.addProperty("product_id", Long.parseLong(s(prod, "id")));
                q.add("syaanh_user", user(me));
                q.addProperty("question", c.p("question"));
                q.addProperty("answer", "");
                String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                q.addProperty("created_at", when);
                q.addProperty("updated_at", when);
                q.addProperty("from", me == null ? 0 : Long.parseLong(me.id));
                questions.add(q);
                return MainApi.ok("Your question was sent");
            }
            case "POST /mastercard-payment-api": {
                paidOrder(c.p("orderId"));
                return MainApi.ok("Paid");
            }
            default:
        }
        if (c.method.equals("GET") && p.startsWith("/product/rating/")) return productRating(p.substring("/product/rating/".length()));
        if (c.method.equals("GET") && p.startsWith("/get-questions/")) return questionsOf(p.substring("/get-questions/".length()));
        return null;
    }
}
