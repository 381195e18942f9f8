// Stand-in for the shop's API server: goods by brand topic from a JSON file
package app.zalletix.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    public static void main(String[] args) throws IOException { start(Integer.parseInt(args[0]), args[1]); }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/brandArea", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            String brandTopicId = query.get("brandTopicId");
            String sortBy = query.get("sortBy");
            List<JsonElement> goods = new ArrayList<>(data.has(brandTopicId) ? data.getAsJsonArray(brandTopicId).asList() : List.of());
            // a missing field counts as 0, so an empty sortBy keeps the file's order
            goods.sort(Comparator.comparingDouble(g -> g.getAsJsonObject().has(sortBy) ? g.getAsJsonObject().get(sortBy).getAsDouble() : 0));
            int pageSize = Integer.parseInt(query.get("pageSize"));
            int from = Math.min(goods.size(), (Integer.parseInt(query.get("pageIndex")) - 1) * pageSize);
            Object answer = goods.isEmpty() ? Map.of("code", 1, "message", "No goods in brand topic " + brandTopicId)
                    : Map.of("code", 0, "result", Map.of("goodsList", goods.subList(from, Math.min(goods.size(), from + pageSize))));
            byte[] body = new Gson().toJson(answer).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
