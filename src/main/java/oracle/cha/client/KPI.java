/*
 * Enumerates the key performance indicators the tool knows. Each constant holds a metric name, a
 * unit, a readable label and flags for database and cluster use. Its min and max thresholds can be
 * changed. parseKPI turns a user string into a list of constants, writing the parsed thresholds
 * into them, and rejects KPIs not valid for the target type. getFromName looks a constant up by
 * its metric name, while parseKPI matches the constant name itself.
 */
package oracle.cha.client;

import java.util.LinkedList;
import java.util.List;

import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The list of KPIs.
 * 
 */
public enum KPI
{
    CPUPERCENT("cpuusagepercent", "Percent", "CPU utilization", true, true), 
    IOREAD(
        "asm_db_bytes_read_persec", "Mbyte/sec", "Disk read", true, true), 
    DBTIMEPERCALL(
        "db_time_per_call", "usec/call", "Database time per user call", true, false),
    IOWRITE(
        "asm_db_bytes_write_persec", "Mbyte/sec", "Disk write" , true, true),
    IOTHROUGHPUT("asm_db_throughput", "IO/sec", "Disk throughput", true, true);

    /**
     * Thresholds written by parseKPI. Each constant is one shared instance, so the last values
     * parsed apply wherever that constant is held.
     */
    private double min;

    private double max;

    private String name;

    private final static MessageBundle msgBndl = CHACTLDriver.s_msgBndl;
    
    private boolean inDB;
    private boolean inCluster;
    private String unit;
    private String humanReadName;
    
    /**
     * Prints the help text and lists KPIs under db and cluster by their flags. A KPI flagged for
     * both, such as CPUPERCENT, appears in both lists; each line shows the constant name, label
     * and unit.
     */
    static public void printAvailableKPIs() {
        
        StringBuilder sb = new StringBuilder(
        "    WHERE:\n" +
        "        -interval <val> : interval is in hrs\n" +
        "        -timeranges 'start=<time_stamp>,end=<time_stamp>,...' :\n" +
        "             Timestamp must be in format 'YYYY-MM-DD HH24:MI:SS'");
        
        sb.append("\n    KPI for db:");
        for (KPI kpi: KPI.values())
            if (kpi.inDB) {
                sb.append("\n        ").append(kpi).append(" - ");
                sb.append(kpi.humanReadName).append(" - ");
                sb.append(kpi.unit);
            }
        
        sb.append("\n    KPI for cluster:");
        for (KPI kpi: KPI.values())
            if (kpi.inCluster) {
                sb.append("\n        ").append(kpi).append(" - ");
                sb.append(kpi.humanReadName).append(" - ");
                sb.append(kpi.unit);
            }
        
        Output.msg(sb.toString());
        
    }

    KPI(String kpiName, String unit, String humanReadName, boolean inDB, boolean inCluster)
    {
        name = kpiName;
        this.inDB = inDB;
        this.inCluster = inCluster;
        this.unit = unit;
        this.humanReadName = humanReadName;
    }

    public String getName()
    {
        return name;
    }

    public double getMin()
    {
        return min;
    }

    public void setMin(double min)
    {
        this.min = min;
    }

    public double getMax()
    {
        return max;
    }

    public void setMax(double max)
    {
        this.max = max;
    }

    public boolean inDB()
    {
        return inDB;
    }

    public boolean inCluster()
    {
        return inCluster;
    }

    /**
     * Parses a comma-separated list of "name=... min=... max=..." entries
     * into a list of KPIs.
     */
    public static List<KPI> parseKPI(String kpistr, boolean isCluster) throws FrameworkException
    {
        List<KPI> kpiList = new LinkedList<KPI>();

        // Entries are split on commas and tokens on single spaces, so each entry needs exactly
        // three tokens. "name=CPUPERCENT min=10 max=90" yields CPUPERCENT with min 10 and max 90.
        // A double space or "min=" with no value fails. A repeated key keeps its last value and
        // leaves the missing bound at 0.
        String[] kpiArr = kpistr.split(",");
        
        for (String kpi : kpiArr)
        {
            String[] arr = kpi.split(" ");
    
            if (arr.length != 3)
            {
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                    new Object[] { kpi }));
            }
    
            KPI newKpi = null;
            double min = 0;
            double max = 0;
    
            for (String cur : arr)
            {
                if (cur.startsWith("name="))
                {
                    String[] nameArr = cur.split("=");
    
                    if (nameArr.length != 2)
                    {
                        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                            new Object[] { cur }));
                    }
    
                    try
                    {
                        // valueOf matches the enum constant name such as IOREAD, not the metric
                        // name such as asm_db_bytes_read_persec.
                        newKpi = KPI.valueOf(nameArr[1]);
                    } catch (IllegalArgumentException e)
                    {
                        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                            new Object[] { cur }));
                    }
                } else if (cur.startsWith("min="))
                {
                    String[] minArr = cur.split("=");
    
                    if (minArr.length != 2)
                    {
                        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                            new Object[] { cur }));
                    }
    
                    try
                    {
                        min = Double.parseDouble(minArr[1]);
                    } catch (NumberFormatException e)
                    {
                        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                            new Object[] { cur }));
                    }
                } else if (cur.startsWith("max="))
                {
                    String[] maxArr = cur.split("=");
    
                    if (maxArr.length != 2)
                    {
                        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                            new Object[] { cur }));
                    }
                    try
                    {
                        max = Double.parseDouble(maxArr[1]);
                    } catch (NumberFormatException e)
                    {
                        throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                            new Object[] { cur }));
                    }
                } else
                {
                    throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                        new Object[] { cur }));
                }
            }

            // An entry without a name part names no KPI
            if (newKpi == null)
            {
                throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true,
                    new Object[] { kpi }));
            }
    
            newKpi.setMin(min);
            newKpi.setMax(max);
    
            kpiList.add(newKpi);
        }
        
        // The scope check runs only after every entry parses, so syntax errors are reported first.
        // With isCluster true, DBTIMEPERCALL fails here because its cluster flag is false.
        for (KPI kpi: kpiList) {
            if (! ((isCluster && kpi.inCluster()) || (!isCluster && kpi.inDB() ))) {
                if (isCluster)
                    throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.WRONG_KPI_CLUSTER, true,
                        new Object[] { kpi.name()}));
                else
                    throw new FrameworkException(msgBndl.getMessage(CLSCHMsgID.WRONG_KPI_DB, true,
                        new Object[] { kpi.name()}));
            }
                
        }

        return kpiList;
    }

    /**
     * Linear search by metric name; returns null when no constant matches.
     */
    public static KPI getFromName(String name)
    {
        for (KPI kpi : KPI.values())
        {
            if (kpi.getName().equals(name))
                return kpi;
        }

        return null;
    }
}
