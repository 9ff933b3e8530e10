// Stand-in for the pre-JDK-1.2 collections HashMap: java.util.HashMap under the old name.
package com.sun.java.util.collections;

public class HashMap extends java.util.HashMap<Object, Object> {

    public HashMap() {
    }

    public HashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
