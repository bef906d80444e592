/*
 * Stand-in for the cluster stack's ServerGroupException: the error of a server pool lookup.
 */
package oracle.cluster.server;

public class ServerGroupException extends Exception
{
}
