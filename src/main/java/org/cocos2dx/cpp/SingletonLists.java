package org.cocos2dx.cpp;

public final class SingletonLists
{
  public static java.util.List singletonList(Object element)
  {
    return ImmutableLists.toUnmodifiableList(new Object[] {element});
  }
}
