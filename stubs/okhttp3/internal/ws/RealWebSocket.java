// Stand-in for okhttp3's RealWebSocket: its static task a (no-op).
package okhttp3.internal.ws;

public class RealWebSocket {
    public static void a(RealWebSocket webSocket) {}
}
