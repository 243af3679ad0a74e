/*
 * Only _all is defined, so BR._all is the one id available for refreshing bindings.
 */
package com.taltatra.yinhe;

/**
 * Binding variable ids. The bindings read only _all, the id that stands for every property.
 */
public class BR {
  public static final int _all = 0;
}
