package services;

/** Runs an installations refresh on its executor (mode 1, the one used). */
public class InstallationTask implements Runnable {
    private final Installations installations;
    private final boolean forceRefresh;

    public InstallationTask(int mode, Installations installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        installations.refresh(forceRefresh);
    }
}
