/*
 * Stand-in for the recommendation server, which cannot be had here: it serves the files of a data
 * folder on 127.0.0.1 and nothing else (no logic, no state, no paging of its own).
 *
 * A request is POST /client.action?functionId=<id> with a JSON object body (the request params).
 * The answer is 200 with the file <id>.json, read fresh on each request. A file
 * <id>@<key>=<value>[&<key>=<value>...].json wins when every named body param equals that value as
 * a string; the file with the most conditions wins. No file gives 404, a body that is not a JSON
 * object 400.
 */
package com.jingdong.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class RecommendServer {

    private final File dataDir;
    private HttpServer server;

    public RecommendServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Binds a free port of 127.0.0.1, starts serving and returns the port. */
    public int start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/client.action", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String functionId = query != null && query.startsWith("functionId=") ? query.substring(11) : "";
        int status = 404;
        byte[] answer = new byte[0];
        try {
            String body = read(exchange.getRequestBody());
            File file = pick(functionId, new JSONObject(body.isEmpty() ? "{}" : body));
            if (file != null) {
                status = 200;
                answer = Files.readAllBytes(file.toPath());
            }
        } catch (JSONException e) {
            status = 400;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The most specific file of the function whose conditions the body meets. */
    private File pick(String functionId, JSONObject params) {
        File best = null;
        int bestConditions = -1;
        File[] files = functionId.matches("[A-Za-z0-9_]+") ? dataDir.listFiles() : null;
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            if (!name.endsWith(".json") || !(name.startsWith(functionId + ".") || name.startsWith(functionId + "@"))) {
                continue;
            }
            String rest = name.substring(functionId.length(), name.length() - 5);
            String[] conditions = rest.isEmpty() ? new String[0] : rest.substring(1).split("&");
            boolean met = true;
            for (String condition : conditions) {
                String[] pair = condition.split("=", 2);
                met &= pair.length == 2 && pair[1].equals(params.opt(pair[0]) == null ? null : String.valueOf(params.opt(pair[0])));
            }
            if (met && conditions.length > bestConditions) {
                best = file;
                bestConditions = conditions.length;
            }
        }
        return best;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
