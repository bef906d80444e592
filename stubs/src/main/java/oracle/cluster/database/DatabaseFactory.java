/*
 * Stand-in for the cluster stack's DatabaseFactory: the databases of the cluster and its
 * management database, as the cluster settings describe them (databases, database.<db>.*,
 * mgmtdb.*). Running states are read from the settings at each call.
 */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.ClusterSettings;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class DatabaseFactory
{
  private static final DatabaseFactory s_instance = new DatabaseFactory();

  public static DatabaseFactory getInstance() throws SoftwareModuleException
  {
    return s_instance;
  }

  public Version getSupportedDatabaseVersion(String dbUniqueName)
    throws NotExistsException, DatabaseException
  {
    String name = find(dbUniqueName);
    String version = ClusterSettings.get("database." + name + ".version");
    try
    {
      return new Version(version);
    }
    catch (RuntimeException e)
    {
      throw new DatabaseException("Database " + name + " has no valid version: " + version, e);
    }
  }

  public Database getDatabase(String dbUniqueName, Version version)
    throws NotExistsException, DatabaseException
  {
    return new Database(find(dbUniqueName));
  }

  public List<Database> getDatabases() throws DatabaseException
  {
    List<Database> dbs = new ArrayList<>();
    for (String name : ClusterSettings.getList("databases"))
    {
      dbs.add(new Database(name));
    }
    return dbs;
  }

  /** The running instances on the node: on this node, those of the running databases. */
  public List<DatabaseInstance> getRunningInstances(String nodeName) throws DatabaseException
  {
    List<DatabaseInstance> running = new ArrayList<>();
    if (!nodeName.equalsIgnoreCase(ClusterSettings.getLocalNode()))
    {
      return running;
    }
    for (Database db : getDatabases())
    {
      if (db.isRunning())
      {
        running.addAll(db.instances());
      }
    }
    return running;
  }

  public MgmtDBConnection getMgmtDBConnection() throws DatabaseException, NotExistsException
  {
    return new MgmtDBConnection();
  }

  /** The management database; it does not exist on this node when the settings say it is remote. */
  public MgmtDatabase getMgmtDatabase() throws NotExistsException, DatabaseException
  {
    if (!ClusterSettings.getBoolean("mgmtdb.local", true))
    {
      throw new NotExistsException("The management database does not run on this node.");
    }
    return new MgmtDatabase();
  }

  /** The name that the settings give the database, matched ignoring case. */
  private static String find(String dbUniqueName) throws NotExistsException
  {
    for (String name : ClusterSettings.getList("databases"))
    {
      if (name.equalsIgnoreCase(dbUniqueName))
      {
        return name;
      }
    }
    throw new NotExistsException("Database " + dbUniqueName + " does not exist.");
  }
}
