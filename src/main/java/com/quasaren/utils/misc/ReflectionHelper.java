package com.quasaren.utils.misc;

/**
 * Small reflection look-ups.
 */
public class ReflectionHelper {

	/**
	 * Walks up from the object's class and returns the given class when it is one of its
	 * superclasses (or the class itself); null otherwise.
	 */
	public static Class<?> getClassFromSuperClasses(Object o, Class<?> wanted) {
		if (o == null) {
			return null;
		}
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			if (c == wanted) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Whether the class itself declares a field of that name.
	 */
	public static boolean doesFieldExist(Class<?> c, String name) {
		try {
			c.getDeclaredField(name);
			return true;
		} catch (NoSuchFieldException e) {
			return false;
		}
	}
}
