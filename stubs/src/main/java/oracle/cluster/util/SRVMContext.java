/*
 * Stand-in for the cluster stack's SRVMContext: the process's context for the cluster libraries.
 * Nothing here needs setting up, so init and term succeed.
 */
package oracle.cluster.util;

public class SRVMContext
{
  public enum ProcType
  {
    DAEMON
  }

  private static final SRVMContext s_instance = new SRVMContext();

  public static SRVMContext getInstance()
  {
    return s_instance;
  }

  public void init() throws SRVMContextException
  {
  }

  public void init(ProcType type, String procName) throws SRVMContextException
  {
  }

  public void term() throws SRVMContextException
  {
  }
}
