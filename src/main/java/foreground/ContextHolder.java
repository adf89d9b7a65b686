/*
 * Two fixed shared holders, primary and secondary, each with a mutable context field that starts
 * null until a caller assigns it.
 */
package foreground;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder secondary;
    public static final ContextHolder primary;
    public Context context;
    static {
        ContextHolder holder = new ContextHolder();
        primary = holder;
        ContextHolder holder2 = new ContextHolder();
        secondary = holder2;
    }
}
