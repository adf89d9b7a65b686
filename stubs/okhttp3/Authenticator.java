// Stand-in for okhttp3's Authenticator; static a is "no authentication" (no retried request).
package okhttp3;

public interface Authenticator {
    Request authenticate(Route route, Response response);

    static Request a(Route route, Response response) {
        return null;
    }
}
