/*
 * Stand-in for the cluster stack's CHAFactory: gives the cluster's health analysis service.
 */
package oracle.cluster.cha;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.cha.CHAImpl;
import oracle.cluster.util.NotExistsException;

public class CHAFactory
{
  private static final CHAFactory s_instance = new CHAFactory();

  public static CHAFactory getInstance() throws SoftwareModuleException
  {
    return s_instance;
  }

  public CHA getCHA() throws NotExistsException, SoftwareModuleException
  {
    return new CHAImpl();
  }
}
