// Stand-in for the e-government web service and the operator's SMS centre: a small HTTP server with in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers POST {@code http://localhost:<port>/EGovService/<Method>} (form fields in, bare JSON out) for the methods the
 * app's Engine calls, and plays the SMS centre that sends the registration code from 94444. The service catalogue
 * (VASType, VASPrefix, name of each service) is read from the SQL text the app's assets are built from.
 */
public class EGovServer {

    /** An SMS the centre sent. */
    public static class Sms {
        public final String from, to, body;

        Sms(String from, String to, String body) {
            this.from = from;
            this.to = to;
            this.body = body;
        }
    }

    // The classes below are serialised with the field names of the app's classes (Client, ResultsClass, Messages_online,
    // EGovService2) and of the Parameters list it sends.
    static class Client {
        int ID;
        String FirstName;
        String Password;
        String PasswordGenerated;
        int Status;
        Boolean IsVerified;
        String MSISDN;
        transient String code;
    }

    static class Result {
        int Code;
        String Message;

        Result(int code, String message) {
            Code = code;
            Message = message;
        }
    }

    static class Message {
        int TransID;
        int CType;
        String MessageBody;
        String MSGDate;
        String ServiceID;
        String serviceName;
        String messageStringSubUnSub;
    }

    static class Subscription {
        int ID;
        String Name;
        int OrganizationID;
        int VASType;
        int ParentID;
        int IsActiveForUser = 1;
        String MesssageBody;
        String VASPrefix;
        String VASPrefixUnSub;
    }

    static class Param {
        int ID;
        String PValue;
        int Order;
    }

    static class Service {
        int ID, OrganizationID, VASType, ParentID;
        String VASPrefix, VASPrefixUnSub, Name;
    }

    private static final Type PARAMS = new TypeToken<ArrayList<Param>>() {
    }.getType();

    /** Every SMS the centre has sent, oldest first. */
    public final List<Sms> outbox = new CopyOnWriteArrayList<>();
    /** Device tokens by IdentityKey (the client ID the app sends). */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    private final Map<Integer, Service> services;
    private final Map<Integer, Client> clients = new HashMap<>();
    private final Map<Integer, List<Subscription>> subscriptions = new HashMap<>();
    private final Map<Integer, List<Message>> messages = new HashMap<>();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private int nextClientID = 1;
    private int nextTransID = 1;

    private EGovServer(int port, String catalogue) throws IOException {
        services = catalogue(catalogue);
        // Bound to the loopback address only, so unlike the public web service it answers only
        // connections made from this same machine.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/EGovService/", this::handle);
        http.start();
    }

