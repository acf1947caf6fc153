/*
 * Stand-in for the app's API server: a plain JDK HTTP server on 127.0.0.1 that answers GETs with
 * JSON files read from a data folder (sample data in stubs/api-data/).
 *   GET /config          -> <data>/config.json           (the list of countries)
 *   GET /config/{path}   -> <data>/config/{path}.json    (a country's servers, the app's retry)
 *   GET /x               -> <data>/x                     (e.g. a country's originalUrl)
 * A missing file answers 404; an empty file answers 200 with an empty body.
 * Start: java stubs/apiserver/ApiServer.java <data-dir> <port>   (port 0 = any free port)
 * or in-process: ApiServer.start(dataDir, port), then port() and stop().
 */
package apiserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ApiServer {
    private final HttpServer server;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    public static ApiServer start(Path dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Path file;
            if (path.equals("config")) {
                file = dataDir.resolve("config.json");
            } else if (path.startsWith("config/")) {
                file = dataDir.resolve(path + ".json");
            } else {
                file = dataDir.resolve(path);
            }
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // -1 sends Content-Length: 0; 0 would mean a chunked body.
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return new ApiServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("ApiServer serving " + args[0] + " on http://127.0.0.1:" + server.port() + "/");
    }
}
