/*
 * String helpers for the operations.
 */
package CyvoTor;

public final class TextUtil {
  private TextUtil() {
  }

  public static boolean isNullOrEmpty(String s) {
    return s == null || s.length() == 0;
  }

  // Compares length chars of a from aOffset with b from bOffset; case counts.
  public static boolean regionMatches(String a, int aOffset, String b, int bOffset, int length) {
    return a.regionMatches(aOffset, b, bOffset, length);
  }
}
