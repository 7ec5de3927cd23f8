/*
 * The context in which a cursor operation evaluates a cell; handed to `setContext` and kept for
 * the subclass.
 */
package CyvoTor;

public class EvaluationContext {
}
