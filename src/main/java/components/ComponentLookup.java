package components;

import android.content.Context;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The app Context and the products of the factories, keyed by their classes. */
public class ComponentLookup {
    private final Map<Class<?>, Object> components = new LinkedHashMap<>();

    /** The factories run in order, so each one finds the products of those before it. */
    public ComponentLookup(Context context, InstanceFactory... factories) {
        components.put(Context.class, context);
        for (InstanceFactory factory : factories) {
            Object product = factory.create(this);
            components.put(product.getClass(), product);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) components.get(type);
    }

    /** Every component that is a {@code type}. */
    @SuppressWarnings("unchecked")
    public <T> Set<T> getAll(Class<T> type) {
        Set<T> all = new HashSet<>();
        for (Object component : components.values()) {
            if (type.isInstance(component)) {
                all.add((T) component);
            }
        }
        return all;
    }
}
