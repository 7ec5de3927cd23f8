/*
 * A failure reported by a data provider.
 */
package CyvoTor;

public class ProviderException extends Exception {
  public ProviderException(String message) {
    super(message);
  }
}
