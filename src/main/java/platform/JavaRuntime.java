/*
 * Parses java.specification.version once, when the class loads, into a major version number.
 */
package platform;

public final class JavaRuntime {
    // Major version of the running Java: "1.8" -> 8, "17" -> 17 (Android's "0.9" -> 0).
    public static final int majorVersion;

    static {
        String version = System.getProperty("java.specification.version", "0");
        if (version.startsWith("1.")) {
            version = version.substring(2);
        }
        int dot = version.indexOf('.');
        // A non-numeric part makes parseInt throw, which fails the class's static initialization.
        majorVersion = Integer.parseInt(dot < 0 ? version : version.substring(0, dot));
    }
}
