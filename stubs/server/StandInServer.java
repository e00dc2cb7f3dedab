/*
 * Stand-in for the app's servers (template, font and settings files, the IP lookup, the AI image
 * task server, the avatar server and the object storage), on the JDK's HTTP server at the port of
 * the server setting (cut.server.url). The app's request paths are hidden strings and all come to
 * the base URL, so requests are told apart by method, path and body. Files come from the data
 * folder (cut.server.data, default stubs/server/data); a folder X there is also served as X.zip.
 * An unknown path with no dot is a user's avatar task list. Tasks are kept as they are given: an AI task reports done on its second status poll with the
 * picture that it was made from; an avatar task is launched after its photos are put and reports
 * done on its second fetch (of its detail or of the task list) with those photos.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {

    private static StandInServer running;

    public final String base;
    public final File data;
    /** What was PUT or uploaded, by path. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Tasks by id, as they were given. */
    public final Map<String, Task> tasks = new ConcurrentHashMap<>();
    /** Request lines received, in order ("GET /ReCut.json"). */
    public final List<String> requests = new ArrayList<>();
    private final HttpServer http;

    public static final class Task {
        public final String id;
        public final boolean avatar;
        public final JsonObject request;
        public int status;
        public int polls;
        public final List<String> images = new ArrayList<>();

        Task(String id, boolean avatar, JsonObject request) {
            this.id = id;
            this.avatar = avatar;
            this.request = request;
        }
    }

    private StandInServer(String base, File data) throws IOException {
        this.base = base.endsWith("/") ? base : base + "/";
        this.data = data;
        URI uri = URI.create(this.base);
        http = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The server at the app's server setting, started once. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(com.dordarex.basic.ServerConfig.baseUrl(),
                    new File(System.getProperty("cut.server.data", "stubs/server/data")));
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in server at " + start().base);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        synchronized (requests) {
            requests.add(method + " /" + path);
        }
        try {
            if (method.equals("PUT")) {
                objects.put(path, body);
                send(exchange, 200, "{}");
            } else if (method.equals("POST")) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/")) {
                    send(exchange, 200, upload(type, body));
                } else {
                    send(exchange, 200, post(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()));
                }
            } else {
                get(exchange, path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"code\":1,\"info\":\"" + e + "\"}");
        }
    }

    private void get(HttpExchange exchange, String path) throws IOException {
        File file = new File(data, path);
        File folder = new File(data, path.replaceAll("\\.zip$", ""));
        if (path.isEmpty()) {
            send(exchange, 200, models());
        } else if (objects.containsKey(path)) {
            send(exchange, 200, objects.get(path));
        } else if (file.isFile()) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else if (path.endsWith(".zip") && folder.isDirectory()) {
            send(exchange, 200, zip(folder));
        } else if (tasks.containsKey(path)) {
            send(exchange, 200, status(tasks.get(path)));
        } else if (!path.contains(".")) {
            send(exchange, 200, avatarTasks());
        } else {
            File named = endingWith(data, path);
            if (named == null) {
                send(exchange, 404, "{\"code\":1}");
            } else {
                send(exchange, 200, Files.readAllBytes(named.toPath()));
            }
        }
    }

    /** The model list of models.json, with this server as the domain of their icons. */
    private String models() throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("domain", base);
        data.add("models", JsonParser.parseString(new String(Files.readAllBytes(new File(this.data, "models.json").toPath()), StandardCharsets.UTF_8)));
        return answer(data);
    }

    private String post(JsonObject request) {
        if (request.has("categoryId")) {
            Task task = add(true, request);
            return answer(task.id);
        }
        if (request.has("mode")) {
            Task task = tasks.get(request.get("id").getAsString());
            if (task == null) {
                return "{\"code\":1,\"info\":\"no such task\"}";
            }
            for (String key : objects.keySet()) {
                if (key.contains(task.id)) {
                    task.images.add(key);
                }
            }
            task.status = 1;
            return answer(task.id);
        }
        // a recreation names the task that it remakes; a new task names its picture
        Task remade = request.has("id") ? tasks.get(request.get("id").getAsString()) : null;
        String imagePath = (remade != null ? remade.request : request).get("imagePath").getAsString();
        if (!objects.containsKey(imagePath)) {
            return "{\"code\":1,\"info\":\"no such picture\"}";
        }
        JsonObject given = request.deepCopy();
        given.addProperty("imagePath", imagePath);
        Task task = add(false, given);
        task.status = 1;
        for (int i = 0; i < 4; i++) {
            task.images.add(imagePath);
        }
        return answer(task.id);
    }

    private Task add(boolean avatar, JsonObject request) {
        Task task = new Task(UUID.randomUUID().toString().replace("-", ""), avatar, request);
        tasks.put(task.id, task);
        return task;
    }

    /** A fetch of a task (its status, or the list it is in) counts as a poll; a launched task is done on its second. */
    private static void advance(Task task) {
        task.polls++;
        if (task.status == 1 && task.polls >= 2) {
            task.status = 2;
        }
    }

    private String status(Task task) {
        advance(task);
        if (task.avatar) {
            return answer(item(task));
        }
        JsonObject images = new JsonObject();
        images.addProperty("domain", base);
        images.add("images", new Gson().toJsonTree(task.status == 2 ? task.images : new ArrayList<>()));
        JsonObject result = new JsonObject();
        result.add("data", images);
        JsonObject data = new JsonObject();
        data.addProperty("id", task.id);
        data.addProperty("status", task.status);
        data.add("result", result);
        return answer(data);
    }

    /** The avatar tasks of a user (the path is the user's id; the stand-in has one user). */
    private String avatarTasks() {
        JsonArray list = new JsonArray();
        for (Task task : tasks.values()) {
            if (task.avatar) {
                advance(task);
                list.add(item(task));
            }
        }
        return answer(list);
    }

    private JsonObject item(Task task) {
        JsonObject item = new JsonObject();
        item.addProperty("id", task.id);
        item.addProperty("status", task.status);
        item.addProperty("categoryId", task.request.get("categoryId").getAsInt());
        item.addProperty("size", task.request.get("packageType").getAsString());
        List<String> avatars = new ArrayList<>();
        if (task.status == 2) {
            for (String key : task.images) {
                avatars.add(base + key);
            }
        }
        item.addProperty("avatarCount", avatars.size());
        item.add("avatars", new Gson().toJsonTree(avatars));
        item.addProperty("createdAt", System.currentTimeMillis());
        return item;
    }

    /** Keeps the file part of a multipart upload and answers its path. */
    private String upload(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int headers = text.indexOf("filename=");
        int start = text.indexOf("\r\n\r\n", headers) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        if (headers < 0 || end < 0) {
            return "{\"code\":1,\"info\":\"no file\"}";
        }
        String path = "files/" + UUID.randomUUID() + ".jpg";
        objects.put(path, text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        JsonObject data = new JsonObject();
        data.addProperty("path", path);
        return answer(data);
    }

    private static String answer(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", new Gson().toJsonTree(data));
        return answer.toString();
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            addToZip(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        for (File file : folder.listFiles()) {
            if (file.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName() + "/"));
                addToZip(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
            }
        }
    }

    /** The data file whose path the request path ends with (a picture under a hidden prefix). */
    private static File endingWith(File root, String path) {
        File[] files = root.listFiles();
        for (File file : files == null ? new File[0] : files) {
            File found = file.isDirectory() ? endingWith(file, path) : path.endsWith(file.getName()) ? file : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
