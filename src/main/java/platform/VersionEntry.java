package platform;

/** A component that names a library version for the VersionPublisher. */
public interface VersionEntry {
}
