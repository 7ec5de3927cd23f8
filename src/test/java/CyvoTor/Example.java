/*
 * Plays the library's caller. Arguments: a script name, a comma-separated list, an item, a user
 * name and a password. Starts Kerby's KDC on localhost port 88 (realm EXAMPLE.COM), so it runs as
 * root.
 */
package CyvoTor;

import java.util.Arrays;
import java.util.Base64;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;

public class Example {
  // The caller's own operation: is the cell's value one of the list's entries?
  static class InList extends AbstractCursorOperation {
    private final String list;

    InList(String list) {
      this.list = list;
    }

    @Override
    public Object evaluate(Object value, int rowIndex, int columnIndex) {
      return containsToken(list, (String) value);
    }
  }

  // Kerby's KDC on localhost port 88, realm EXAMPLE.COM, holding user (password "secret") and
  // the service HTTP/localhost.
  static SimpleKdcServer startKdc(String user) throws Exception {
    SimpleKdcServer kdc = new SimpleKdcServer();
    kdc.setKdcHost("localhost");
    kdc.setKdcRealm("EXAMPLE.COM");
    kdc.setKdcPort(88);
    kdc.setAllowUdp(true);
    kdc.setAllowTcp(true);
    kdc.init();
    kdc.start();
    kdc.createPrincipal(user, "secret");
    kdc.createPrincipal("HTTP/localhost");
    return kdc;
  }

  public static void main(String[] args) throws Exception {
    SystemScriptCatalog catalog = SystemScriptCatalog.getDefault();
    System.out.println("AmazonDynamoDB scripts: " + Arrays.toString(catalog.getScriptNames()));
    System.out.println(args[0] + ": " + catalog.getScript(args[0]));
    System.out.println("AmazonDynamoDB known: " + SystemScriptCatalog.isKnownProvider("AmazonDynamoDB"));

    InList op = new InList(args[1]);
    op.setContext(new EvaluationContext(), ValueType.DEFAULT.get(), ValueType.DEFAULT.get());
    op.setNullable(false);
    System.out.println("'" + args[2] + "' in '" + args[1] + "': " + op.evaluate(args[2], 0, 0));

    SimpleKdcServer kdc = startKdc(args[3]);
    try {
      StringBuffer log = new StringBuffer();
      try {
        byte[] token = SpnegoTokenGenerator.generateToken("localhost", "localhost", "example.com",
            "EXAMPLE.COM", "localhost", args[3], args[4], true, log);
        System.out.println("Token: " + Base64.getEncoder().encodeToString(token));
      } catch (AuthException e) {
        System.out.println("AuthException: " + e.getMessage());
      }
      System.out.print(log);
    } finally {
      kdc.stop();
    }
  }
}
