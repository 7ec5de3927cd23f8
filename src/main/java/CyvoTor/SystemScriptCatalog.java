/*
 * Holds the built-in scripts for each provider, keyed by upper-cased file name, plus a list of
 * capability entries for each provider. A static initializer fills both shared tables once, when
 * the class loads. `forProvider` then builds an instance whose fields point at that provider's
 * shared table and list, so `getScript`, `hasScript`, `getScriptNames` and `getEntries` all read
 * shared state. Every lookup upper-cases its name, making matches case-insensitive. An
 * unregistered provider gets an instance that keeps its own empty collections.
 */
package CyvoTor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

public class SystemScriptCatalog {
   /**
    * Maps an upper-cased provider name to its table of scripts. It is filled only in the static
    * initializer; "AMAZONDYNAMODB" is the only key.
    */
   private static Hashtable<String, Hashtable<String, String>> providerScripts = new Hashtable<>();
   /**
    * Capability entries per upper-cased provider, each entry a String array. Keys follow the same
    * upper-casing as `providerScripts`.
    */
   private static Hashtable<String, List<String[]>> providerEntries = new Hashtable<>();
   /**
    * Empty defaults, replaced by `forProvider` for a registered provider. For an unregistered one,
    * lookups find nothing and `getScriptNames` returns an empty array.
    */
   private Hashtable<String, String> scripts = new Hashtable<>();
   private List<String[]> entries = new ArrayList<>();

