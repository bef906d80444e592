/*
 * Stand-in for the cluster stack's GIMRComponent: the users of the management database.
 */
package oracle.cluster.database;

public enum GIMRComponent
{
  CHA,
  PCMRADMIN
}
