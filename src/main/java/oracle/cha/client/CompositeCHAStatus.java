/*
 * Aggregates per-node CHA daemon statuses into overall error, success and warning verdicts and a
 * combined message, and separately groups host, instance and model entries for the cluster and for
 * each database name. Node statuses live in one map keyed by Node, filled either up front with
 * fresh statuses via setNodes or one at a time via addCHAStatus, and the verdict methods only read
 * that map. With an empty map, isError, isSuccess and isWarning all return false.
 */
package oracle.cha.client;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Collects the status of multiple CHA daemons.
 *
 *
 */
public class CompositeCHAStatus {

   //~ Static fields/initializers ---------------------------------------------

   private static final Logger s_logger =
      Logger.getLogger(CompositeCHAStatus.class.getName());

   /**
    * Platform line separator, appended after each node's entry in getErrorMessage.
    */
   private static final String LSEP = System.getProperty("line.separator");

   //~ Instance fields --------------------------------------------------------

   Map<Node, CHAStatus> m_statMap;
   /**
    * Database name to its collected targets; entries are created on demand by addDBInstance.
    */
   private Map<String, GlobalTarget> dbMap = new HashMap<String, GlobalTarget>();
   /**
    * Cluster-level targets gathered by addHost, whose instance slots are always null.
    */
   private GlobalTarget cluster = new GlobalTarget();

   //~ Constructors -----------------------------------------------------------

   CompositeCHAStatus()
   {
      m_statMap = new HashMap<Node, CHAStatus>();
   }

   /**
    * Sets the status map
    */
   CompositeCHAStatus(Node[] nodes)
   {
      m_statMap = new HashMap<Node, CHAStatus>();
      setNodes(nodes);
   }

   /**
    * Puts a fresh CHAStatus for each node, replacing any status already stored for an equal node;
    * a null array leaves the map untouched.
    */
   public void setNodes(Node[] nodes) {
      if (null != nodes)
      {
         for (Node node : nodes)
         {
            m_statMap.put(node, new CHAStatus());
         }
      }
   }

   public CHAStatus getCHAStatus(Node node)
   {
      return m_statMap.get(node);
   }

   void addCHAStatus(Node node, CHAStatus stat)
   {
      m_statMap.put(node, stat);
   }

   /**
    * Are any of the daemons in error?
    */
   public boolean isError()
   {
      // Returns on the first node found in error; the visiting order follows HashMap iteration and
      // is unspecified.
      for(Node node: m_statMap.keySet())
      {
         CHAStatus cs = getCHAStatus(node);
         if (cs.isError())
         {
            return true;
         }
      }

      return false;
   }

   /**
    * Was an action successful on at least one node and failed on none?
    */
   public boolean isSuccess()
   {
      boolean  anySuccess = false;
      boolean  anyError   = false;

      for (Node node : m_statMap.keySet())
      {
         CHAStatus cs = getCHAStatus(node);

         // Warning and NOOP nodes count neither as success nor as failure; e.g. statuses {warning,
         // plain} give true, {warning, NOOP} give false because no node succeeded, and any error
         // gives false.
         if (cs.isWarning() || cs.isError() || cs.isNOOP())
         {
            if (cs.isError())
            {
               anyError = true;
            }
         }
         else
         {
            anySuccess = true;
         }
      }

      return (!anyError && anySuccess);
   }

   /**
    * Is at least one daemon warning while all others are warning or NOOP?
    */
   public boolean isWarning()
   {
      boolean warningFound = false;

      for (Node node : m_statMap.keySet())
      {
         CHAStatus cs = getCHAStatus(node);

         // Any error, or any node that is neither warning nor NOOP, ends the check with false at
         // once; e.g. {warning, NOOP} yields true while {warning, plain} yields false.
         if (cs.isError())
         {
            return false;
         }
         else if (cs.isWarning())
         {
            warningFound = true;
         }
         else if (cs.isNOOP())
         {
           // nothing
         }
         else
         {
            return false;
         }
      }

      // return result
      if (warningFound)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Gets all the error messages from all nodes.
    */
   String getErrorMessage()
   {
      StringBuilder failedMsg = new StringBuilder();

      for (Node node : m_statMap.keySet())
      {
         try
         {
            CHAStatus cs = getCHAStatus(node);

            // Warnings are reported alongside errors, each as name:message followed by LSEP, in
            // unspecified node order.
            if (cs.isError() || cs.isWarning())
            {
               String nodeName = node.getName();
               failedMsg.append(nodeName);
               failedMsg.append(":");
               failedMsg.append(cs.getErrorMessage());
               failedMsg.append(LSEP);
            }
         }
         catch (NodeException e)
         {
            // The node is skipped with a logged warning and the loop goes on with the remaining
            // nodes.
            s_logger.warning("WARNING: node name could not be found.");
         }
      }

      return failedMsg.toString();
   }

    GlobalTarget getCluster() {
        return cluster;
    }

    Map<String, GlobalTarget> getDBs() {
        return dbMap;
    }

    void addHost(String host, String model) {
        cluster.add(host, null, model);
    }

    /**
     * Creates the GlobalTarget for a database name on first use, so later instances of the same
     * database accumulate in one entry.
     */
    void addDBInstance(String dbname, String host, String instance, String model) {
        GlobalTarget stat = dbMap.get(dbname);
        if (stat == null) {
            stat = new GlobalTarget();
            dbMap.put(dbname, stat);
        }
        stat.add(host, instance, model);
    }

    /**
     * hosts and instances are parallel lists, where index i of each comes from the same add call,
     * and model keeps only the value from the most recent add.
     */
    static class GlobalTarget {
        private List<String> hosts = new LinkedList<String>();
        private List<String> instances = new LinkedList<String>();
        private String model;

        void add(String host, String instance, String model) {
            hosts.add(host);
            instances.add(instance);
            this.model = model;
        }

        List<String> getHosts() {
            return hosts;
        }
        List<String> getInstances() {
            return instances;
        }
        String getModel() {
            return model;
        }
    }
}
