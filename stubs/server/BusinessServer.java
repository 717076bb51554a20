// Stand-in for the business server (a game's server, not rebuilt here): answers every action on
// localhost with code 0, the action and the JSON it was sent; keeps what backupUserData sent and
// gives it back for queryBackupData, and as the user for getUserInfo (an error answer while none is kept).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class BusinessServer {
    public static final int NO_USER_DATA = 1001;
    private final HttpServer http;
    private volatile String backup;

    public BusinessServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::answer);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring(1).replaceAll("[^A-Za-z0-9_]", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.isEmpty()) {
            body = "{}";
        }
        System.out.println("BusinessServer " + action + " " + body);
        String reply;
        switch (action) {
            case "backupUserData":
                backup = body;
                reply = ok(action, body);
                break;
            case "queryBackupData":
                reply = ok(action, backup != null ? backup : "{}");
                break;
            case "getUserInfo":
                reply = backup != null ? ok(action, backup)
                        : "{\"code\":" + NO_USER_DATA + ",\"msg\":\"no user data kept\",\"action\":\"" + action + "\"}";
                break;
            default:
                reply = ok(action, body);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String ok(String action, String data) {
        return "{\"code\":0,\"action\":\"" + action + "\",\"data\":" + data + "}";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new BusinessServer(port).start();
        System.out.println("BusinessServer listening on 127.0.0.1:" + port);
    }
}
