// Stand-in for the pre-JDK-1.2 collections ArrayList: java.util.ArrayList under the old name.
package com.sun.java.util.collections;

public class ArrayList extends java.util.ArrayList<Object> {
}
