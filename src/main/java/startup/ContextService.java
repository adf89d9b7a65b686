package startup;

import android.content.Context;

/** Holds the app Context for the components that need it. */
public class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
