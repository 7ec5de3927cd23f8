package CyvoTor;

/**
 * Thrown when no authentication token can be had. No caller reads the code, so only the message
 * is kept.
 */
public class AuthException extends RuntimeException {

	public AuthException(int code, String message) {

		super(message);
	}

}
