package CyvoTor;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

class SpnegoTokenGenerator extends GssTokenBase {

	/**
	 * Stays null if the Oid cannot be built, so getMechanismOid then returns null.
	 */
	private static Oid spnegoOid = null;

	private byte[] token = null;
	private StringBuffer debugLog = null;

	static {
		// 1.3.6.1.5.5.2
		try {
			spnegoOid = new Oid("1.3.6.1.5.5.2");
		}
		catch (GSSException e) {
		}
	}

	@Override
	public Oid getMechanismOid() {

		return spnegoOid;
	}

	@Override
	public Oid getNameTypeOid() {

		return GSSName.NT_HOSTBASED_SERVICE;
	}

	@Override
	public byte[] setToken(byte[] tok) {

		this.token = BytesUtil.copy(tok);
		return null;
	}

	@Override
	public void log(String msg) {

		// Logging is off when the caller passed no buffer; each message ends with CRLF.
		if (debugLog != null)
			debugLog.append(msg).append("\r\n");
	}

	/**
	 * 
	 * @param hostFull
	 *            host FQDN
	 * @param host
	 *            host name without domain
	 * @param domain
	 * @param realm
	 * @param kdc
	 * @param username
	 * @param password
	 * @param kerberos
	 * @param debugLog
	 * 
	 * @return SPNEGO token for win auth
	 */

	public static byte[] generateToken(String hostFull, String host, String domain, String realm, String kdc,
			String username, String password, boolean kerberos, StringBuffer debugLog) {

		SpnegoTokenGenerator tg = new SpnegoTokenGenerator();
		tg.debugLog = debugLog;

		GssTokenBase.generateToken(tg, hostFull, host, domain, realm, kdc, username, password, kerberos);

		// A null or zero-length token, as when setToken is never called, ends in AuthException
		// instead of an empty array.
		if (tg.token != null && tg.token.length > 0)
			return tg.token;

		throw new AuthException(0, "Cannot get SPNEGO/Kerberos authentication token.");
	}

}
