// Stand-in for okhttp3's Request (type only).
package okhttp3;

public class Request {}
