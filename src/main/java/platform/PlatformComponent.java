package platform;

/** Marks the classes that build the app's components. */
public interface PlatformComponent {
}
