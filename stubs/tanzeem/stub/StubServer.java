package tanzeem.stub;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the outside services the app talks to, on 127.0.0.1:
 * - the organisation's server: driveon/tmpayment.php records a donation and answers it,
 *   driveon/getTransactions.php lists the records of a mobile number, driveon/updateTransaction.php
 *   updates the record whose paymentDate is id, driveon/imageupload.php stores a file and answers its
 *   path (served back under it); driveon/version.php, driveon/adjustment.php, driveon/event.php and
 *   wp-json/wp/v2/conference answer from the data files in stubs/tanzeem/stub/data/;
 * - Google Forms: forms/.../formResponse records each submission (the form id and every posted key)
 *   and answers as Google Forms does, 200 with an HTML page;
 * - the SMS gateway: http-api.php records each message (number, message);
 * - the payment gateway (easypay/Formdata.php, easypay/decode.php): a plain stand-in that takes no
 *   payment. Formdata answers as token the url of its page easypay/pay.php, which links back to the
 *   app's success url; decode answers the pairs with a bank reference (BRN) and the remark (RMK)
 *   "unpaid", so every payment stays unpaid.
 * start(port) points the app at it through the system property tanzeem.server.
 */
public class StubServer {
    private static final String DATA = "stubs/tanzeem/stub/data/";
    private static final String SUCCESS_URL = "https://www.school.example/success/?i=";

    private final HttpServer server;
    private final Path uploads;
    private final List<Map<String, String>> forms = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> sms = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> transactions = new CopyOnWriteArrayList<>();
    private int references;

    private StubServer(int port) throws IOException {
        uploads = Files.createTempDirectory("tanzeem-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            StubServer stub = new StubServer(port);
            System.setProperty("tanzeem.server", stub.url());
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("tanzeem.server");
    }

    public List<Map<String, String>> formSubmissions() {
        return forms;
    }

    public List<Map<String, String>> smsMessages() {
        return sms;
    }

    public List<Map<String, String>> transactions() {
        return transactions;
    }

    public static void main(String[] args) {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + stub.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = type != null && type.startsWith("multipart/")
                ? multipart(type, body) : urlencoded(new String(body, StandardCharsets.UTF_8));
        Object reply;
        switch (path) {
            case "driveon/tmpayment.php":
                transactions.add(fields);
                reply = fields;
                break;
            case "driveon/getTransactions.php":
                List<Map<String, String>> list = new ArrayList<>();
                for (Map<String, String> t : transactions) {
                    if (t.get("mobilenumber") != null && t.get("mobilenumber").equals(fields.get("mobile"))) {
                        list.add(t);
                    }
                }
                reply = list;
                break;
            case "driveon/updateTransaction.php":
                reply = null;
                for (Map<String, String> t : transactions) {
                    if (t.get("paymentDate") != null && t.get("paymentDate").equals(fields.get("id"))) {
                        t.put("transactionid", fields.get("transactionid"));
                        t.put("transactionststus", fields.get("transactionststus"));
                        t.put("token", fields.get("token"));
                        reply = t;
                    }
                }
                break;
            case "driveon/imageupload.php":
                reply = fields.containsKey("imagepath") ? fields : null;
                break;
            case "driveon/version.php":
            case "driveon/adjustment.php":
            case "driveon/event.php":
            case "wp-json/wp/v2/conference":
                String name = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
                reply = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA + name + ".json")),
                        StandardCharsets.UTF_8));
                break;
            case "http-api.php":
                Map<String, String> message = new LinkedHashMap<>();
                message.put("number", fields.get("number"));
                message.put("message", fields.get("message"));
                sms.add(message);
                reply = message;
                break;
            case "easypay/Formdata.php":
                String pairs = "CRN=" + fields.get("CRN") + "&AMT=" + fields.get("AMT") + "&BRN=" + reference()
                        + "&RMK=unpaid";
                reply = token(url() + "easypay/pay.php?i=" + Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(pairs.getBytes(StandardCharsets.UTF_8)));
                break;
            case "easypay/pay.php":
                String page = "<html><body><p>Payment gateway stand-in: no payment is taken.</p><a href=\""
                        + SUCCESS_URL + query(exchange).get("i") + "\">Return to the app</a></body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
                return;
            case "easypay/decode.php":
                reply = token(new String(Base64.getUrlDecoder().decode(fields.get("i")), StandardCharsets.UTF_8));
                break;
            default:
                // Any form id and any keys are accepted and recorded here, whereas Google Forms
                // answers with an error for a form it does not have.
                if (path.startsWith("forms/") && path.endsWith("/formResponse")) {
                    Map<String, String> submission = new LinkedHashMap<>();
                    String[] parts = path.split("/");
                    submission.put("form", parts[parts.length - 2]);
                    submission.putAll(fields);
                    forms.add(submission);
                    send(exchange, 200, "text/html", "<html><body><p>Your response has been recorded.</p></body></html>"
                            .getBytes(StandardCharsets.UTF_8));
                    return;
                } else if (path.startsWith("uploads/") && Files.isRegularFile(uploads.resolve(path.substring(8)))) {
                    send(exchange, 200, "application/octet-stream",
                            Files.readAllBytes(uploads.resolve(path.substring(8))));
                    return;
                } else {
                    reply = null;
                }
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized String reference() {
        return String.valueOf(100000 + ++references);
    }

    private static Map<String, String> token(String token) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("token", token);
        return reply;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        return urlencoded(query == null ? "" : query);
    }

    /** A key posted twice keeps both values, joined by a comma. */
    private static Map<String, String> urlencoded(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.merge(key, value, (a, b) -> a + "," + b);
        }
        return fields;
    }

    /** Text parts become fields; a file part is stored under uploads/ and its path becomes imagepath. */
    private Map<String, String> multipart(String type, byte[] body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                String stored = reference() + "_" + Paths.get(file).getFileName();
                Files.write(uploads.resolve(stored), content.getBytes(StandardCharsets.ISO_8859_1));
                fields.put("imagepath", "uploads/" + stored);
            } else if (name != null) {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
