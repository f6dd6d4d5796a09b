package com.fenvarix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the salon's server (written from the app's callers, not the real server's code).
 * One handler answers every host on 443 (TLS) and 80 (plain http), routing on the path only, as the
 * app's hosts share paths. Usage: SalonServer salon.json server.p12 password
 */
public class SalonServer implements HttpHandler {
    final Store store;
    final Platform platform;
    final Accounts accounts;
    final Booking booking;
    final TeleBeauty tele;

    SalonServer(Store store) {
        this.store = store;
        platform = new Platform(store);
        accounts = new Accounts(store);
        booking = new Booking(store);
        tele = new TeleBeauty(store);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        SalonServer handler = new SalonServer(new Store(Path.of(args[0])));
        char[] pw = args[2].toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[1]))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // every salon host resolves to 127.0.0.1 through the test JVM's hosts file
        InetAddress local = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : List.of(https, HttpServer.create(new InetSocketAddress(local, 80), 50))) {
            server.createContext("/", handler);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("Salon stand-in answering on 443 and 80");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req(ex);
            Object res;
            // one request at a time: the state is plain collections
            synchronized (store) {
                res = route(path, r);
            }
            if (res == null) {
                code = 404;
                res = Store.o("status", false, "message", "Unknown path " + path);
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (res instanceof String) {
                out = ("<html><body>" + res + "</body></html>").getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                out = res.toString().getBytes(UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = Store.o("status", false, "message", String.valueOf(e)).toString().getBytes(UTF_8);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + path + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Key "first/second" path segments, the rest are arguments (salon id, token, ...). */
    Object route(String path, Req r) throws IOException {
        List<String> seg = new ArrayList<>(Arrays.asList(path.split("/")));
        seg.removeIf(String::isEmpty);
        if (seg.isEmpty()) return null;
        String key = seg.size() > 1 ? seg.get(0) + "/" + seg.get(1) : seg.get(0);
        List<String> args = seg.subList(Math.min(2, seg.size()), seg.size());
        switch (seg.get(0)) {
            case "uploads":
                return store.uploads.get(seg.get(seg.size() - 1));
            case "images":
                return placeholder(path);
        }
        if (key.equals("wsadmin/reset")) {
            // tests only: every change is dropped
            store.reset();
            return Store.o("status", true);
        }
        if (key.equals("wsadmin/kept") && !args.isEmpty()) {
            // tests only: what clients sent that no path gives back (e.g. glamour, contact_messages)
            return store.data.get(args.get(0));
        }
        Object res = platform.handle(key, args, r);
        if (res == null) res = accounts.handle(key, args, r);
        if (res == null) res = booking.handle(key, args, r);
        return res != null ? res : tele.handle(key, r);
    }

    /** Salon art is not fetched: each image URL gets one solid colour, told apart by its name. */
    static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** One request's parameters, from the query, a form, multipart parts or a JSON body alike. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, UTF_8).trim();
            if (type.startsWith("multipart/")) {
                multipart(new String(body, ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
                json.entrySet().forEach(e -> {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                });
            } else {
                form(text);
            }
        }

        void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
        }

        /** The body is read as ISO-8859-1 so that file parts keep their bytes. */
        void multipart(String body, String boundary) {
            Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
            for (String part : body.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher m = name.matcher(head < 0 ? "" : part.substring(0, head));
                if (!m.find()) continue;
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                if (part.substring(0, head).contains("filename=")) files.put(m.group(1), content.getBytes(ISO_8859_1));
                else params.put(m.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
            }
        }

        String s(String key) {
            return params.getOrDefault(key, "").trim();
        }

        JsonArray arr(String key) {
            JsonElement e = json.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }
}
