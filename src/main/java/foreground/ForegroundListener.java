/*
 * Callback that receives true on entering the foreground and false on leaving it.
 */
package foreground;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
