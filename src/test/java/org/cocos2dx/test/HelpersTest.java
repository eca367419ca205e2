/*
 * Checks the null and copy rules of the list helpers, and the message and stack trace that
 * NullChecks.requireNonNullParam gives.
 */
package org.cocos2dx.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.util.nullcheck.NullChecks;

import java.util.List;

import org.cocos2dx.cpp.ImmutableLists;
import org.cocos2dx.cpp.SingletonLists;
import org.junit.Test;

public class HelpersTest {
	@Test
	public void listsAreUnmodifiableCopiesAndRejectNull() {
		List<?> single = SingletonLists.singletonList("a");
		assertEquals(List.of("a"), single);
		assertThrows(UnsupportedOperationException.class, () -> single.add(null));
		assertThrows(NullPointerException.class, () -> SingletonLists.singletonList(null));

		Object[] elements = {"a", "b"};
		List<?> list = ImmutableLists.toUnmodifiableList(elements);
		elements[0] = "c";
		// Changing the source array afterwards leaves the list as it was, so the list holds a
		// copy.
		assertEquals(List.of("a", "b"), list);
		assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
		assertThrows(NullPointerException.class, () -> ImmutableLists.toUnmodifiableList(new Object[] {"a", null}));
	}

	/**
	 * Wraps the check so the test can see which method the message and the trace name.
	 */
	private static void startLevel(Object level) {
		NullChecks.requireNonNullParam(level, "level");
	}

	@Test
	public void requireNonNullParamNamesTheCallerAndStartsTheTraceThere() {
		startLevel("1");

		NullPointerException e = assertThrows(NullPointerException.class, () -> startLevel(null));
		assertEquals("Parameter specified as non-null is null: method " + HelpersTest.class.getName()
				+ ".startLevel, parameter level", e.getMessage());
		// The top frame is the caller, not the check itself.
		assertEquals("startLevel", e.getStackTrace()[0].getMethodName());
	}
}
