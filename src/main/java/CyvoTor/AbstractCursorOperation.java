/*
 * Evaluates a value for a given row and column cell, with subclasses supplying `evaluate`. Before
 * that call, `setContext` and `setNullable` fill the protected state that the subclass reads. The
 * static helpers read left and right types from an expression, falling back to
 * `ValueType.DEFAULT.get()` when the expression is null. They also test whether a comma-separated
 * list contains a token.
 */
package CyvoTor;

public abstract class AbstractCursorOperation {
  protected ValueType leftType = null;
  protected ValueType rightType = null;
  protected EvaluationContext context = null;
  protected boolean nullable = false;

  /**
   * Parameters come as right type then left type, the reverse of the field order, so callers must
   * pass them in this order.
   */
  protected void setContext(EvaluationContext context, ValueType rightType, ValueType leftType) {
    this.context = context;
    this.rightType = rightType;
    this.leftType = leftType;
  }

  protected void setNullable(boolean nullable) {
    this.nullable = nullable;
  }

  public abstract Object evaluate(Object value, int rowIndex, int columnIndex) throws ProviderException;

  protected static ValueType getLeftType(Expression expression) {
    ValueType type;
    if (expression != null) {
      type = expression.getLeftType();
    } else {
      type = ValueType.DEFAULT.get();
    }
    return type;
  }

  protected static ValueType getRightType(Expression expression) {
    ValueType type;
    if (expression != null) {
      type = expression.getRightType();
    } else {
      type = ValueType.DEFAULT.get();
    }
    return type;
  }

  // Checks whether item is one of the comma-separated, space-trimmed entries of list.
  protected static boolean containsToken(String list, String item) {
    boolean result = false;
    if (!TextUtil.isNullOrEmpty(list) && !TextUtil.isNullOrEmpty(item)) {
      for (int start = 0; start < list.length(); ) {
        int comma = list.indexOf(",", start);
        if (comma == -1) {
          comma = list.length();
        }

        int end = comma - 1;
        for (; start < comma && list.charAt(start) == ' '; start++) {
          ;
        }
        for (; end > start && list.charAt(end) == ' '; end--) {
          ;
        }
        // Matches only when trimmed lengths are equal. Example: list "a, b" and item "b": the
        // second entry runs start 2 to end 3, start skips the space to 3, 0 equals 0, so the
        // region matches.
        if (item.length() - 1 == end - start && TextUtil.regionMatches(item, 0, list, start, item.length())) {
          result = true;
          break;
        }
        start = comma + 1;
      }

    }

    return result;
  }
}
