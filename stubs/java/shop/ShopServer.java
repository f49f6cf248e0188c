// A stand-in for the shop's web API (https://www.shop.example/api/...), because the real server
// can't be had here. It answers the calls of Utils/RequestOkHttp from its data (shop/accounts.json
// and shop/catalogue.json) and its state, on 127.0.0.1, over TLS with a self-signed certificate for
// www.shop.example (shop/shop.p12, password "shopstand"). The app reaches it through the JVM's
// https.proxyHost / https.proxyPort: the public port answers a CONNECT with a tunnel to the HTTPS
// server, so a JVM that trusts shop.p12 talks TLS with it as with www.shop.example.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves a JSON API over HTTPS on a loopback port chosen by the system, reached only through the
 * front socket, which answers a CONNECT with a raw byte tunnel to that port, using one daemon
 * thread for each direction. handle is synchronized, so calls run one at a time against the shared
 * state: the sessions map, the orders list and the account objects loaded from resources, which a
 * PUT to /api/compte/<id>.json changes in place. Every call must carry the Basic credentials from
 * the accounts data, or it gets 401. A login then sets the session cookie and returns a CSRF
 * token, and the parametres, logout, account and order calls act for a session only when that
 * cookie and a matching X-CSRF-Token header are both sent. Bodies are read as {"query":{...}}, a
 * RuntimeException while handling is answered with 400, and results are reported in code_retour.
 */
public class ShopServer implements HttpHandler {

    private static final String COOKIE = "SESSION";
    private static final char[] PASSWORD = "shopstand".toCharArray();

    private final HttpsServer server;
    // The public port: takes CONNECT requests and tunnels them to the server
    private final ServerSocket front;
    private final JsonObject api;
    private final JsonArray comptes;
    private final JsonObject catalogue;
    // Session id (the cookie's value) -> its account and CSRF token
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private static class Session {
        JsonObject compte;
        String csrf;
    }

    private ShopServer(HttpsServer server, ServerSocket front) {
        this.server = server;
        this.front = front;
        JsonObject accounts = load("accounts.json");
        api = accounts.getAsJsonObject("api");
        comptes = accounts.getAsJsonArray("comptes");
        catalogue = load("catalogue.json");
    }

