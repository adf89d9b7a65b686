package startup;

/** A component the ContextService is given at start. */
public interface ContextServiceDependency {
}
