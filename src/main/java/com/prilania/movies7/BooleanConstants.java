package com.prilania.movies7;

/**
 * Holds one shared Boolean constant.
 */
public final class BooleanConstants {
  /**
   * The {@code Boolean.TRUE} object.
   */
  public static final Boolean trueValue;

  static {
    // Same object as Boolean.TRUE.
    trueValue = Boolean.TRUE;
  }
}
