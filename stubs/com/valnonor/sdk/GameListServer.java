// Stand-in for the channel's game-list server: pages of a JSON file's games, on this machine.
package com.valnonor.sdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;
import com.valnonor.sdk.domain.GameResult;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class GameListServer {

    public static HttpServer start(int port, File data, int pageSize) throws IOException {
        List<GameResult.ListsBean> games;
        try (Reader reader = new FileReader(data, StandardCharsets.UTF_8)) {
            games = new Gson().fromJson(reader, new TypeToken<List<GameResult.ListsBean>>() {}.getType());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            int page = Integer.parseInt(exchange.getRequestURI().getQuery().replace("page=", ""));
            int from = Math.min((page - 1) * pageSize, games.size());
            GameResult result = new GameResult();
            result.setTotal_page((games.size() + pageSize - 1) / pageSize);
            result.setNow_page(page);
            result.setLists(games.subList(from, Math.min(from + pageSize, games.size())));
            byte[] body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
