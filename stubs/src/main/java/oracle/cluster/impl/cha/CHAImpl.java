/*
 * Stand-in for the cluster stack's CHAImpl: the health analysis service of the cluster. Its
 * resource is ora.chad. It runs on a node when that node's ochad answers. The databases
 * registered for monitoring are kept, one name a line, in <CRS base>/crsdata/cha_registered_dbs.
 */
package oracle.cluster.impl.cha;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.impl.ClusterSettings;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;

public class CHAImpl implements CHA
{
  public static String getResourceName()
  {
    return "ora." + ResourceLiterals.CHAD.toString().toLowerCase();
  }

  public boolean isRunning(Node node) throws CHAException
  {
    try
    {
      return crsResource().fetchStatusByNodes().get(node)
        == CRSResource.ResourceStatusOnNode.RUNNING_ON_NODE;
    }
    catch (NotExistsException | CRSException e)
    {
      throw new CHAException(e);
    }
  }

  public CRSResource crsResource() throws NotExistsException, CHAException
  {
    try
    {
      CRSFactoryImpl factory = CRSFactoryImpl.getInstance();
      return factory.get(factory.create(ResourceType.CHAD.NAME.name(), getResourceName()));
    }
    catch (CRSException e)
    {
      throw new CHAException(e);
    }
  }

  public synchronized void registerDB4Monitor(String dbUniqueName)
    throws CHAException, NotExistsException
  {
    String name = databaseName(dbUniqueName);
    List<String> names = readRegistered();
    if (!names.contains(name))
    {
      names.add(name);
      writeRegistered(names);
    }
  }

  public synchronized void unregisterDB4Monitor(String dbUniqueName)
    throws CHAException, NotExistsException
  {
    List<String> names = readRegistered();
    if (names.remove(databaseName(dbUniqueName)))
    {
      writeRegistered(names);
    }
  }

  /** The database's name as the cluster settings give it; throws when there is none. */
  private static String databaseName(String dbUniqueName) throws CHAException, NotExistsException
  {
    try
    {
      return DatabaseFactory.getInstance().getDatabase(dbUniqueName, null).getUserAssignedName();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new CHAException(e);
    }
  }

  private static Path registeredFile()
  {
    return ClusterSettings.getCRSBase().resolve("crsdata").resolve("cha_registered_dbs");
  }

  private static List<String> readRegistered() throws CHAException
  {
    Path file = registeredFile();
    try
    {
      return Files.exists(file) ? new ArrayList<>(Files.readAllLines(file, StandardCharsets.UTF_8))
                                : new ArrayList<>();
    }
    catch (IOException e)
    {
      throw new CHAException(e);
    }
  }

  private static void writeRegistered(List<String> names) throws CHAException
  {
    Path file = registeredFile();
    try
    {
      Files.createDirectories(file.getParent());
      Files.write(file, names, StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      throw new CHAException(e);
    }
  }
}
