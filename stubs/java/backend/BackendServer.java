/*
 * Stand-in for the app's backend servers: the TCP server the app's connections 3 (port 82) and 8
 * (port 8012) talk to, framed as packet/Header writes them, and the HTTPS image server on
 * ProtocolConstant.HTTPS_PORT that TTHttpClient.uploadImageHttps posts to and the image loaders read
 * from. Business rules and state are in BackendState.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.telvivio.smartshop.merchant.config.ProtocolConstant;
import com.telvivio.smartshop.merchant.packet.DataBuffer;
import com.telvivio.smartshop.merchant.packet.Header;
import com.telvivio.smartshop.merchant.protobuf.ContactInfo;
import com.telvivio.smartshop.merchant.protobuf.MerchantUserAuthenticationInfo;

import org.jboss.netty.buffer.ChannelBuffers;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okio.ByteString;

public final class BackendServer {
    public static final String HOST = "127.0.0.1";
    public static final int[] TCP_PORTS = {ProtocolConstant.MSG_PORT, ProtocolConstant.REGISTER_PORT};
    public static final int HTTPS_PORT = ProtocolConstant.HTTPS_PORT;
    /** Password of the key store that build/android-prepare.sh generates. */
    static final char[] KEY_PASSWORD = "backend".toCharArray();

    private static BackendServer instance;

    public final BackendState state;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Set<Socket> sockets = ConcurrentHashMap.newKeySet();

    private BackendServer() throws Exception {
        state = new BackendState(Paths.get(System.getProperty("backend.seed", "stubs/backend-seed.txt")), HOST);
        for (int port : TCP_PORTS) {
            ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(HOST));
            daemon(() -> {
                while (true) {
                    Socket socket = server.accept();
                    daemon(() -> serve(socket));
                }
            });
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress(HOST, HTTPS_PORT), 0);
        SSLContext tls = sslContext();
        // The JDK's TLS classes are set up now, before Robolectric installs its own provider,
        // which they can't start under.
        tls.createSSLEngine();
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/upload", this::upload);
        https.createContext("/image", this::image);
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-https");
            t.setDaemon(true);
            return t;
        }));
        https.start();
    }

    public static void main(String[] args) throws Exception {
        startOnce();
        System.out.println("backend: TCP on " + HOST + " ports " + TCP_PORTS[0] + ", " + TCP_PORTS[1]
                + "; HTTPS images on port " + HTTPS_PORT + "; auth codes are printed below");
        Thread.currentThread().join();
    }

    /**
     * Starts the stand-in once per JVM. Robolectric loads test classes once per sandbox, so a copy
     * loaded there hands over to the copy on the system class path, which holds the one server.
     */
    public static synchronized BackendServer startOnce() {
        Method shared = shared("startOnce");
        if (shared != null) {
            invoke(shared);
            return null;
        }
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return instance;
    }

    /** The last auth code issued (1001) for the phone, or null; readable from any class loader. */
    public static synchronized String authCode(String phone, int type) {
        Method shared = shared("authCode", String.class, int.class);
        if (shared != null) {
            return (String) invoke(shared, phone, type);
        }
        if (instance == null) {
            return null;
        }
        synchronized (instance.state) {
            return instance.state.authCodes.get(phone + "/" + type);
        }
    }

    /** Tests only: sets the user's identity record (null: none) and returns the old one; from any class loader. */
    public static synchronized Object swapAuthentication(int uid, Object authentication) {
        Method shared = shared("swapAuthentication", int.class, Object.class);
        if (shared != null) {
            return invoke(shared, uid, authentication);
        }
        synchronized (instance.state) {
            BackendState.User user = instance.state.users.get(uid);
            Object old = user.authentication;
            user.authentication = (MerchantUserAuthenticationInfo) authentication;
            return old;
        }
    }

    /** Tests only: sets the user's merchant level and returns the old one; from any class loader. */
    public static synchronized String swapLevel(int uid, String level) {
        Method shared = shared("swapLevel", int.class, String.class);
        if (shared != null) {
            return (String) invoke(shared, uid, level);
        }
        synchronized (instance.state) {
            BackendState.User user = instance.state.users.get(uid);
            String old = user.level;
            user.level = level;
            return old;
        }
    }

    /** Tests only: the contacts the user uploaded (4505), each "name phone..."; from any class loader. */
    @SuppressWarnings("unchecked")
    public static synchronized List<String> contacts(int uid) {
        Method shared = shared("contacts", int.class);
        if (shared != null) {
            return (List<String>) invoke(shared, uid);
        }
        List<String> contacts = new ArrayList<>();
        synchronized (instance.state) {
            for (ContactInfo contact : instance.state.users.get(uid).contacts) {
                contacts.add(contact.name + " " + String.join(" ", contact.phone));
            }
        }
        return contacts;
    }

    /** Tests only: the device token the user last uploaded (3003), or null, and clears it; from any class loader. */
    public static synchronized String takeDeviceToken(int uid) {
        Method shared = shared("takeDeviceToken", int.class);
        if (shared != null) {
            return (String) invoke(shared, uid);
        }
        synchronized (instance.state) {
            BackendState.User user = instance.state.users.get(uid);
            String token = user.deviceToken;
            user.deviceToken = null;
            return token;
        }
    }

    /** Tests only: closes every open TCP connection, as a server restart would; from any class loader. */
    public static synchronized void dropConnections() throws IOException {
        Method shared = shared("dropConnections");
        if (shared != null) {
            invoke(shared);
            return;
        }
        for (Socket socket : instance.sockets) {
            socket.close();
        }
    }

    static void authCodeIssued(String phone, int type, String code) {
        System.out.println("backend: auth code " + code + " for " + phone + " (type " + type + ")");
    }

    private static Method shared(String name, Class<?>... types) {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (BackendServer.class.getClassLoader() == system) {
            return null;
        }
        try {
            return Class.forName(BackendServer.class.getName(), true, system).getMethod(name, types);
        } catch (ReflectiveOperationException e) {
            return null;   // not on the system class path (e.g. exec:java): this copy serves
        }
    }

    private static Object invoke(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Task {
        void run() throws Exception;
    }

    private static void daemon(Task task) {
        Thread thread = new Thread(() -> {
            try {
                task.run();
            } catch (Exception e) {
                // the connection or server ended
            }
        }, "backend");
        thread.setDaemon(true);
        thread.start();
    }

    /** One connection: frames in (whole length first, as LengthFieldBasedFrameDecoder reads them), answers out. */
    private void serve(Socket socket) throws Exception {
        sockets.add(socket);
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            while (true) {
                int length = in.readInt();
                if (length < 18 || length > 4096000) {
                    return;
                }
                DataBuffer frame = new DataBuffer(ChannelBuffers.buffer(length));
                frame.writeInt(length);
                frame.writeBytes(readFully(in, length - 4));
                out.write(answer(frame));
                out.flush();
            }
        } finally {
            sockets.remove(socket);
        }
    }

    private byte[] answer(DataBuffer frame) throws IOException {
        Header request = new Header();
        request.decode(frame);
        byte[] token = new byte[0];
        byte[] body = new byte[0];
        if (frame.readableBytes() > 0) {
            token = frame.readBytes(frame.readInt());
            body = frame.readBytes(frame.readInt());
        }
        BackendState.Reply reply = state.handle(request.getCommandId(), request.getUserid(), token, body);
        Header header = new Header();
        header.setLength(18 + 8 + reply.token.length + reply.body.length);
        header.setServiceId((byte) request.getServiceId());
        header.setCommandId((short) (request.getCommandId() + 1));
        header.setVersion((byte) request.getVersion());
        header.setUserid(reply.uid);
        header.setEncrypt((byte) 0);
        header.setClientversion(request.getClientversion());
        header.setReserved(request.getReserved());
        DataBuffer out = header.encode();
        out.writeInt(reply.token.length);
        out.writeBytes(reply.token);
        out.writeInt(reply.body.length);
        out.writeBytes(reply.body);
        return out.array();
    }

    static byte[] readFully(DataInputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }

    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore",
                System.getProperty("build.dir", "target") + "/backend-key.p12");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            keyStore.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEY_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /**
     * POST /upload (multipart, one file part, as uploadImageHttps writes it): stores, answers {"path","url"},
     * url being the image's full address here: https://host:port/image?para=type&&id&&name.
     */
    private void upload(HttpExchange e) throws IOException {
        try {
            String type = e.getRequestHeaders().getFirst("Content-Type");
            String body = new String("POST".equals(e.getRequestMethod()) ? e.getRequestBody().readAllBytes() : new byte[0],
                    StandardCharsets.ISO_8859_1);
            byte[] data = filePart(body, type == null ? "" : type.replaceFirst(".*boundary=", ""));
            if (data == null) {
                e.sendResponseHeaders(400, -1);
                return;
            }
            String name = ByteString.of(data).md5().hex() + ".png";
            images.put(name, data);
            Matcher part = Pattern.compile("type=\"(\\d*)\";id=\"(-?\\d*)\"").matcher(body);
            String path = "/image?para=" + (part.find() ? part.group(1) + "&&" + part.group(2) + "&&" : "") + name;
            String url = "https://" + e.getRequestHeaders().getFirst("Host") + path;
            byte[] json = ("{\"path\":\"" + path + "\",\"url\":\"" + url + "\"}\n").getBytes(StandardCharsets.UTF_8);
            e.getResponseHeaders().set("Content-Type", "application/json");
            e.sendResponseHeaders(200, json.length);
            e.getResponseBody().write(json);
        } finally {
            e.close();
        }
    }

    /** GET /image?para=kind&&category&&name (SysConstant.AVATAR_URL_PREFIX, IMUIHelper) or ?para=name: the bytes. */
    private void image(HttpExchange e) throws IOException {
        try {
            String query = e.getRequestURI().getQuery();
            byte[] data = query == null ? null : images.get(
                    query.substring(Math.max(query.lastIndexOf("&&") + 2, query.indexOf('=') + 1)));
            if (data == null) {
                e.sendResponseHeaders(404, -1);
                return;
            }
            e.getResponseHeaders().set("Content-Type", "image/png");
            e.sendResponseHeaders(200, data.length);
            e.getResponseBody().write(data);
        } finally {
            e.close();
        }
    }

    /** The bytes of the first part of the body (as ISO-8859-1): after its blank line, up to CRLF and the next boundary. */
    private static byte[] filePart(String text, String boundary) {
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--" + boundary);
        if (boundary.isEmpty() || start < 0 || end < start + 4) {
            return null;
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
