/*
 * An expression as the cursor operations see it: the types of its left and right sides.
 */
package CyvoTor;

public class Expression {
  private final ValueType leftType;
  private final ValueType rightType;

  public Expression(ValueType leftType, ValueType rightType) {
    this.leftType = leftType;
    this.rightType = rightType;
  }

  public ValueType getLeftType() {
    return leftType;
  }

  public ValueType getRightType() {
    return rightType;
  }
}
