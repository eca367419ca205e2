package org.cocos2dx.cpp;

public final class ImmutableLists
{
    public static java.util.List toUnmodifiableList(Object[] elements)
    {
        java.util.List tmp = new java.util.ArrayList<Object>(elements.length);
        for (java.lang.Object element : elements)
        {
            java.util.Objects.requireNonNull(element);
            tmp.add(element);
        }
        //  Returns wrapper for unmodifiable view of the ArrayList.
        return java.util.Collections.unmodifiableList(tmp);
    }
}
