/*
 * Stand-in for the cluster stack's CRSFactoryImpl: finds cluster resources by name. The only
 * resource is the health daemon's.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.cha.CHAImpl;
import oracle.cluster.util.NotExistsException;

public class CRSFactoryImpl
{
  private static final CRSFactoryImpl s_instance = new CRSFactoryImpl();

  public static CRSFactoryImpl getInstance() throws CRSException
  {
    return s_instance;
  }

  public ResourceAttribute create(String name, String value) throws CRSException
  {
    return new ResourceAttribute(value);
  }

  /** The resource named by the attribute's value. */
  public CRSResource get(ResourceAttribute nameAttr) throws CRSException, NotExistsException
  {
    if (!CHAImpl.getResourceName().equals(nameAttr.getValue()))
    {
      throw new NotExistsException("Resource " + nameAttr.getValue() + " does not exist.");
    }
    return new CRSResourceImpl();
  }
}
