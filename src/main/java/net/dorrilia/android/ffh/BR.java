/*
 * Holds the binding field ids; only _all, with id 0, is defined.
 */
package net.dorrilia.android.ffh;

public class BR {
  public static final int _all = 0;
}
