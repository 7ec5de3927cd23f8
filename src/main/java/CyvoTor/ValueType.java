/*
 * The type of a value on either side of an expression. `DEFAULT` holds the type used when no
 * expression gives one.
 */
package CyvoTor;

public class ValueType {
  public static final ThreadLocal<ValueType> DEFAULT = ThreadLocal.withInitial(ValueType::new);

  public ValueType() {
  }
}