   static {
      // Registers the provider's entry list before the scripts are added. The two tables are
      // independent, so this order does not affect script lookup.
      loadCapabilities();
      Hashtable<String, String> scripts = new Hashtable<>();
      // The table is registered first and filled afterwards. Because the map holds this same
      // object, the later puts are visible through `providerScripts`. Every key below is already
      // upper case, which matches the upper-casing in `getScript`.
      providerScripts.put("AmazonDynamoDB".toUpperCase(), scripts);
      // Sets operationName to testconnection and pushes the provider operation caller.
      scripts.put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"Sys_Connect\" description=\"This is a system table that allows you to test a connection.\"></rsb:info><rsb:set attr=\"operationName\" value=\"testconnection\" /><rsb:push op=\"dynamodbadoProviderOperationCaller\" /></rsb:script>");
      // Each of GET, POST, MERGE and DELETE passes `_input` straight to the provider operation
      // caller. The Table input is required.
      scripts.put("SYS_DATA.RSD", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"Sys_Data\" description=\"This is a system table that provides data from the specified DynamoDB table.\"><input name=\"*\" desc=\"Input varies depending on the table.\" /><input name=\"Table\" desc=\"The name of the table.\" required=\"true\" /></rsb:info><rsb:script method=\"GET\"><rsb:push op=\"dynamodbadoProviderOperationCaller\" input=\"_input\" /></rsb:script><rsb:script method=\"POST\"><rsb:push op=\"dynamodbadoProviderOperationCaller\" input=\"_input\" /></rsb:script><rsb:script method=\"MERGE\"><rsb:push op=\"dynamodbadoProviderOperationCaller\" input=\"_input\" /></rsb:script><rsb:script method=\"DELETE\"><rsb:push op=\"dynamodbadoProviderOperationCaller\" input=\"_input\" /></rsb:script></rsb:script>");
      // Unlike the other listing scripts, this one pushes `coreListIndexes` rather than the
      // provider operation caller.
      scripts.put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\"><attr name=\"IndexName\" desc=\"The name of the index.\" /><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"CatalogName\" desc=\"The name of the catalog.\" /><attr name=\"SchemaName\" desc=\"The name of the schema.\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"IsUnique\" xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\" /><attr name=\"IsPrimary\" xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\" /><attr name=\"Type\" desc=\"The type of the column.\" /><attr name=\"SortOrder\" desc=\"The order used in the collation of the index.\" /><input name=\"TableName\" desc=\"The name of the table to list indexes for.\" /></rsb:info><rsb:push op=\"coreListIndexes\" /></rsb:script>");
      // Sets operationName to listtablecolumns before pushing the provider operation caller.
      scripts.put("SYS_TABLECOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"Sys_TableColumns\" description=\"This scripts lists the table columns.\"><attr name=\"ColumnName\" desc=\"The name of the column.\" /><attr name=\"ColumnSize\" desc=\"The size of the column.\" /><attr name=\"IsKey\" desc=\"Whether or not the column is a key.\" xs:type=\"boolean\" /><attr name=\"SystemDataType\" desc=\"The data type of the column.\" /><attr name=\"IsReadOnly\" desc=\"Whether or not the column is read-only.\" xs:type=\"boolean\" /><attr name=\"Description\" desc=\"The description of the column.\" /><input name=\"TableName\" desc=\"The name of the table to describe.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"listtablecolumns\" /><rsb:push op=\"dynamodbadoProviderOperationCaller\" /></rsb:script>");
      // Sets operationName to listtables before pushing the provider operation caller.
      scripts.put("SYS_TABLES.RSD", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"sys_tables\" description=\"Lists the available tables.\"><attr name=\"Id\" /><attr name=\"SchemaName\" /><attr name=\"CatalogName\" /><attr name=\"TableName\" desc=\"The name of the table.\" /><attr name=\"TableType#\" desc=\"The type of of the table.\" /></rsb:info><rsb:set attr=\"operationName\" value=\"listtables\" /><rsb:push op=\"dynamodbadoProviderOperationCaller\" /></rsb:script>");
      // Points the get, merge, post and delete ops on `_input` at the provider operation caller,
      // then calls `coreCreateSchema`. The output goes to FileName, or else to FileStream or
      // Base64 FileData.
      scripts.put("CREATESCHEMA.RSB", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"CreateSchema\" desc=\"Generates a schema file for a specified table or view, detailing its structure and attributes for use in DynamoDB operations.\"><input name=\"TableName\" desc=\"Specifies the name of the table or view for which the schema is being created. This is a required input for schema generation.\" required=\"True\" /><input name=\"FileName\" desc=\"The full file path and name where the generated schema will be saved. If not provided, the schema will be returned in the FileData output instead. 'C:\\\\Users\\\\User\\\\Desktop\\\\table.rsd'\" other:ispath=\"true\" /><input name=\"FileStream\" desc=\"A writable output stream where the schema data will be written if FileName is not set. This allows direct streaming of the schema data.\" streamoutput=\"true\" /><output name=\"Result\" desc=\"Indicates whether the schema creation was successful or failed. Possible values are 'Success' or 'Failure'.\" /><output name=\"FileData\" desc=\"The generated schema encoded in Base64 format. This output is only provided when FileName is not specified, allowing the schema to be handled programmatically.\" /></rsb:info><rsb:set attr=\"_input.getop\" value=\"dynamodbadoProviderOperationCaller\" /><rsb:set attr=\"_input.mergeop\" value=\"dynamodbadoProviderOperationCaller\" /><rsb:set attr=\"_input.postop\" value=\"dynamodbadoProviderOperationCaller\" /><rsb:set attr=\"_input.deleteop\" value=\"dynamodbadoProviderOperationCaller\" /><rsb:call op=\"coreCreateSchema\"><rsb:push /></rsb:call></rsb:script>");
      // Sets `_input.operationname` to DynamoDBCreateTable, calls the provider operation caller
      // and pushes its output item `toout`.
      scripts.put("CREATETABLE.RSB", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"CreateTable\" description=\"Creates a new table in DynamoDB with specified partition and sort keys, along with optional billing mode and capacity settings.\"><input name=\"TableName\" required='true' desc=\"The name of the table to create, which must be between 3 and 255 characters. This is a required parameter for table creation.\" /><input name=\"PartitionKeyName\" required='true' desc=\"Specifies the name of the partition key, which is mandatory for uniquely identifying items in the table.\" /><input name=\"PartitionKeyType\" required='true' values='S,N,B' desc=\"Defines the data type of the partition key, such as 'String', 'Number', or 'Binary'. This determines how the partition key will be stored and indexed.\" /><input name=\"SortKeyName\" desc=\"Specifies the name of the sort key, which is optional and used for secondary organization of data within a partition.\" /><input name=\"SortKeyType\" values='S,N,B' desc=\"Defines the data type of the sort key, such as 'String', 'Number', or 'Binary', if a sort key is provided.\" /><input name=\"BillingMode\" default='PROVISIONED' values='PROVISIONED,PAY_PER_REQUEST' desc=\"Specifies how you are billed for throughput capacity. Options include 'PROVISIONED' for manual capacity management or 'PAY_PER_REQUEST' for on-demand scaling.\" /><input name=\"ReadCapacityUnits\" default='5' desc=\"Defines the maximum number of strongly consistent read operations per second, applicable only when 'BillingMode' is set to 'PROVISIONED'.\" /><input name=\"WriteCapacityUnits\" default='5' desc=\"Defines the maximum number of write operations per second, applicable only when 'BillingMode' is set to 'PROVISIONED'.\" /><output name=\"Success\" desc=\"Indicates the outcome of the operation. Returns 'True' if the table was created successfully, otherwise 'False'.\" /></rsb:info><rsb:set attr=\"_input.operationname\" value=\"DynamoDBCreateTable\" /><rsb:call op=\"dynamodbadoProviderOperationCaller\" out=\"toout\"><rsb:push item=\"toout\" /></rsb:call></rsb:script>");
      // A hidden script that pushes `coreInstallLicense` with ProductKey and FileLocation.
      scripts.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"ProductKey\" required=\"true\" desc=\"The product key to be activated.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");
      // A hidden script that pushes `coreClearMetadataCache`; CacheType is restricted to the
      // listed values.
      scripts.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\"><input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" /><input name=\"Name\" desc=\"The table or procedure name.\" /></rsb:info><rsb:push op=\"coreClearMetadataCache\" /></rsb:script>");
      // Uses the same `coreInstallLicense` op as SYS_ACTIVATELICENSE, but takes Name, Email and
      // FileLocation instead of a product key.
      scripts.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\"><input name=\"Name\" required=\"true\" desc=\"The user name.\" /><input name=\"Email\" required=\"true\" desc=\"The user email address.\" /><input name=\"FileLocation\" required=\"true\" desc=\"The location to store the license file.\" /></rsb:info><rsb:push op=\"coreInstallLicense\" /></rsb:script>");
      // Performs no operation; it only declares the internal NextPageToken column, marked as an
      // `api_call` extension.
      scripts.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.vendor.example/ns/rsbscript/2\"><rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\"><attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" /></rsb:info></rsb:script>");
   }

   /**
    * Private, so instances come only from `forProvider` or `getDefault`.
    */
   private SystemScriptCatalog() {
   }

   public String getScript(String name) {
      // A null or empty name returns null without touching the table. Otherwise the name is
      // upper-cased, so "sys_tables.rsd" becomes "SYS_TABLES.RSD" and is found.
      if (name != null && name.length() > 0) {
         String script = null;
         String key = name.toUpperCase(Locale.ROOT);
         if (this.scripts.containsKey(key)) {
            script = this.scripts.get(key);
         }

         return script;
      } else {
         return null;
      }
   }

   /**
    * Returns the field itself, which for a registered provider is the shared list, so changes made
    * through it reach every catalog of that provider.
    */
   public List<String[]> getEntries() {
      return this.entries;
   }

   /**
    * Follows the same rules as `getScript`: null or empty names and unknown names give false, and
    * case is ignored.
    */
   public boolean hasScript(String name) {
      return this.getScript(name) != null;
   }

   public String[] getScriptNames() {
      // `Hashtable` gives no ordering guarantee, so callers must not rely on the order of the
      // names. The names come back upper-cased, as they are stored.
      Enumeration<String> e = this.scripts.keys();
      String[] names = new String[this.scripts.size()];

      for(int i = 0; e.hasMoreElements(); ++i) {
         names[i] = e.nextElement();
      }

      return names;
   }

   public static SystemScriptCatalog getDefault() throws ProviderException {
      // A shortcut for the only provider registered in the static initializer.
      return forProvider("AmazonDynamoDB");
   }

   public static boolean isKnownProvider(String name) {
      // The name must not be null, since `toUpperCase` on null throws `NullPointerException`.
      String key = name.toUpperCase();
      return providerScripts.containsKey(key);
   }

   public static SystemScriptCatalog forProvider(String name) throws ProviderException {
      // The name must not be null. An unregistered name still yields a catalog, with empty
      // collections, rather than null.
      String key = name.toUpperCase();
      SystemScriptCatalog catalog = new SystemScriptCatalog();
      // Both tables are keyed the same way, so a provider found here also has an entry list. The
      // instance then shares both objects instead of copying them.
      if (providerScripts.containsKey(key)) {
         catalog.scripts = providerScripts.get(key);
         catalog.entries = providerEntries.get(key);
      }

      return catalog;
   }

   private static void loadCapabilities() {
      // The list is registered before it is filled, so anything `addCapabilities` adds is visible
      // through `providerEntries`.
      List<String[]> dynamodbentries = new ArrayList<>();
      providerEntries.put("AmazonDynamoDB".toUpperCase(), dynamodbentries);
      addCapabilities(dynamodbentries);
   }

   /**
    * Adds nothing, so the registered entry list stays empty and `getEntries` returns an empty
    * list.
    */
   private static void addCapabilities(List<String[]> entries) {
   }
}
