// Stand-in for okhttp3's Dns; static b is the system lookup (empty when the host is unknown).
package okhttp3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public interface Dns {
    List lookup(String hostname);

    static List b(String hostname) {
        try {
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (UnknownHostException e) {
            return Collections.emptyList();
        }
    }
}
