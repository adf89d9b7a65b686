package common;

// An activity with the type that tells which one it is (8 CoinActivity, else SpinActivity)
public class ActivityHolder {
    public final Object target;
    public final int type;

    public ActivityHolder(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
