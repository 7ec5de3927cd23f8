package CyvoTor;

import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Gets the first token of a GSS context from a KDC, with the JDK's JGSS and JAAS; subclasses say
 * which mechanism and name type, take the token and the log.
 */
abstract class GssTokenBase {

	public abstract Oid getMechanismOid();

	public abstract Oid getNameTypeOid();

	public abstract byte[] setToken(byte[] tok);

	public abstract void log(String msg);

	/**
	 * Logs in as username and hands the token for the HTTP service on hostFull (host when empty)
	 * to tg.setToken; on a failure it logs it and returns without a token.
	 * 
	 * @param kerberos
	 *            true: realm and kdc (from domain when empty) configure Kerberos; false: the
	 *            machine's krb5.conf does
	 */
	static void generateToken(final GssTokenBase tg, String hostFull, String host, String domain, String realm,
			String kdc, final String username, final String password, boolean kerberos) {

		try {
			if (kerberos) {
				if (TextUtil.isNullOrEmpty(realm))
					realm = domain.toUpperCase(Locale.ROOT);
				if (TextUtil.isNullOrEmpty(kdc))
					kdc = domain;
				System.setProperty("java.security.krb5.realm", realm);
				System.setProperty("java.security.krb5.kdc", kdc);
				tg.log("Kerberos realm " + realm + ", KDC " + kdc);
			}
			else
				tg.log("Kerberos configured by krb5.conf");

			LoginContext lc = new LoginContext("", null, callbacks -> {
				for (Callback cb : callbacks) {
					if (cb instanceof NameCallback)
						((NameCallback) cb).setName(username);
					else if (cb instanceof PasswordCallback)
						((PasswordCallback) cb).setPassword(password.toCharArray());
					else
						throw new UnsupportedCallbackException(cb);
				}
			}, new Configuration() {

				@Override
				public AppConfigurationEntry[] getAppConfigurationEntry(String name) {

					Map<String, String> options = new HashMap<>();
					options.put("refreshKrb5Config", "true");
					return new AppConfigurationEntry[] { new AppConfigurationEntry(
							"com.sun.security.auth.module.Krb5LoginModule",
							AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
				}
			});
			tg.log("Logging in as " + username);
			lc.login();
			tg.log("Logged in as " + lc.getSubject().getPrincipals().iterator().next());

			final String service = "HTTP@" + (TextUtil.isNullOrEmpty(hostFull) ? host : hostFull);
			byte[] token = Subject.doAs(lc.getSubject(), (PrivilegedExceptionAction<byte[]>) () -> {
				GSSManager manager = GSSManager.getInstance();
				GSSName name = manager.createName(service, tg.getNameTypeOid());
				tg.log("Service " + name);
				GSSContext context = manager.createContext(name, tg.getMechanismOid(), null,
						GSSContext.DEFAULT_LIFETIME);
				try {
					return context.initSecContext(new byte[0], 0, 0);
				}
				finally {
					context.dispose();
				}
			});
			tg.log("Got a token of " + (token == null ? 0 : token.length) + " bytes");
			tg.setToken(token);
		}
		catch (Exception e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			tg.log("Failed: " + cause);
		}
	}

}
