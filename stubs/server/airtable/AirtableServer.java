/*
 * Stand-in for the Airtable REST API, the server Splash fetches its ad settings from (no Airtable
 * can be reached here). GET /v0/{base}/{table}?api_key={key} answers
 * {"records":[{"id":...,"fields":{...}}, ...]} with the rows of that table in a tab-separated data
 * file read on every request (tables.tsv beside this file); an empty cell is left out of "fields",
 * as Airtable leaves out empty cells. A wrong api_key answers 401, an unknown base or table 404.
 *
 * Run on its own: java stubs/server/airtable/AirtableServer.java DATA_FILE PORT BASE API_KEY
 */
package airtable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirtableServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]), args[2], args[3]);
        System.out.println("Airtable stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/v0/" + args[2]);
    }

    /** Serves the data file on 127.0.0.1; port 0 takes a free port. */
    public static HttpServer start(Path data, int port, String base, String apiKey) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v0/", exchange -> answer(exchange, data, base, apiKey));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data, String base, String apiKey) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, StringBuilder> tables = read(data);
        int status = 200;
        String body;
        if (!("api_key=" + apiKey).equals(exchange.getRequestURI().getQuery())) {
            status = 401;
            body = "{\"error\":{\"type\":\"AUTHENTICATION_REQUIRED\",\"message\":\"Invalid API key\"}}";
        } else if (path.length != 4 || !path[2].equals(base) || !tables.containsKey(path[3])) {
            status = 404;
            body = "{\"error\":\"NOT_FOUND\"}";
        } else {
            body = "{\"records\":[" + tables.get(path[3]) + "]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The first line names the columns: table, then the fields. Every other line is a record of
     * the table in its first cell; lines starting with # are comments.
     */
    private static Map<String, StringBuilder> read(Path data) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        Map<String, StringBuilder> tables = new LinkedHashMap<>();
        for (int row = 1; row < lines.size(); row++) {
            if (lines.get(row).isEmpty() || lines.get(row).startsWith("#")) {
                continue;
            }
            String[] cells = lines.get(row).split("\t", -1);
            StringBuilder records = tables.computeIfAbsent(cells[0], table -> new StringBuilder());
            StringBuilder fields = new StringBuilder();
            for (int i = 1; i < columns.length && i < cells.length; i++) {
                if (!cells[i].isEmpty()) {
                    fields.append(fields.length() == 0 ? "" : ",")
                            .append(quote(columns[i])).append(':').append(quote(cells[i]));
                }
            }
            records.append(records.length() == 0 ? "" : ",")
                    .append("{\"id\":").append(quote("rec" + cells[0] + row))
                    .append(",\"fields\":{").append(fields).append("}}");
        }
        return tables;
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
