/*
 * Runs SpnegoTokenGenerator.generateToken against the example's KDC, which is started once before
 * all tests and stopped after them. Covers a realm derived from the domain, a wrong password, and
 * a call with kerberos false.
 */
package CyvoTor;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// Runs the example's KDC on localhost port 88, the port the JDK takes for java.security.krb5.kdc.
public class SpnegoTokenGeneratorTest {
  private static SimpleKdcServer kdc;

  @BeforeClass
  public static void startKdc() throws Exception {
    kdc = Example.startKdc("alice");
  }

  @AfterClass
  public static void stopKdc() throws Exception {
    // A Kerberos-mode call leaves these properties set for the whole JVM, so they are cleared
    // after this class.
    kdc.stop();
    System.clearProperty("java.security.krb5.realm");
    System.clearProperty("java.security.krb5.kdc");
  }

  private static void assertSpnego(byte[] token) {
    assertEquals(0x60, token[0]);
    // If token[1] has its high bit set, its low seven bits count extra bytes to skip: 0x81 puts
    // the checked bytes at offset 3, otherwise at 2.
    int oid = token[1] < 0 ? 2 + (token[1] & 0x7f) : 2;
    assertArrayEquals(new byte[] {6, 6, 0x2b, 6, 1, 5, 5, 2}, Arrays.copyOfRange(token, oid, oid + 8));
  }

  @Test
  public void kerberosTokenWithRealmFromDomain() {
    StringBuffer log = new StringBuffer();
    // The empty realm makes generateToken upper-case the domain, hence EXAMPLE.COM in the log.
    byte[] token = SpnegoTokenGenerator.generateToken("localhost", "localhost", "example.com", "", "localhost",
        "alice", "secret", true, log);
    assertSpnego(token);
    assertTrue(log.toString(), log.toString().contains("EXAMPLE.COM"));
    assertTrue(log.toString().endsWith("\r\n"));
    for (String line : log.toString().split("\r\n")) {
      assertFalse(line.isEmpty() || line.contains("\n") || line.contains("\r"));
    }
  }

  @Test
  public void wrongPasswordEndsInAuthExceptionWithTheReasonLogged() {
    StringBuffer log = new StringBuffer();
    try {
      SpnegoTokenGenerator.generateToken("localhost", "localhost", "example.com", "EXAMPLE.COM", "localhost",
          "alice", "wrong", true, log);
      fail();
    } catch (AuthException e) {
      assertEquals("Cannot get SPNEGO/Kerberos authentication token.", e.getMessage());
    }
    // The KDC's reason is logged before the exception is thrown.
    assertTrue(log.toString(), log.toString().contains("PREAUTH_FAILED"));
  }

  @Test
  public void withoutKerberosTheMachinesKrb5ConfIsUsed() {
    // Cleared first because earlier tests may have set them; the later null check shows kerberos
    // false sets neither.
    System.clearProperty("java.security.krb5.realm");
    System.clearProperty("java.security.krb5.kdc");
    StringBuffer log = new StringBuffer();
    assertSpnego(SpnegoTokenGenerator.generateToken("", "localhost", "wrong.invalid", "WRONG.INVALID",
        "wrong.invalid", "alice", "secret", false, log));
    assertNull(System.getProperty("java.security.krb5.realm"));
  }
}
