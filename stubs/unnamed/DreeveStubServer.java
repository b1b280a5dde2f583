package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Stand-in for the user's Dreeve upload server, which can't be had here. Answers the app's two
 * calls on 127.0.0.1: POST api/v1/status and POST api/v1/activity/upload, which stores the
 * multipart "file" part as folder/id/filename. Every request must carry the API key in X-API-Key.
 * Start: {@code java stubs/unnamed/DreeveStubServer.java <port> <apiKey> <folder>}.
 */
public final class DreeveStubServer {
    private static final String VERSION = "stand-in 1.0";

    private DreeveStubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        String apiKey = args[1];
        Path folder = Files.createDirectories(Path.of(args[2]));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v1/status", exchange -> {
            if (authorized(exchange, apiKey)) {
                long count;
                try (Stream<Path> entries = Files.list(folder)) {
                    count = entries.filter(Files::isDirectory).count();
                }
                answer(exchange, 200, "{\"version\": " + quote(VERSION) + ", \"message\": "
                        + quote("Dreeve stand-in server, " + count + " uploads stored in " + folder) + "}");
            }
        });
        server.createContext("/api/v1/activity/upload", exchange -> {
            if (authorized(exchange, apiKey)) {
                upload(exchange, folder);
            }
        });
        server.start();
        System.out.println("Dreeve stand-in server listening on http://127.0.0.1:" + port + "/ storing uploads in " + folder);
    }

    /**
     * Answers 401 unless the request's X-API-Key is the server's key.
     */
    private static boolean authorized(HttpExchange exchange, String apiKey) throws IOException {
        if (apiKey.equals(exchange.getRequestHeaders().getFirst("X-API-Key"))) {
            return true;
        }
        answer(exchange, 401, "{\"message\": \"Missing or wrong X-API-Key\"}");
        return false;
    }

    /**
     * Stores the part named "file" under a new id; 400 when the body has no such part.
     */
    private static void upload(HttpExchange exchange, Path folder) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        // ISO-8859-1 maps each byte to one char and back, so the body's bytes survive the search
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        if (at >= 0) {
            String delimiter = "\r\n--" + contentType.substring(at + 9).replace("\"", "");
            String data = "\r\n" + body;
            int start = data.indexOf(delimiter);
            while (start >= 0 && !data.startsWith("--", start + delimiter.length())) {
                int end = data.indexOf(delimiter, start + delimiter.length());
                int headersEnd = data.indexOf("\r\n\r\n", start);
                if (end < 0 || headersEnd < 0 || headersEnd > end) {
                    break;
                }
                String headers = new String(data.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8);
                String fileName = param(headers, "filename");
                if ("file".equals(param(headers, "name")) && fileName != null) {
                    byte[] bytes = data.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
                    String id = UUID.randomUUID().toString();
                    // Only the last name of the path is kept, so the file stays inside its id folder
                    Path file = Files.createDirectories(folder.resolve(id)).resolve(Path.of(fileName).getFileName());
                    Files.write(file, bytes);
                    answer(exchange, 200, "{\"id\": " + quote(id) + ", \"message\": "
                            + quote("Stored " + file.getFileName() + " (" + bytes.length + " bytes) as " + id) + "}");
                    return;
                }
                start = end;
            }
        }
        answer(exchange, 400, "{\"message\": \"The request has no multipart part named file\"}");
    }

    /**
     * The quoted value of name="..." in a part's headers, or null.
     */
    private static String param(String headers, String name) {
        String key = " " + name + "=\"";
        int at = headers.indexOf(key);
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
