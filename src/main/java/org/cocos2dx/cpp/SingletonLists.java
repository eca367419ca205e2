/*
 * Wraps one element in a read-only list; a null element throws a NullPointerException.
 */
package org.cocos2dx.cpp;

import java.util.List;

public final class SingletonLists
{
  public static List singletonList(Object element)
  {
    return ImmutableLists.toUnmodifiableList(new Object[] {element});
  }
}
