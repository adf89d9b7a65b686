// Stand-in for the ad-measurement SDK's store of the running sessions.
package store;

import java.util.ArrayList;

import tracked.TrackedSession;

public final class SessionStore {
    public static final SessionStore instance = new SessionStore();
    public final ArrayList<TrackedSession> activeSessions = new ArrayList<>();
}
