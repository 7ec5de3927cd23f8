package CyvoTor;

final class BytesUtil {

	private BytesUtil() {
	}

	/**
	 * @return a copy of bytes, or null for null
	 */
	static byte[] copy(byte[] bytes) {

		return bytes == null ? null : bytes.clone();
	}

}
