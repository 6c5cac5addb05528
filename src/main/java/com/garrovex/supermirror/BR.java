/*
 * Holds the data-binding id _all, whose value is 0.
 */
package com.garrovex.supermirror;

public class BR {
  public static final int _all = 0;
}
