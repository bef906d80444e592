/*
 * Stand-in for the cluster stack's ResourceType: the attribute names of resource types.
 */
package oracle.cluster.impl.crs;

public class ResourceType
{
  /** Attributes of the health daemon's resource. */
  public enum CHAD
  {
    NAME
  }
}
