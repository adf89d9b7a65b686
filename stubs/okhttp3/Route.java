// Stand-in for okhttp3's Route (type only).
package okhttp3;

public class Route {}
