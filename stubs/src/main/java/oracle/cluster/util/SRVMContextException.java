/*
 * Stand-in for the cluster stack's SRVMContextException: the error of the process context's start
 * or end.
 */
package oracle.cluster.util;

public class SRVMContextException extends Exception
{
}
