// Stand-in for the pre-JDK-1.2 collections Iterator: java.util.Iterator under the old name.
package com.sun.java.util.collections;

public interface Iterator extends java.util.Iterator<Object> {
}
