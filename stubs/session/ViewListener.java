// Stand-in for the ad-measurement SDK's listener of a registered view (a type only).
package session;

public interface ViewListener {
}
