// Stand-in for okhttp3's RealConnectionPool: its static task a (no-op).
package okhttp3.internal.connection;

public class RealConnectionPool {
    public static void a(RealConnectionPool pool) {}
}
