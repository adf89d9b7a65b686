/*
 * Grants access to a reflected member by calling setAccessible(true) on it.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyReflectionAccessor extends ReflectionAccessor {

  @Override
  public void makeAccessible(AccessibleObject ao) {
    ao.setAccessible(true);
  }
}
