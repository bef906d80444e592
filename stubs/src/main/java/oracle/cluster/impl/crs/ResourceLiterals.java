/*
 * Stand-in for the cluster stack's ResourceLiterals: short names of cluster resources (the health
 * daemon, the management database's listener).
 */
package oracle.cluster.impl.crs;

public enum ResourceLiterals
{
  CHAD,
  MGMTLSNR
}
