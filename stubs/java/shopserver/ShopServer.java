package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the shop's HTTP API, which can't be had: a small working replacement on the JDK's
 * HTTP server. It serves, under /api/V2/, each endpoint of the app's Constants, with the methods,
 * parameters and headers (jwt, lang) the app sends, and answers in the JSON its repositories
 * parse. State (accounts, carts, wish lists, addresses, baskets, orders) is kept in memory, seeded
 * from stubs/shop-data.json; images are solid-colour PNGs made here.
 *
 * <p>Start alone: {@code java -cp <classes>:<gson> shopserver.ShopServer [port] [data file]} (port 0
 * picks a free one); in process: {@code ShopServer.start(port)}, then {@link #getBaseUrl()} and
 * {@link #stop()}. Verification and reset codes are "mailed" to standard output.
 */
public final class ShopServer {
    private static final String API = "/api/V2";
    private static final int[] PALETTE = {0xE57373, 0x81C784, 0x64B5F6, 0xFFB74D, 0xBA68C8, 0x4DB6AC,
            0xF06292, 0xAED581, 0x7986CB, 0xFFD54F, 0xA1887F, 0x90A4AE};

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final String baseUrl;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    /** Who may call: anyone (a valid token adds the account), members only, or a guest cart too. */
    private enum Access { PUBLIC, MEMBER, CART }

    private interface Handler {
        JsonObject handle(Req r, Store.Account a) throws IOException;
    }

    private static final class Route {
        final String methods;
        final Access access;
        final Handler handler;

        Route(String methods, Access access, Handler handler) {
            this.methods = methods;
            this.access = access;
            this.handler = handler;
        }
    }

    static final class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One request: form, multipart and query fields in params, a JSON body in json. */
    static final class Req {
        String method, path, lang = "en", jwt = "";
        long id = -1;
        int page = 1;
        JsonObject json;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String p(String key) {
            String v = params.get(key);
            if (v == null && json != null && json.has(key) && json.get(key).isJsonPrimitive()) v = json.get(key).getAsString();
            return v == null ? "" : v.trim();
        }

        long pLong(String key, long fallback) {
            try {
                return p(key).isEmpty() ? fallback : (long) Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double pDouble(String key, double fallback) {
            try {
                return p(key).isEmpty() ? fallback : Double.parseDouble(p(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private ShopServer(int port, Data data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Path uploads = Paths.get(System.getProperty("shopserver.uploads",
                Paths.get(System.getProperty("java.io.tmpdir"), "shopserver-uploads").toString()));
        store = new Store(data, baseUrl, uploads);
        registerRoutes();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on 127.0.0.1 (port 0: any free port) with the data file stubs/shop-data.json, or -Dshopserver.data. */
    public static ShopServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("shopserver.data", "stubs/shop-data.json")));
    }

    public static ShopServer start(int port, Path dataFile) throws IOException {
        if (!Files.isRegularFile(dataFile)) throw new IOException("Shop data file not found: " + dataFile.toAbsolutePath());
        return new ShopServer(port, Data.load(dataFile));
    }

    /** The server's root, ending in "/", as Constants.SUPERDELI_URL expects it. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The text of the last mail (verification or reset code) sent to an address, or null. */
    public String lastMail(String email) {
        synchronized (store) {
            return store.lastMail(email);
        }
    }

    /**
     * What a form has received, oldest first: "contact" (name, email, phone, message), "subscribe"
     * (email) or "career" (f_name, l_name, email, phone, position, and file: where the CV is stored).
     */
    public List<Map<String, String>> received(String form) {
        synchronized (store) {
            return store.received(form);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Shop server running at " + server.getBaseUrl() + " (API: " + server.getBaseUrl() + "api/V2/)");
        Thread.currentThread().join();
    }

    private void registerRoutes() {
        Store s = store;
        route("GET", "/Splash_list", Access.PUBLIC, (r, a) -> s.splash(a));
        route("GET", "/Home", Access.PUBLIC, (r, a) -> s.home(a));
        route("POST", "/Product/NewArrivals_list", Access.PUBLIC, (r, a) -> s.productList("new", r, a));
        route("POST", "/Product/Offers_list", Access.PUBLIC, (r, a) -> s.productList("offers", r, a));
        route("POST", "/Product/ChefRecommends_list", Access.PUBLIC, (r, a) -> s.productList("chef", r, a));
        route("POST", "/Product/Bundle_list", Access.PUBLIC, (r, a) -> s.bundleList(r, a));
        route("POST", "/Product/search_products_by_name", Access.PUBLIC, (r, a) -> s.search(r, a));
        route("GET", "/Product/show/product/{id}", Access.PUBLIC, (r, a) -> s.product((int) r.id, a));
        route("GET", "/Product/show/bundle/{id}", Access.PUBLIC, (r, a) -> s.bundle((int) r.id, a));
        route("GET", "/Category/get_Category_info_by_id/{id}", Access.PUBLIC, (r, a) -> s.category(r.id));
        route("POST", "/Category/subCategory/products", Access.PUBLIC, (r, a) -> s.subcategoryProducts(r, a));
        route("POST", "/Recipe/get_list", Access.PUBLIC, (r, a) -> s.recipes(r));
        route("GET", "/Recipe/categories_list", Access.PUBLIC, (r, a) -> s.recipeCategories());
        route("GET", "/Recipe/show/{id}", Access.PUBLIC, (r, a) -> s.recipe(r.id));
        route("POST", "/Recipe/add_choosen_Ingredients", Access.MEMBER, (r, a) -> s.addIngredients(a, r));
        route("GET", "/sidePages/PrivacyPolicy", Access.PUBLIC, (r, a) -> s.infoPage("privacy", r.lang));
        route("GET", "/sidePages/Terms", Access.PUBLIC, (r, a) -> s.infoPage("terms", r.lang));
        route("GET", "/sidePages/FAQs", Access.PUBLIC, (r, a) -> s.faqs(r.lang));
        route("GET", "/DeliveryPolicy_list", Access.PUBLIC, (r, a) -> s.deliveryPolicy(r.lang));
        route("GET", "/Cities_Districts", Access.PUBLIC, (r, a) -> s.cities());
        route("GET", "/TimeSlots_list", Access.PUBLIC, (r, a) -> s.timeSlots());
        route("POST", "/API_validate_date_and_time", Access.PUBLIC, (r, a) -> s.validateSlot(r));
        route("POST", "/make_Contact", Access.PUBLIC, (r, a) -> s.contact(r));
        route("POST", "/Subscribe/store", Access.PUBLIC, (r, a) -> s.subscribe(r));
        route("POST", "/Career/store", Access.PUBLIC, (r, a) -> s.career(r));

        route("POST", "/Registry/check_email_if_taken", Access.PUBLIC, (r, a) -> s.checkEmail(r));
        route("POST", "/Registry/register", Access.PUBLIC, (r, a) -> s.register(r));
        route("POST", "/Registry/verify_code", Access.PUBLIC, (r, a) -> s.verify(r));
        route("POST", "/Registry/resend_code", Access.PUBLIC, (r, a) -> s.resendCode(r));
        route("POST", "/Registry/login", Access.PUBLIC, (r, a) -> s.login(r));
        route("POST", "/Registry/send_forget_password_email", Access.PUBLIC, (r, a) -> s.forgotPassword(r));
        route("POST", "/Registry/reset_password", Access.PUBLIC, (r, a) -> s.resetPassword(r));
        route("POST", "/Registry/update_device_token", Access.MEMBER, (r, a) -> s.deviceToken(a, r));

        route("GET", "/Profie/get_profile", Access.MEMBER, (r, a) -> s.profile(a));
        route("POST", "/Profie/update_profile", Access.MEMBER, (r, a) -> s.updateProfile(a, r));
        route("POST", "/Profie/change_password", Access.MEMBER, (r, a) -> s.changePassword(a, r));
        route("GET", "/Profie/get_address_list", Access.MEMBER, (r, a) -> s.addresses(a));
        route("POST", "/Profie/add_new_address", Access.MEMBER, (r, a) -> s.addAddress(a, r));
        route("POST", "/Profie/update_address", Access.MEMBER, (r, a) -> s.updateAddress(a, r));
        route("POST", "/Profie/delete_address", Access.MEMBER, (r, a) -> s.deleteAddress(a, r));

        route("GET,POST", "/ShoppingCart/list", Access.CART, (r, a) -> s.cart(a, r));
        route("POST", "/ShoppingCart/add", Access.MEMBER, (r, a) -> s.addToCart(a, r));
        route("POST", "/ShoppingCart/remove", Access.MEMBER, (r, a) -> s.removeFromCart(a, r));
        route("POST", "/PromoCodes/add_promo", Access.MEMBER, (r, a) -> s.applyPromo(a, r));
        route("GET", "/WishList/list", Access.MEMBER, (r, a) -> s.wishList(a));
        route("POST", "/WishList/addOrRemove", Access.MEMBER, (r, a) -> s.toggleWish(a, r));

        route("POST", "/SavedBasket/save_basket", Access.MEMBER, (r, a) -> s.saveBasket(a, r));
        route("GET", "/SavedBasket/list", Access.MEMBER, (r, a) -> s.baskets(a));
        route("GET", "/SavedBasket/show/{id}", Access.MEMBER, (r, a) -> s.basketItems(a, r.id));
        route("POST", "/SavedBasket/delete_item_from_savedBasket", Access.MEMBER, (r, a) -> s.deleteBasketItem(a, r));
        route("POST", "/SavedBasket/delete_savedBasket", Access.MEMBER, (r, a) -> s.deleteBasket(a, r));
        route("POST", "/SavedBasket/load_savedBasket", Access.MEMBER, (r, a) -> s.loadBasket(a, r));

        route("POST", "/checkout", Access.MEMBER, (r, a) -> s.checkout(a, r));
        route("POST", "/History/list", Access.MEMBER, (r, a) -> s.orders(a, r));
        route("GET", "/History/show/{id}", Access.MEMBER, (r, a) -> s.order(a, r.id));
        route("POST", "/History/cancle_order", Access.MEMBER, (r, a) -> s.cancelOrder(a, r));
        route("POST", "/Rate/add_rating_to_latest_member_order", Access.MEMBER, (r, a) -> s.rate(a, r));
        route("POST", "/Rate/cancle_rate", Access.MEMBER, (r, a) -> s.cancelRating(a));
    }

    private void route(String methods, String path, Access access, Handler handler) {
        routes.put(path, new Route(methods, access, handler));
    }

    private void serve(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                type = "image/png";
                body = images.computeIfAbsent(path.substring(8, path.length() - 4), ShopServer::png);
            } else {
                Req r = parse(ex);
                Route route = routes.get(r.path);
                JsonObject answer;
                if (route == null) {
                    status = 404;
                    answer = Json.failed("No such endpoint: " + path);
                } else if (!Arrays.asList(route.methods.split(",")).contains(r.method)) {
                    status = 405;
                    answer = Json.failed("Use " + route.methods + " for " + path);
                } else {
                    synchronized (store) {
                        Store.Account account = store.accountFor(r.jwt);
                        if (account == null && (route.access == Access.MEMBER || (route.access == Access.CART && !r.jwt.isEmpty()))) {
                            status = 401;
                            answer = Json.failed("Please log in");
                        } else {
                            answer = route.handler.handle(r, account);
                        }
                    }
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = 500;
            body = Json.failed("Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[shopserver] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (IOException gone) {
            // the client went away or the server is stopping
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(API)) path = path.substring(API.length());
        Matcher id = Pattern.compile("^(.*)/(\\d+)$").matcher(path);
        if (id.matches()) {
            r.id = Long.parseLong(id.group(2));
            path = id.group(1) + "/{id}";
        }
        r.path = path;
        String jwt = ex.getRequestHeaders().getFirst("jwt");
        r.jwt = jwt == null ? "" : jwt.trim();
        readForm(ex.getRequestURI().getRawQuery(), r);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.contains("json") && body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (JsonSyntaxException ignored) {
                // a body that is not JSON leaves json null; the endpoint reports what is missing
            }
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else {
            readForm(new String(body, StandardCharsets.ISO_8859_1), r);
        }
        String lang = ex.getRequestHeaders().getFirst("lang");
        if (lang == null || lang.isEmpty()) lang = r.p("lang");
        r.lang = lang.isEmpty() ? "en" : lang;
        try {
            r.page = Integer.parseInt(r.p("page"));
        } catch (NumberFormatException e) {
            r.page = 1;
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void readForm(String encoded, Req r) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            r.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to params, parts with a filename to files. */
    private static void readMultipart(byte[] body, String contentType, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) r.files.put(name.group(1), new Upload(file.group(1), content));
                else r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A solid PNG whose colour follows the name; banners and sliders are wide. */
    static byte[] png(String name) {
        int rgb = PALETTE[(name.hashCode() & 0x7fffffff) % PALETTE.length];
        boolean wide = name.startsWith("banner") || name.startsWith("slider");
        int width = wide ? 360 : 120, height = wide ? 150 : 120;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) z.write(row);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", new byte[]{0, 0, (byte) (width >> 8), (byte) width, 0, 0, (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0});
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        writeInt(out, content.length);
        out.write(typeBytes);
        out.write(content);
        writeInt(out, crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, long v) {
        out.write((int) (v >> 24) & 0xff);
        out.write((int) (v >> 16) & 0xff);
        out.write((int) (v >> 8) & 0xff);
        out.write((int) v & 0xff);
    }
}
