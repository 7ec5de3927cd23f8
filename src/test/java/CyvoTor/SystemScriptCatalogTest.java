/*
 * Checks SystemScriptCatalog lookups. Script names match regardless of case, and the default
 * catalog and a provider named in any case return the same script strings. Null, empty and unknown
 * names, and unregistered providers, find nothing. It also fixes the default catalog's set of
 * script names and shows that only a registered provider's entry list is shared.
 */
package CyvoTor;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class SystemScriptCatalogTest {
  @Test
  public void lookupIgnoresCaseAndFindsNothingForNullEmptyOrUnknown() throws Exception {
    SystemScriptCatalog catalog = SystemScriptCatalog.getDefault();
    String script = catalog.getScript("sys_tables.rsd");
    assertTrue(script.contains("title=\"sys_tables\""));
    // assertSame holds because the lower-case provider name reaches the same catalog data, so the
    // very same string comes back.
    assertSame(script, SystemScriptCatalog.forProvider("amazondynamodb").getScript("SYS_Tables.RSD"));
    assertTrue(catalog.hasScript("Sys_Connect.rsd"));
    for (String name : new String[] {null, "", "SYS_NONE.RSD"}) {
      assertNull(catalog.getScript(name));
      assertFalse(catalog.hasScript(name));
    }
    SystemScriptCatalog other = SystemScriptCatalog.forProvider("Other");
    assertNull(other.getScript("SYS_TABLES.RSD"));
    assertFalse(other.hasScript("SYS_TABLES.RSD"));
  }

  @Test
  public void scriptNamesAreTheProvidersUpperCased() throws Exception {
    assertEquals(new HashSet<>(Arrays.asList("SYS_CONNECT.RSD", "SYS_DATA.RSD", "SYS_INDEXES.RSD",
        "SYS_TABLECOLUMNS.RSD", "SYS_TABLES.RSD", "CREATESCHEMA.RSB", "CREATETABLE.RSB",
        "SYS_ACTIVATELICENSE.RSB", "SYS_CLEARMETADATACACHE.RSB", "SYS_INSTALLTRIALLICENSE.RSB",
        "SYS_EXTENSIONCOLUMNS.RSD")),
        new HashSet<>(Arrays.asList(SystemScriptCatalog.getDefault().getScriptNames())));
    // An unregistered provider gives an empty array, not null.
    assertEquals(0, SystemScriptCatalog.forProvider("Other").getScriptNames().length);
  }

  @Test
  public void knownProviderIgnoresCase() {
    assertTrue(SystemScriptCatalog.isKnownProvider("amazonDYNAMODB"));
    assertFalse(SystemScriptCatalog.isKnownProvider("Other"));
  }

  @Test
  public void entriesAreSharedPerRegisteredProviderOnly() throws Exception {
    List<String[]> entries = SystemScriptCatalog.getDefault().getEntries();
    // The list is shared across calls, so it must start empty and is cleared in finally to stay so
    // for other tests.
    assertTrue(entries.isEmpty());
    String[] entry = {"capability"};
    entries.add(entry);
    try {
      assertSame(entry, SystemScriptCatalog.forProvider("AMAZONDYNAMODB").getEntries().get(0));
    } finally {
      entries.clear();
    }
    // For an unregistered provider the added entry is gone on the next call.
    SystemScriptCatalog.forProvider("Other").getEntries().add(entry);
    assertTrue(SystemScriptCatalog.forProvider("Other").getEntries().isEmpty());
  }
}