    public static EGovServer start(int port) throws IOException {
        return new EGovServer(port, System.getProperty("egov.catalogue", "src/main/sql/egov_en.sql"));
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        int port = Integer.getInteger("egov.port", 8585);
        start(port);
        System.out.println("EGovServer: http://localhost:" + port + "/EGovService");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(exchange.getRequestBody());
        String type = "application/json; charset=utf-8";
        int status = 200;
        String reply;
        try {
            switch (path.substring(path.lastIndexOf('/') + 1)) {
                case "RegisterUser":
                    reply = registerUser(form);
                    break;
                case "VerifyCode":
                    reply = verifyCode(form);
                    break;
                case "SubmitToService":
                    reply = submitToService(form);
                    break;
                case "GetSubsicribeUseServiceByClientIDAndroid":
                    reply = gson.toJson(subscriptions.getOrDefault(id(form.get("ClientID")), new ArrayList<>()));
                    break;
                case "GetExpatsContent":
                    reply = gson.toJson(messages.getOrDefault(id(form.get("ClientID")), new ArrayList<>()));
                    break;
                case "DeleteGetExpatsContent":
                    reply = deleteMessage(form);
                    break;
                case "RigisterGoogleDevice":
                    reply = registerDevice(form);
                    type = "text/plain; charset=utf-8";
                    break;
                default:
                    status = 404;
                    reply = "Unknown method";
                    type = "text/plain; charset=utf-8";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = String.valueOf(e);
            type = "text/plain; charset=utf-8";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A number registers again with a new code and must be verified again; the client keeps its ID. */
    private String registerUser(Map<String, String> form) {
        String msisdn = msisdn(form.get("MSISDN"));
        Client client = byMsisdn(msisdn);
        if (client == null) {
            client = new Client();
            client.ID = nextClientID++;
            client.MSISDN = msisdn;
            client.Status = 1;
            clients.put(client.ID, client);
        }
        client.FirstName = form.get("Name");
        client.IsVerified = false;
        client.Password = null;
        client.PasswordGenerated = null;
        client.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        sms(msisdn, "رمز التفعيل هو " + client.code);
        return gson.toJson(client);
    }

    /** A wrong code answers -1, which the app cannot read as a Client. */
    private String verifyCode(Map<String, String> form) {
        Client client = clients.get(id(form.get("ClientID")));
        if (client == null)
            client = byMsisdn(msisdn(form.get("MSISDN")));
        if (client == null || client.code == null || !client.code.equals(form.get("code")))
            return "-1";
        client.code = null;
        client.IsVerified = true;
        client.Password = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        client.PasswordGenerated = client.Password;
        return gson.toJson(client);
    }

    private String submitToService(Map<String, String> form) {
        boolean ar = "1".equals(form.get("lang"));
        Client client = clients.get(id(form.get("ClientID")));
        if (client == null || !client.IsVerified)
            return gson.toJson(new Result(1, ar ? "يرجى تسجيل رقم هاتفك وتفعيله أولاً" : "Please register and verify your mobile number first"));
        Service service = services.get(id(form.get("ServiceID")));
        if (service == null)
            return gson.toJson(new Result(3, ar ? "الخدمة غير معروفة" : "Unknown service"));
        List<Param> params = gson.fromJson(form.get("Parameters"), PARAMS);
        if (params == null)
            params = new ArrayList<>();
        // The app orders the values by Order compared as text; the same order gives the same body.
        Collections.sort(params, (a, b) -> String.valueOf(a.Order).compareTo(String.valueOf(b.Order)));
        String body = service.VASPrefix;
        for (Param p : params)
            body += " " + p.PValue;

        boolean subscription = service.VASType == 1;
        if (subscription) {
            List<Subscription> list = subscriptions.computeIfAbsent(client.ID, k -> new ArrayList<>());
            boolean known = false;
            for (Subscription s : list)
                known |= s.ID == service.ID && s.MesssageBody.equals(body);
            if (!known) {
                Subscription s = new Subscription();
                s.ID = service.ID;
                s.Name = service.Name;
                s.OrganizationID = service.OrganizationID;
                s.VASType = service.VASType;
                s.ParentID = service.ParentID;
                s.MesssageBody = body;
                s.VASPrefix = service.VASPrefix;
                s.VASPrefixUnSub = service.VASPrefixUnSub;
                list.add(s);
            }
        }
        Message m = new Message();
        m.TransID = nextTransID++;
        m.CType = 1;
        m.MessageBody = body;
        m.MSGDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
        m.ServiceID = String.valueOf(service.ID);
        m.serviceName = service.Name;
        m.messageStringSubUnSub = (subscription ? (ar ? "تم الاشتراك: " : "Subscribed: ") : (ar ? "تم إرسال الطلب: " : "Request sent: ")) + body;
        messages.computeIfAbsent(client.ID, k -> new ArrayList<>()).add(0, m);
        return gson.toJson(new Result(2, subscription
                ? (ar ? "تم استلام طلب الاشتراك" : "Your subscription request has been received")
                : (ar ? "تم استلام طلبك" : "Your request has been received")));
    }

    /** Answers the client's messages left after the deletion. */
    private String deleteMessage(Map<String, String> form) {
        List<Message> list = messages.getOrDefault(id(form.get("ClientID")), new ArrayList<>());
        list.removeIf(m -> String.valueOf(m.TransID).equals(form.get("TransID")));
        return gson.toJson(list);
    }

    private String registerDevice(Map<String, String> form) {
        String token = form.get("token");
        if (token == null || token.isEmpty())
            return "false";
        tokens.put(String.valueOf(form.get("IdentityKey")), token);
        return "true";
    }

    private void sms(String to, String body) {
        // Nothing reaches a phone: unlike a real SMS centre, the message is only kept in outbox
        // and printed, so the registration code has to be read from there.
        outbox.add(new Sms("94444", to, body));
        System.out.println("SMS 94444 -> " + to + ": " + body);
    }

    private Client byMsisdn(String msisdn) {
        for (Client c : clients.values())
            if (c.MSISDN.equals(msisdn))
                return c;
        return null;
    }

    /** The app sends the number as typed, 07XXXXXXXX or 7XXXXXXXX; both become 07XXXXXXXX. */
    private static String msisdn(String typed) {
        return "0" + String.valueOf(typed).replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    /** The number in a form field, or null when there is none. */
    private static Integer id(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            bytes.write(buffer, 0, n);
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    /**
     * Reads the Service and ServiceTL rows of the catalogue SQL: statements INSERT INTO Service VALUES (...); with the
     * columns in the order the app's IFcDAL reads them, text in single quotes with '' for a quote, NULL for none.
     */
    private static Map<Integer, Service> catalogue(String file) throws IOException {
        String sql = sqlText(file);
        Map<Integer, Service> services = new HashMap<>();
        Map<Integer, String> names = new HashMap<>();
        Matcher insert = Pattern.compile("(?i)INSERT\\s+INTO\\s+(\\w+)\\s+VALUES\\s*").matcher(sql);
        int i = 0;
        while (insert.find(i)) {
            i = insert.end();
            do {
                List<String> row = new ArrayList<>();
                i = sql.indexOf('(', i) + 1;
                while (true) {
                    while (Character.isWhitespace(sql.charAt(i)))
                        i++;
                    if (sql.charAt(i) == '\'') {
                        StringBuilder text = new StringBuilder();
                        for (i++; sql.charAt(i) != '\'' || sql.charAt(i + 1) == '\''; i++) {
                            if (sql.charAt(i) == '\'')
                                i++;
                            text.append(sql.charAt(i));
                        }
                        i++;
                        row.add(text.toString());
                    } else {
                        int start = i;
                        while (sql.charAt(i) != ',' && sql.charAt(i) != ')')
                            i++;
                        String value = sql.substring(start, i).trim();
                        row.add(value.equalsIgnoreCase("NULL") ? null : value);
                    }
                    while (Character.isWhitespace(sql.charAt(i)))
                        i++;
                    if (sql.charAt(i++) == ')')
                        break;
                }
                if (insert.group(1).equalsIgnoreCase("Service")) {
                    Service s = new Service();
                    s.ID = num(row.get(0));
                    s.OrganizationID = num(row.get(2));
                    s.VASType = num(row.get(3));
                    s.ParentID = num(row.get(5));
                    s.VASPrefix = row.get(6);
                    s.VASPrefixUnSub = row.get(7);
                    services.put(s.ID, s);
                } else if (insert.group(1).equalsIgnoreCase("ServiceTL")) {
                    names.putIfAbsent(num(row.get(0)), row.get(2));
                }
                while (Character.isWhitespace(sql.charAt(i)))
                    i++;
            } while (sql.charAt(i++) == ',');
        }
        for (Service s : services.values())
            s.Name = names.get(s.ID);
        return services;
    }

    /** The file's text with each ".read" line replaced by the text of the file it names, as sqlite3 reads it. */
    private static String sqlText(String file) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8))
            text.append(line.startsWith(".read ") ? sqlText(line.substring(6).trim()) : line).append('\n');
        return text.toString();
    }

    /** A number column as the app reads it: NULL is 0. */
    private static int num(String value) {
        return value == null ? 0 : Integer.parseInt(value.trim());
    }
}
