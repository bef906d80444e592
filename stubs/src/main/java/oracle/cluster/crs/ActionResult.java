/*
 * Stand-in for the cluster stack's ActionResult: the outcome of a resource action.
 */
package oracle.cluster.crs;

public interface ActionResult
{
}
