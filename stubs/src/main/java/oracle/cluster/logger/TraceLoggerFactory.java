/*
 * Stand-in for the cluster stack's TraceLoggerFactory: gives the process's one TraceLogger.
 */
package oracle.cluster.logger;

public class TraceLoggerFactory
{
  private static final TraceLoggerFactory s_instance = new TraceLoggerFactory();
  private static final TraceLogger s_logger = new TraceLogger();

  public static TraceLoggerFactory getInstance()
  {
    return s_instance;
  }

  public static TraceLogger getTraceLogger()
  {
    return s_logger;
  }
}
