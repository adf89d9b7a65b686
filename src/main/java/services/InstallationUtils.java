package services;

import installations.InstallationToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Token expiry and the JSON requests to the backend services. */
public class InstallationUtils {
    /** A token this close to its expiry is renewed. */
    static final long EXPIRY_MARGIN_MILLIS = 60_000L;

    public boolean isExpired(InstallationToken token) {
        return token.expiry - EXPIRY_MARGIN_MILLIS <= System.currentTimeMillis();
    }

    /** Posts the body; the caller reads the response code, and on 200 the answer with {@link #read}. */
    public static HttpURLConnection post(String url, JSONObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    public static JSONObject read(HttpURLConnection connection) throws IOException, JSONException {
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }
}
