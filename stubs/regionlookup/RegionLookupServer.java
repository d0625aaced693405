package regionlookup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the region lookup service that suongame.IpInfoTask asks (not part of the app; no
 * run may call the real one). A tiny HTTP server on this machine: GET /json describes the address
 * the request came from, GET /ADDRESS/json that address, as a JSON object with the keys that
 * IpInfoTask reads: ip, hostname, city, region, country, loc, org. The place comes from a table of
 * IPv4 ranges given at start, one "CIDR|country|region|city|loc|org" each; an address in no range
 * is answered as a bogon ({"ip": ..., "bogon": true}), as the real service answers private ones.
 * Runs and tests point the app at it with -Dbigfun.ipinfo=http://HOST:PORT/json; it listens on that HOST.
 * Start: java regionlookup.RegionLookupServer PORT "127.0.0.0/8|VN|Hanoi|Hanoi|21.0285,105.8542|Local network"
 */
public class RegionLookupServer {
    private final HttpServer http;
    private final List<String[]> ranges = new ArrayList<>();

    private RegionLookupServer(int port, List<String> table) throws IOException {
        for (String line : table) {
            String[] range = line.split("\\|", -1);
            if (range.length != 6) {
                throw new IllegalArgumentException("range needs CIDR|country|region|city|loc|org: " + line);
            }
            ranges.add(range);
        }
        // Listens on the host that the app is pointed at (bigfun.ipinfo), so runs side by side use their own.
        String host = URI.create(System.getProperty("bigfun.ipinfo", "http://127.0.0.1/json")).getHost();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::answer);
    }

    /** Starts the server in the background; port 0 takes a free port (see port()). */
    public static RegionLookupServer start(int port, List<String> table) throws IOException {
        RegionLookupServer server = new RegionLookupServer(port, table);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        RegionLookupServer server = start(Integer.parseInt(args[0]), Arrays.asList(args).subList(1, args.length));
        System.out.println("[regionlookup] listening on port " + server.port());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int status = 200;
        String body;
        if (parts.length == 2 && parts[1].equals("json")) {
            body = describe(exchange.getRemoteAddress().getAddress().getHostAddress());
        } else if (parts.length == 3 && parts[2].equals("json")) {
            body = describe(parts[1]);
        } else {
            status = 404;
            body = "{\"error\": \"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String describe(String ip) throws IOException {
        for (String[] range : ranges) {
            if (contains(range[0], ip)) {
                // Names are looked up only for this machine's own addresses: no lookup leaves it.
                InetAddress address = InetAddress.getByName(ip);
                String hostname = address.isLoopbackAddress() ? address.getCanonicalHostName() : ip;
                return "{" + pair("ip", ip) + ", " + pair("hostname", hostname) + ", " + pair("city", range[3])
                        + ", " + pair("region", range[2]) + ", " + pair("country", range[1]) + ", "
                        + pair("loc", range[4]) + ", " + pair("org", range[5]) + "}";
            }
        }
        return "{" + pair("ip", ip) + ", \"bogon\": true}";
    }

    private static boolean contains(String cidr, String ip) throws IOException {
        String[] net = cidr.split("/");
        byte[] address = InetAddress.getByName(ip).getAddress();
        byte[] base = InetAddress.getByName(net[0]).getAddress();
        // Only IPv4 ranges can match, so every IPv6 address is answered as a bogon. The real
        // service also describes public IPv6 addresses.
        if (address.length != 4 || base.length != 4) {
            return false;
        }
        int bits = net.length > 1 ? Integer.parseInt(net[1]) : 32;
        int mask = bits == 0 ? 0 : -1 << (32 - bits);
        return (toInt(address) & mask) == (toInt(base) & mask);
    }

    private static int toInt(byte[] b) {
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }

    private static String pair(String key, String value) {
        return "\"" + key + "\": \"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
