package com.cylavik.newcar.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

/**
 * Stands in for the app's backend (its API gateways, which can't be had here): an HTTP server on
 * this machine's loopback, on a port that the system picks, that answers each request with a file
 * of a data folder. A request for the path {@code /a/b} is answered by {@code a/b.json} or
 * {@code a/b} in that folder; where requests of one path differ by a query or form field, the file
 * {@code a/b/NAME=VALUE.json} (or without {@code .json}) for one of the request's fields comes
 * first. A request that no file answers gets 404. Every request is kept, with its method, URL,
 * body and the status that it got. The app reaches it through its STUB environment.
 */
public final class LocalBackend {

    private final File root;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public LocalBackend(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "LocalBackend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    /** The base URL for the app's STUB environment, such as {@code http://127.0.0.1:40123/}. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /** The requests answered so far, one entry each: method, URL, status, file, then the body. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = readBody(exchange);
        String path = exchange.getRequestURI().getPath();
        List<String> fields = new ArrayList<>();
        fields(exchange.getRequestURI().getRawQuery(), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            fields(body, fields);
        }
        File file = fileFor(path, fields);
        int status = file != null ? 200 : 404;
        String entry = exchange.getRequestMethod() + " " + baseUrl() + exchange.getRequestURI().toString().substring(1)
                + " -> " + status + (file != null ? " " + root.toPath().relativize(file.toPath()) : "");
        requests.add(body.isEmpty() ? entry : entry + "\n    body: " + body);
        byte[] content = file != null ? Files.readAllBytes(file.toPath()) : new byte[0];
        if (file != null) {
            String name = file.getName();
            String contentType = name.endsWith(".json") ? "application/json; charset=utf-8"
                    : URLConnection.guessContentTypeFromName(name);
            exchange.getResponseHeaders().set("Content-Type", contentType != null ? contentType : "application/octet-stream");
        }
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    /** The file of a path: first by a field ({@code path/NAME=VALUE}), then by the path alone. */
    private File fileFor(String path, List<String> fields) {
        String name = path.replaceAll("^/+|/+$", "");
        for (String field : fields) {
            File file = existing(name + "/" + field);
            if (file != null) {
                return file;
            }
        }
        return name.isEmpty() ? null : existing(name);
    }

    private File existing(String name) {
        for (String candidate : new String[] {name + ".json", name}) {
            File file = new File(root, candidate);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static void fields(String encoded, List<String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            into.add(URLDecoder.decode(pair, StandardCharsets.UTF_8));
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
