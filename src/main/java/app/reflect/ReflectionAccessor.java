/*
 * Exposes one shared accessor, picked once when the class loads from the running major version,
 * that makes reflected members accessible.
 */
package app.reflect;

import platform.JavaRuntime;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

  // Versions below 9 use the legacy accessor.
  public static final ReflectionAccessor instance =
      JavaRuntime.majorVersion < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);
  
}
