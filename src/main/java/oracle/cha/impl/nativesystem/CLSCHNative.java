package oracle.cha.impl.nativesystem;

import java.util.Objects;

import oracle.cluster.impl.crs.ActionAgent;

/**
 * ochad's bridge to the cluster's agent: the names of the actions and target types that chactl
 * sends, the link on which the agent hands ochad those actions, and where the management database
 * runs.
 */
public class CLSCHNative
{
    private static final long MGMTDB_POLL_MSEC = 1000;

    /** What monitorManagementDatabase returned last; null while the database was down. */
    private String m_mgmtdbHost;

    private boolean m_mgmtdbKnown = false;

    public static String getActionStartTarget()
    {
        return "start_target";
    }

    public static String getActionStopTarget()
    {
        return "stop_target";
    }

    public static String getActionStatusTarget()
    {
        return "status_target";
    }

    public static String getTargetTypeCluster()
    {
        return "cluster";
    }

    public static String getTargetTypeHost()
    {
        return "host";
    }

    public static String getTargetTypeDb()
    {
        return "database";
    }

    public static String getTargetTypeAsm()
    {
        return "asm";
    }

    public static String getTargetTypeInst()
    {
        return "instance";
    }

    public static String getTargetTypeAll()
    {
        return "all";
    }

    public static String getTargetNameSep()
    {
        return ":";
    }

    /** Starts taking the agent's actions (ControlThread.addAgentRequest, CHADDriver.stopCHAD). */
    public void initAnalyzeServerContext() throws Exception
    {
        ActionAgent.start();
    }

    public void exitAnalyzeServerContext()
    {
        ActionAgent.stop();
    }

    /**
     * Waits until the management database comes up on a host, moves, or goes down, and returns
     * the host where it runs now (element 0). The first call answers at once.
     *
     * @throws ManagementDatabaseException when the database is not online.
     */
    public String[] monitorManagementDatabase() throws ManagementDatabaseException
    {
        String host = ActionAgent.getMgmtdbHost();
        while (m_mgmtdbKnown && Objects.equals(host, m_mgmtdbHost))
        {
            try
            {
                Thread.sleep(MGMTDB_POLL_MSEC);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                break;
            }
            host = ActionAgent.getMgmtdbHost();
        }
        m_mgmtdbKnown = true;
        m_mgmtdbHost = host;
        if (host == null)
        {
            throw new ManagementDatabaseException("The management database is not online.");
        }
        return new String[] { host };
    }
}
