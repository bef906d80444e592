/*
 * Stand-in for the cluster stack's ServerException: the error of a server lookup.
 */
package oracle.cluster.server;

public class ServerException extends Exception
{
}
