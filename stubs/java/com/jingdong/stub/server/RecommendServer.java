/*
 * Stand-in for the recommendation server, which cannot be had here: it serves the files of a data
 * folder on 127.0.0.1 and nothing else (no logic, no state, no paging of its own).
 *
 * A request is POST /client.action?functionId=<id> with a JSON object body (the request params).
 * The answer is 200 with the file <id>.json, read fresh on each request. A file
 * <id>@<key>=<value>[&<key>=<value>...].json wins when every named body param equals that value,
 * compared as strings (1, true and "1" all read as their JSON text, a string without quotes); the
 * file with the most conditions wins, ties go to the first by name. No file gives 404; a body that
 * is not a JSON object gives 400 (an empty body counts as {}); a method other than POST gives 405.
 */
package com.jingdong.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecommendServer {

    /** One JSON token after optional white space: a string, a literal or a punctuation mark. */
    private static final Pattern TOKEN = Pattern.compile("\\s*(\"(?:[^\"\\\\\\x00-\\x1f]++|\\\\[\"\\\\/bfnrt]|\\\\u[0-9a-fA-F]{4})*+\""
            + "|true|false|null|-?(?:0|[1-9]\\d*)(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|[{}\\[\\]:,])");

    private final File dataDir;
    private final int port;
    private HttpServer server;

    public RecommendServer(File dataDir) {
        this(dataDir, 0);
    }

    /** Port 0 takes a free port. */
    public RecommendServer(File dataDir, int port) {
        this.dataDir = dataDir;
        this.port = port;
    }

    /** Binds 127.0.0.1, starts serving and returns the port. */
    public int start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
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
        try {
            Map<String, String> params = new HashMap<>();
            String functionId = query(exchange.getRequestURI().getRawQuery(), "functionId");
            File file;
            if (!"/client.action".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "not found");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "POST only");
            } else if (!parseBody(readAll(exchange.getRequestBody()), params)) {
                reply(exchange, 400, "the body is not a JSON object");
            } else if (functionId == null || !functionId.matches("\\w+") || (file = pick(functionId, params)) == null) {
                reply(exchange, 404, "no data for functionId " + functionId);
            } else {
                reply(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** The matching <id>@k=v&....json file with the most conditions, else <id>.json, else null. */
    private File pick(String functionId, Map<String, String> params) {
        File best = null;
        int bestConditions = -1;
        File[] files = dataDir.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName();
            if (name.equals(functionId + ".json") && bestConditions < 0) {
                best = f;
                bestConditions = 0;
            } else if (name.startsWith(functionId + "@") && name.endsWith(".json")) {
                String[] conditions = name.substring(functionId.length() + 1, name.length() - 5).split("&");
                boolean all = true;
                for (String c : conditions) {
                    int eq = c.indexOf('=');
                    all &= eq > 0 && c.substring(eq + 1).equals(params.get(c.substring(0, eq)));
                }
                if (all && conditions.length > bestConditions) {
                    best = f;
                    bestConditions = conditions.length;
                }
            }
        }
        return best;
    }

    /** Puts the members of a JSON object body into params as text; false if it is not one. */
    static boolean parseBody(String body, Map<String, String> params) {
        List<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(body);
        int end = 0;
        while (m.region(end, body.length()).lookingAt()) {
            tokens.add(m.group(1));
            end = m.end();
        }
        if (!body.substring(end).trim().isEmpty()) {
            return false;
        }
        int[] at = {0};
        try {
            return tokens.isEmpty() || tokens.get(0).equals("{") && value(tokens, at, params) && at[0] == tokens.size();
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    /** Checks the value at t[at] and moves past it; an object's members go into 'members' if set. */
    private static boolean value(List<String> t, int[] at, Map<String, String> members) {
        String first = t.get(at[0]++);
        boolean object = first.equals("{");
        if (!object && !first.equals("[")) {
            return first.length() > 1 || !"}]:,".contains(first);
        }
        String close = object ? "}" : "]";
        if (t.get(at[0]).equals(close)) {
            at[0]++;
            return true;
        }
        do {
            String key = null;
            if (object) {
                key = t.get(at[0]);
                if (!key.startsWith("\"") || !t.get(at[0] + 1).equals(":")) {
                    return false;
                }
                at[0] += 2;
            }
            int from = at[0];
            if (!value(t, at, null)) {
                return false;
            }
            if (members != null) {
                List<String> v = t.subList(from, at[0]);
                members.put(unquote(key), v.size() == 1 && v.get(0).startsWith("\"") ? unquote(v.get(0)) : String.join("", v));
            }
        } while (t.get(at[0]++).equals(","));
        return t.get(at[0] - 1).equals(close);
    }

    /** The content of a string token that TOKEN has already checked. */
    private static String unquote(String token) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < token.length() - 1; i++) {
            char c = token.charAt(i);
            if (c == '\\') {
                char e = token.charAt(++i);
                if (e == 'u') {
                    c = (char) Integer.parseInt(token.substring(i + 1, i + 5), 16);
                    i += 4;
                } else {
                    c = "\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(e));
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private static String query(String rawQuery, String key) throws IOException {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && key.equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
