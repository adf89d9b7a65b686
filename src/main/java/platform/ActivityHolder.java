package platform;

/** The one shared registry the version publishers use. */
public class ActivityHolder {
    public static ActivityHolder instance;

    public final int mode;

    public ActivityHolder(int mode) {
        this.mode = mode;
    }
}
