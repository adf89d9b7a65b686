// Stand-in for the ad-measurement SDK's weak reference to a registered view.
package viewref;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReference extends WeakReference<View> {
    public ViewReference(View view) {
        super(view);
    }
}
