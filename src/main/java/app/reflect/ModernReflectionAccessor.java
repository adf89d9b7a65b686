package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class ModernReflectionAccessor extends ReflectionAccessor {

  // On Java 9+ setAccessible still opens members of class-path (unnamed-module) classes.
  @Override
  public void makeAccessible(AccessibleObject ao) {
    ao.setAccessible(true);
  }
}
