/*
 * Checks AbstractCursorOperation through the example's InList operation. setContext stores its
 * arguments with the right type before the left. The static type getters fall back to the thread's
 * ValueType.DEFAULT. containsToken matches only whole, trimmed, case-sensitive entries of a
 * comma-separated list.
 */
package CyvoTor;

import static org.junit.Assert.*;

import org.junit.Test;

public class AbstractCursorOperationTest {
  @Test
  public void contextTakesTheRightTypeBeforeTheLeft() throws Exception {
    ValueType right = new ValueType();
    ValueType left = new ValueType();
    EvaluationContext context = new EvaluationContext();
    Example.InList op = new Example.InList("a, b");
    // The second argument ends up in rightType and the third in leftType, which the assertions
    // below depend on.
    op.setContext(context, right, left);
    op.setNullable(true);
    assertSame(context, op.context);
    assertSame(right, op.rightType);
    assertSame(left, op.leftType);
    assertTrue(op.nullable);
    // Trimming "a, b" gives the entries "a" and "b", so "b" matches; InList ignores the row and
    // column.
    assertEquals(true, op.evaluate("b", 0, 1));
  }

  @Test
  public void typesComeFromTheExpressionOrTheDefault() {
    ValueType left = new ValueType();
    ValueType right = new ValueType();
    Expression expression = new Expression(left, right);
    assertSame(left, AbstractCursorOperation.getLeftType(expression));
    assertSame(right, AbstractCursorOperation.getRightType(expression));
    // DEFAULT is a ThreadLocal, so this is the same instance only because everything runs on one
    // thread.
    assertSame(ValueType.DEFAULT.get(), AbstractCursorOperation.getLeftType(null));
    assertSame(ValueType.DEFAULT.get(), AbstractCursorOperation.getRightType(null));
  }

  @Test
  public void containsTokenMatchesOnlyWholeTrimmedEntries() throws Exception {
    Example.InList op = new Example.InList("alpha,  beta ,gamma");
    assertEquals(true, op.evaluate("alpha", 0, 0));
    assertEquals(true, op.evaluate("beta", 0, 0));
    assertEquals(true, op.evaluate("gamma", 0, 0));
    assertEquals(false, op.evaluate("bet", 0, 0));
    assertEquals(false, op.evaluate("betas", 0, 0));
    assertEquals(false, op.evaluate("Beta", 0, 0));
    assertEquals(false, op.evaluate("", 0, 0));
    assertEquals(false, op.evaluate(null, 0, 0));
    // An empty or blank list, or an empty entry after a comma, matches nothing, but a leading
    // empty entry doesn't hide the ones after it.
    assertEquals(false, new Example.InList("").evaluate("beta", 0, 0));
    assertEquals(false, new Example.InList("   ").evaluate("b", 0, 0));
    assertEquals(false, new Example.InList("a, ").evaluate("b", 0, 0));
    assertEquals(true, new Example.InList(" ,a").evaluate("a", 0, 0));
  }
}