    /** Starts a server with fresh state from the data, on 127.0.0.1:port (0 = a free port). */
    public static ShopServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        final ShopServer shop = new ShopServer(server, new ServerSocket(port, 50, loopback));
        shop.server.createContext("/", shop);
        shop.server.start();
        daemon(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        final Socket client = shop.front.accept();
                        daemon(new Runnable() {
                            @Override
                            public void run() {
                                shop.tunnel(client);
                            }
                        });
                    }
                } catch (IOException e) {
                    // stopped
                }
            }
        });
        return shop;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        close(front);
        server.stop(0);
    }

    /** The orders accepted so far, each the "query" object the app sent. */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop API stand-in for https://www.shop.example/api/ listening on 127.0.0.1:" + shop.port());
        System.out.println("Point a JVM at it with -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + shop.port()
                + " -Djavax.net.ssl.trustStore=stubs/resources/shop/shop.p12 -Djavax.net.ssl.trustStorePassword=shopstand");
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
            if (!authorized(ex)) {
                send(ex, 401, null);
            } else if (call.equals("POST /api/session/login.json")) {
                login(ex, query(ex));
            } else if (call.equals("POST /api/parametres.json")) {
                parametres(ex);
            } else if (call.equals("POST /api/session/logout.json")) {
                String sid = sessionId(ex);
                if (sid != null) sessions.remove(sid);
                send(ex, 200, code(sid != null ? 1 : 0));
            } else if (call.equals("POST /api/compte/reset_password.json")) {
                JsonObject compte = find("email", str(query(ex), "email"));
                if (compte != null) System.out.println("Password reset asked for " + compte.get("email").getAsString());
                send(ex, 200, code(compte != null ? 1 : 0));
            } else if (call.matches("PUT /api/compte/[^/]+\\.json")) {
                compte(ex, call.substring(call.lastIndexOf('/') + 1, call.length() - 5), query(ex));
            } else if (call.equals("POST /api/commande.json")) {
                commande(ex, query(ex));
            } else {
                send(ex, 404, null);
            }
        } catch (RuntimeException e) {
            // A body that is not {"query":{...}} with the expected fields
            send(ex, 400, null);
        } finally {
            ex.close();
        }
    }

    private void login(HttpExchange ex, JsonObject query) throws IOException {
        JsonObject compte = find("id_utilisateur", str(query, "identifiant_client"));
        JsonObject user = new JsonObject();
        if (compte == null || !compte.get("mot_de_passe").getAsString().equals(str(query, "mot_de_passe"))) {
            user.addProperty("code_retour", "-1");
            send(ex, 200, user);
            return;
        }
        Session session = new Session();
        session.compte = compte;
        session.csrf = token();
        String sid = token();
        sessions.put(sid, session);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/; HttpOnly");
        user.addProperty("code_retour", "1");
        user.addProperty("id_utilisateur", compte.get("id_utilisateur").getAsString());
        user.addProperty("csrf_token", session.csrf);
        for (String key : new String[]{"email", "prenom", "nom", "societe"}) {
            user.add(key, compte.get(key));
        }
        send(ex, 200, user);
    }

    private void parametres(HttpExchange ex) throws IOException {
        String sid = sessionId(ex);
        if (sid == null) {
            // Empty body: the app's getParameters hands the body on, and an empty one is its error case
            send(ex, 403, null);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code_retour", "1");
        for (String key : new String[]{"categories_produits", "sous_categories_produits", "modes_livraison",
                "actualites", "lien_pdf_maree", "last_updated"}) {
            answer.add(key, catalogue.get(key));
        }
        answer.add("ventes_flash", offer(catalogue.getAsJsonObject("ventes_flash")));
        answer.add("promotions", offer(catalogue.getAsJsonObject("promotions")));
        answer.add("commande_habituelle", products(sessions.get(sid).compte.getAsJsonArray("commande_habituelle")));
        send(ex, 200, answer);
    }

    private void compte(HttpExchange ex, String id, JsonObject query) throws IOException {
        String sid = sessionId(ex);
        JsonObject compte = find("id_utilisateur", id);
        if (sid == null || compte == null || sessions.get(sid).compte != compte) {
            send(ex, 200, code(0));
            return;
        }
        String email = str(query, "email");
        String password = str(query, "mot_de_passe");
        if (email != null && !email.isEmpty()) compte.addProperty("email", email);
        if (password != null && !password.isEmpty()) compte.addProperty("mot_de_passe", password);
        send(ex, 200, code(1));
    }

    private void commande(HttpExchange ex, JsonObject query) throws IOException {
        String sid = sessionId(ex);
        JsonElement lines = query.get("produits");
        boolean ok = sid != null
                && sessions.get(sid).compte.get("id_utilisateur").getAsString().equals(str(query, "id_utilisateur"))
                && lines != null && lines.isJsonArray() && lines.getAsJsonArray().size() > 0
                && find(catalogue.getAsJsonArray("modes_livraison"), "id_mode", str(query, "id_mode_livraison")) != null;
        if (ok) {
            orders.add(query);
            System.out.println("Order " + orders.size() + " from "
                    + sessions.get(sid).compte.get("societe").getAsString() + ": " + query);
        }
        send(ex, 200, code(ok ? 1 : 0));
    }

    // A flash sale or promotion with its product codes replaced by the products
    private JsonObject offer(JsonObject data) {
        JsonObject offer = data.deepCopy();
        offer.add("produits", products(data.getAsJsonArray("produits")));
        return offer;
    }

    private JsonArray products(JsonArray codes) {
        JsonArray products = new JsonArray();
        for (JsonElement code : codes) {
            products.add(find(catalogue.getAsJsonArray("produits"), "code_produit", code.getAsString()));
        }
        return products;
    }

    private JsonObject find(String key, String value) {
        return find(comptes, key, value);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // The id of the session named by the request's cookie, when the request carries its CSRF token
    private String sessionId(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        String csrf = ex.getRequestHeaders().getFirst("X-CSRF-Token");
        if (cookies == null || csrf == null) return null;
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            Session session = sessions.get(pair.length == 2 && pair[0].equals(COOKIE) ? pair[1] : null);
            if (session != null && session.csrf.equals(csrf)) return pair[1];
        }
        return null;
    }

    private boolean authorized(HttpExchange ex) {
        String credentials = api.get("utilisateur").getAsString() + ":" + api.get("mot_de_passe").getAsString();
        return ("Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)))
                .equals(ex.getRequestHeaders().getFirst("Authorization"));
    }

    private static JsonObject query(HttpExchange ex) {
        Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8);
        return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("query");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code_retour", code);
        return o;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        if (body != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static JsonObject load(String name) {
        try (Reader reader = new InputStreamReader(ShopServer.class.getResourceAsStream("/shop/" + name),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop/shop.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // Answers a "CONNECT host:port" request with a tunnel to the HTTPS server; closes anything else
    private void tunnel(final Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) throw new IOException("no request");
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT ")) throw new IOException("not a CONNECT");
            final Socket https = new Socket(server.getAddress().getAddress(), server.getAddress().getPort());
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
                    .getBytes(StandardCharsets.US_ASCII));
            daemon(new Runnable() {
                @Override
                public void run() {
                    pipe(https, client);
                }
            });
            pipe(client, https);
        } catch (IOException e) {
            close(client);
        }
    }

    // Copies from one socket to the other until either end closes, then closes both
    private static void pipe(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // the other side closed
        }
        close(from);
        close(to);
    }

    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run);
        thread.setDaemon(true);
        thread.start();
    }
}
