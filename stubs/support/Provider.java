// Stand-in for the ad-measurement SDK's small helper objects (made with a kind number); volumeRatio
// turns a stream volume into the 0..1 ratio the script receives.
package support;

public class Provider {
    public Provider(int kind) {
    }

    public float volumeRatio(int volume, int max) {
        if (max <= 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (float) volume / max));
    }
}
