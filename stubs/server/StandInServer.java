// Stand-in for the postal service's API server: the app reaches it at 127.0.0.1 (its base URL setting).
// State lives in memory, seeded from stubs/server/data.json; each endpoint computes its answer from it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    /** The system property that names the data file; by default it is found from the project root. */
    public static final String DATA_PROPERTY = "server.data";
    // The port that serves and what would go out by SMS are kept as system properties, so that every
    // class loader of this JVM (Robolectric sandboxes load their own copy of this class) sees them.
    private static final String PORT_PROPERTY = "server.port", SMS_PREFIX = "server.sms.", DOWN_PROPERTY = "server.down";
    private static StandInServer running;

    private final int port;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) {
        this.port = port;
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in postal service server at " + server.url());
    }

    /** Starts the server on 127.0.0.1 once per JVM; later calls return the running one. */
    public static synchronized StandInServer start(int port) {
        if (running == null) {
            String serving = System.getProperty(PORT_PROPERTY);
            StandInServer server = new StandInServer(serving == null ? port : Integer.parseInt(serving));
            if (serving == null) {
                server.listen();
                System.setProperty(PORT_PROPERTY, String.valueOf(port));
            }
            running = server;
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last OTP code that would have been sent by SMS to this phone number, or null. */
    public String lastOtp(String phone) {
        return System.getProperty(SMS_PREFIX + phone);
    }

    /** While down, each connection is closed unanswered, as when the network fails. */
    public static void down(boolean down) {
        System.setProperty(DOWN_PROPERTY, String.valueOf(down));
    }

    static void sendSms(String phone, String otp) {
        System.setProperty(SMS_PREFIX + phone, otp);
        System.out.println("SMS to " + phone + ": your OTP code is " + otp);
    }

    private void listen() {
        Path data = Path.of(System.getProperty(DATA_PROPERTY, "stubs/server/data.json"));
        try {
            Store store = new Store(data);
            Accounts accounts = new Accounts(store);
            Offices offices = new Offices(store);
            Tracking tracking = new Tracking(store, offices);
            Envelopes envelopes = new Envelopes(store, tracking);
            MailBox mailBox = new MailBox(store);
            Content content = new Content(store);
            route("POST", "api/login", accounts::login);
            route("POST", "api/register", accounts::register);
            route("POST", "api/verify-otp", accounts::verifyOtp);
            route("POST", "api/password/forgot", accounts::forgotPassword);
            route("POST", "api/password/reset", accounts::resetPassword);
            route("GET", "api/agreements", r -> content.texts(r, "agreements"));
            route("GET", "api/terms", r -> content.texts(r, "terms"));
            route("GET", "api/slides", content::slides);
            route("POST", "api/track", tracking::track);
            route("GET", "api/tracking-history", tracking::history);
            route("GET", "api/parcels", tracking::parcels);
            route("GET", "api/parcels/(\\d+)", tracking::parcel);
            route("GET", "api/branches/nearby", offices::nearby);
            route("GET", "api/branches/nearest", offices::nearest);
            route("GET", "api/branches", offices::branches);
            route("GET", "api/branches/search", offices::search);
            route("GET", "api/branches/all", offices::allBranches);
            route("GET", "api/townships", offices::townships);
            route("POST", "api/calculate/local", offices::localFee);
            route("POST", "api/calculate/international", offices::internationalFee);
            route("GET", "api/businesses/search", content::searchBusinesses);
            route("GET", "api/business-types", content::businessTypes);
            route("GET", "api/business-types/(\\d+)/businesses", content::businessesOfType);
            route("GET", "api/inventory", content::inventory);
            route("GET", "api/smart-envelopes/watched", r -> envelopes.list(r, false));
            route("GET", "api/smart-envelopes/delivered", r -> envelopes.list(r, true));
            route("GET", "api/smart-envelopes/(\\d+)", envelopes::detail);
            route("DELETE", "api/smart-envelopes/([^/]+)", envelopes::delete);
            route("POST", "api/smart-envelopes", envelopes::create);
            route("POST", "api/labels", envelopes::fillLabel);
            route("GET", "api/po-box/state", mailBox::state);
            route("POST", "api/po-box/auth-code", mailBox::checkAuthCode);
            route("GET", "api/po-box/labels", mailBox::labels);
            route("GET", "api/po-box/labels/(\\d+)", mailBox::label);
            route("GET", "apk_versions/([^/]+)\\.json", content::update);
            route("GET", "files/([^/]+)", content::file);
            route("GET", "uploads/([^/]+)", content::upload);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", this::handle);
            http.start();
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in server cannot start on port " + port + " with " + data.toAbsolutePath(), e);
        }
    }

    private void route(String method, String path, Function<Request, Reply> endpoint) {
        routes.add(new Route(method, Pattern.compile(path), endpoint));
    }

    // Requests are served one at a time on the server's own thread, so the state needs no locks.
    private void handle(HttpExchange exchange) throws IOException {
        if (Boolean.getBoolean(DOWN_PROPERTY)) {
            exchange.close();
            return;
        }
        Reply reply = Reply.message(404, "Not found.");
        try {
            Request request = new Request(exchange, port);
            for (Route route : routes) {
                Matcher match = route.path.matcher(request.path);
                if (route.method.equals(request.method) && match.matches()) {
                    for (int i = 1; i <= match.groupCount(); i++) request.params.add(match.group(i));
                    reply = route.endpoint.apply(request);
                    break;
                }
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = Reply.message(500, "Server error: " + e);
        }
        reply.send(exchange);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Function<Request, Reply> endpoint;

        Route(String method, Pattern path, Function<Request, Reply> endpoint) {
            this.method = method;
            this.path = path;
            this.endpoint = endpoint;
        }
    }
}
