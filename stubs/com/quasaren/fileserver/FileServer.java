// Small working replacement for the mod's file server (own code, not the real server): it serves the
// files of one folder on this machine, so that no run or test reaches the real host.
package com.quasaren.fileserver;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * GET /&lt;path&gt; answers with the folder's file &lt;path&gt; (404 when there is none or it lies
 * outside the folder). GET /files.php answers with the folder's files.php when there is one, else
 * with the list of the files under files/ as a JSON array of {id, file_name, side_required,
 * file_size} (side BOTH). Start: java ... com.quasaren.fileserver.FileServer &lt;folder&gt; [port].
 */
public class FileServer {
    private final HttpServer server;
    private final Path root;

    public FileServer(File folder, int port) throws IOException {
        this.root = folder.getCanonicalFile().toPath();
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.server.createContext("/", exchange -> {
            byte[] body = answer(exchange.getRequestURI());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
    }

    public FileServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private byte[] answer(URI uri) throws IOException {
        String path = uri.getPath().replaceFirst("^/+", "");
        Path file = root.resolve(path).normalize();
        if (!file.startsWith(root)) return null;
        if (Files.isRegularFile(file)) return Files.readAllBytes(file);
        if (path.equals("files.php")) return list().getBytes(StandardCharsets.UTF_8);
        return null;
    }

    private String list() throws IOException {
        Path files = root.resolve("files");
        List<String> entries = new ArrayList<>();
        if (Files.isDirectory(files)) {
            try (Stream<Path> walk = Files.walk(files)) {
                for (Path p : (Iterable<Path>) walk.sorted()::iterator) {
                    if (!Files.isRegularFile(p)) continue;
                    String name = files.relativize(p).toString().replace(File.separatorChar, '/');
                    entries.add("{\"id\":" + entries.size() + ",\"file_name\":\"" + name.replace("\\", "\\\\").replace("\"", "\\\"")
                            + "\",\"side_required\":\"BOTH\",\"file_size\":" + Files.size(p) + "}");
                }
            }
        }
        return "[" + String.join(",", entries) + "]";
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : ".");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        new FileServer(folder, port).start();
        System.out.println("Serving " + folder.getAbsolutePath() + " on http://localhost:" + port);
    }
}
