/*
 * Stand-in for the cluster stack's CRSFactory: the client's settings for resource lookups. The
 * stand-in looks resources up locally whatever the mode.
 */
package oracle.cluster.crs;

public class CRSFactory
{
  public enum CRSCacheMode
  {
    Local
  }

  private static final CRSFactory s_instance = new CRSFactory();

  public static CRSFactory getInstance() throws CRSException
  {
    return s_instance;
  }

  public void setCrsCacheMode(CRSCacheMode mode) throws CRSException
  {
  }
}
