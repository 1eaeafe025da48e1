/*
 * Stand-in for the events service that KApi posts to, which can't be had here: a small server on
 * the JDK's own HTTP server that takes POST /events (a batch) and POST /event (one event), answers
 * 200 and prints each request's path, client_id, app_id and JSON body. Any other request gets 404.
 * Not part of the app. Run: java stubs/events-service/EventsService.java PORT
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class EventsService {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", EventsService::handle);
        server.start();
        System.out.println("events service on http://127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean known = "POST".equals(exchange.getRequestMethod())
                && ("/events".equals(path) || "/event".equals(path));
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (known) {
                Map<String, String> query = parameters(exchange.getRequestURI().getQuery());
                System.out.println(path + " client_id=" + query.get("client_id") + " app_id=" + query.get("app_id"));
                System.out.println(body);
            }
        }
        exchange.sendResponseHeaders(known ? 200 : 404, -1);
        exchange.close();
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> parameters = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    parameters.put(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
        }
        return parameters;
    }
}
