// Stand-in for okhttp3's Response (type only).
package okhttp3;

public class Response {}
