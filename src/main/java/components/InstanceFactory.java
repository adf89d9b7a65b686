package components;

/** Builds one component from the components already in the lookup. */
public interface InstanceFactory {
    Object create(ComponentLookup lookup);
}
