/*
 * Copies an array into a new list and returns a read-only view of it, so later writes to the array
 * don't reach the list.
 */
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists
{
    public static List toUnmodifiableList(Object[] elements)
    {
        List tmp = new ArrayList<Object>(elements.length);
        for (Object element : elements)
        {
            // A null element throws here, before any list is returned.
            Objects.requireNonNull(element);
            tmp.add(element);
        }
        //  Returns wrapper for unmodifiable view of the ArrayList.
        return Collections.unmodifiableList(tmp);
    }
}
