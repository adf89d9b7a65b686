/*
 * Holds what is needed to identify a view later: a ViewReference wrapper, its class name and a
 * listener. The tag is always null.
 */
package foreground;

import android.view.View;

import session.ViewListener;
import viewref.ViewReference;

public final class ViewDescriptor {
    public final ViewReference viewHolder;
    public final String className;
    public final ViewListener listener;
    public final String tag = null;

    public ViewDescriptor(View view, ViewListener listener) {
        this.viewHolder = new ViewReference(view);
        // Canonical name is null for anonymous and local view classes.
        this.className = view.getClass().getCanonicalName();
        this.listener = listener;
    }
}
