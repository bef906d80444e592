/*
 * Implements `chactl status`. It picks hosts, databases or both from the noun and checks that a
 * -db name is a known database. It then confirms that the CHA resource runs on the requested node,
 * or on at least one node. Next it fetches a CompositeCHAStatus for that node, a server pool or
 * the whole cluster, and prints it through printHost and printDB. Errors from the CHA, CRS and
 * server layers are logged and rethrown as FrameworkException, mostly with the STATUS_ERROR
 * message. The inner StatusDescription sorts nodes by the CRS resource's state; only its running
 * list is used here.
 */
package oracle.cha.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;

class StatusAction extends Action {

  private final static Logger s_logger =
                   Logger.getLogger(StatusAction.class
                                    .getName());
  
  /**
   * These two flags are set from the noun in execute. When both stay false, an empty noun prints
   * hosts and databases together.
   */
  private boolean dbOnly = false;
  private boolean hostOnly = false;
  /**
   * Filled from -db and verbose from -verbose during execute; printDB reads dbName directly rather
   * than taking it as a parameter.
   */
  private String  dbName;
  private boolean verbose;

  public StatusAction() {
  }
  

  void usage() {
    Output.msg("chactl status " 
               + "[cluster|database [-db <db_unique_name>]] [-verbose]");
  }

  public void execute(String noun) throws FrameworkException {
    s_logger.fine("In status action executeCHA");
    checkHelp();
    if (noun.equals("database")) {
      dbOnly = true;
    } else if (noun.equals("cluster")) {
      hostOnly = true;
    } else if (!noun.isEmpty()) {
      throw new FrameworkException(m_msgBndl.getMessage(
                                 CLSCHMsgID.INVALID_SYNTAX, true));
    }
    
    checkSupportedOptions(
           Options.DB, Options.VERBOSE);
    
    final String nodeName = Options.NODE.getVal();
    final String spName = Options.SERVERPOOL.getVal();
    dbName = Options.DB.getVal();
    verbose = Options.VERBOSE.isOptSet();
    
    // -db is only allowed with the database noun, so "status cluster -db x" or "status -db x"
    // fails.
    if (!dbOnly && dbName != null) {
      throw new FrameworkException(m_msgBndl.getMessage(
                                 CLSCHMsgID.INVALID_SYNTAX, true));
    }
   
    try {
      // The version lookup only serves to prove the database exists: NotExistsException becomes
      // NO_DATABASE naming it, and other module failures are logged and reported as an internal
      // error.
      if( dbName != null ) {
        DatabaseFactory.getInstance()
        .getSupportedDatabaseVersion(dbName);
      }
    }
    catch(NotExistsException ne) {
      throw new FrameworkException(
        m_msgBndl.getMessage(
                    CLSCHMsgID.NO_DATABASE,
                     true, dbName));
    }
    catch(SoftwareModuleException e) {
      s_logger.log(Level.SEVERE,e.toString(),e);
      throw new 
        FrameworkException(
        m_msgBndl.getMessage(
        CLSCHMsgID.CHACTL_INTERNAL_ERROR,true));
    }
    
    try {
      CHAFactory chafact = CHAFactory.getInstance();
      CHA chaG = chafact.getCHA();
      Node node = null;
      ServerPool sp = null;
      
      // The node is resolved up front so the same object can be passed to isRunning and later to
      // getStatus.
      if (null != nodeName) {
        node = getNode(nodeName);
      }
      if (null != spName) {
        try {

          ServerFactory sf = ServerFactory
              .getInstance();
          // Each server lookup failure is logged with the pool name and wrapped whole in
          // FrameworkException, not turned into STATUS_ERROR.
          sp = sf.getServerPool(spName);
        } 
        catch(NotExistsException e) {
          s_logger.severe("NotExistsException occurred " 
          + "while getting an instance for "
            + "server pool name " + spName);
          throw new FrameworkException(e);
        }
        catch (ServerGroupException e) {
          s_logger.severe("ServerGroupException occurred " 
          + "while getting an instance for "
            + "server pool name " + spName);
          throw new FrameworkException(e);
        }
        catch (ServerException e) {
          s_logger.severe("ServerException occurred " 
          + "while getting an instance for "
            + "server pool name " + spName);
          throw new FrameworkException(e);
        }
      }
      
      // With a node, only that node must be running CHA, otherwise Prkf message 1151 naming it is
      // printed. Without one, at least one node must be in the RUNNING state, otherwise message
      // 1121 is printed. Either way the method returns normally, without an error.
      if(null != nodeName) {
        if( !chaG.isRunning(node) ) {
          
          Output.msg(
                  m_msgBndl_Prkf.getMessage("1151",false, nodeName));
          
          return;
        }  
      } else {

        StatusDescription statDescr 
                           = new StatusDescription(chaG.crsResource());
        List<Node> runningNodesList = statDescr.getRunnningNodes();
        s_logger.fine("number of running nodes " + runningNodesList.size());
        if(runningNodesList.isEmpty()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1121",false));
          return;
        }
      }
      // ccs is assigned only when getStatus returns normally, so at most one of ccs and chaExc
      // ends up non-null.
      CompositeCHAStatus ccs = null;
      CHAException chaExc = null;
      CHAResource cha = new CHAResource();
      
      try {
        // Scope priority is node, then server pool, then the whole cluster, even when both a node
        // and a pool were supplied.
        if ( null != nodeName ) {
          s_logger.fine("Status for node " + nodeName);
          ArrayList<Node> nodeList = new ArrayList<>();
          nodeList.add(node);
          ccs = cha.getStatus(nodeList);
        } else if(spName != null) {
          s_logger.fine("Status for serverpool " + spName);
          ccs = cha.getStatus(sp);
        } else {
          s_logger.fine("Status for cluster");
          ccs = cha.getStatus();
        }
      } catch (CHAException che) {
        s_logger.fine("CHAException caught");
        chaExc = che;
      }

      // Host output comes before database output. The flags from the noun suppress one side:
      // "database" skips hosts and "cluster" skips databases.
      if(null != ccs) {
        s_logger.fine("Start: status CHA output");
        if( !dbOnly ) {
          printHost(ccs, verbose);
        }
        if( !hostOnly ) {
          printDB(ccs, verbose);
        }
        s_logger.fine("End: status CHA output");
      } 

      if (null != chaExc) {
        s_logger.severe("CHA error while retrieving the status.");
        // This FrameworkException is not one of the types caught below, so it leaves the method
        // unchanged.
        throw new FrameworkException(
                       MessageBundle.getMessage(
                                    CLSCHMsgID.STATUS_ERROR, false, 
                                                chaExc.getMessage()));
      }
    }
    catch( CHAException e ) {
      // The outer handlers map CHA, CRS, lookup and module failures to the same STATUS_ERROR
      // message, carrying the underlying exception text.
      s_logger.severe("CHAException occurred in executeCHA.");
      throw new FrameworkException( 
                    MessageBundle.getMessage(
                                  CLSCHMsgID.STATUS_ERROR, false,
                                                   e.getMessage()));
    }
    catch( CRSException e ) {
      s_logger.severe("CRSException occurred in executeCHA.");
      throw new FrameworkException(
                       MessageBundle.getMessage(
                                          CLSCHMsgID.STATUS_ERROR, false,
                                                   e.getMessage()));
    }
    catch (NotExistsException e) {
      s_logger.severe("NotExistsException occurred in executeCHA.");
      throw new FrameworkException(
                               MessageBundle.getMessage(
                                          CLSCHMsgID.STATUS_ERROR, false,
                                                    e.getMessage()));
    }
    catch (SoftwareModuleException e) {
      s_logger.severe("SoftwareModuleException occurred in executeCHA.");
      throw new FrameworkException(
                         MessageBundle.getMessage(
                                  CLSCHMsgID.STATUS_ERROR, false,
                                           e.getMessage()));
    }
  }
 
  /**
   * The cluster's host names are joined with ", ". No hosts gives the not-monitoring message, and
   * verbose adds the cluster model to the line.
   */
  private void printHost(CompositeCHAStatus ccs, boolean verbose) {
    CompositeCHAStatus.GlobalTarget cluster = ccs.getCluster();
    String hosts = concat(cluster.getHosts());

    if (hosts.isEmpty()) {
      Output.msg(
                          m_msgBndl.getMessage(
                                      CLSCHMsgID.NOT_MONITORING_HOST, false));
    } else {
      if (verbose)
      {
        Output.msg(
                              MessageBundle.getMessage(
                                          CLSCHMsgID.MONITORING_HOST_MODEL, false,        
                                                      hosts, cluster.getModel()));
      }
      else
      {
        Output.msg(
                              MessageBundle.getMessage(
                                           CLSCHMsgID.MONITORING_HOST, false,
                                                      hosts));
      }
    }
  }

  /**
   * Output depends on whether -db was given and whether verbose is set. An empty map, or a map
   * without the given database, gives a not-monitoring message that names the database when one
   * was given.
   */
  private void printDB(CompositeCHAStatus ccs, boolean verbose) {    
    Map<String, CompositeCHAStatus.GlobalTarget> map = ccs.getDBs();

    if (map.isEmpty() || (dbName != null && !map.containsKey(dbName))) {
      if (dbName != null) {
        Output.msg(
                            MessageBundle.getMessage(
                                        CLSCHMsgID.NOT_MONITORING_DB, false,
                                                        dbName));
      } else {
        Output.msg(
                            m_msgBndl.getMessage(
                                       CLSCHMsgID.NOT_MONITORING_DBS, false));
      }
    } 
    else
    {
      if (verbose)
      {
        if (dbName != null)
        {
          CompositeCHAStatus.GlobalTarget db = map.get(dbName);
          Output.msg(
                               MessageBundle.getMessage(
                                            CLSCHMsgID.MONITORING_DB_MODEL, false, 
                                                dbName, db.getModel()));
          // The loop is driven by the instance list, and each instance is paired with the host at
          // the same position in the host list.
          Iterator<String> itHost = db.getHosts().iterator();
          Iterator<String> itInst = db.getInstances().iterator();
          while(itInst.hasNext())
          {
            Output.msg(
                                MessageBundle.getMessage(
                                          CLSCHMsgID.MONITORING_INST_NODE, false, 
                                                       itInst.next(), itHost.next()));
          }
        }
        else
        {
          // This loop variable hides the dbName field inside the loop, so here it is each map key.
          // Each database gets one line with its joined instances and model.
          for (String dbName : map.keySet())
          {
            CompositeCHAStatus.GlobalTarget db = map.get(dbName);
            Output.msg(
                                 MessageBundle.getMessage(
                                      CLSCHMsgID.MONITORING_DB_INST_MODEL, false, dbName,
                                                       concat(db.getInstances()), db.getModel()));
          }
        }
      }
      else
      {
        if (dbName != null)
        {
          Output.msg(
                               MessageBundle.getMessage(
                                          CLSCHMsgID.MONITORING_DB, false, dbName));
        }
        else
        {
          // Without -db, the non-verbose output is a single line listing every database name,
          // joined with ", ".
          Output.msg(
                             MessageBundle.getMessage(
                                          CLSCHMsgID.MONITORING_DB, false,
                                                       concat(map.keySet())));
        }
      }
    }
  }

  /**
   * Builds a ", "-separated string, with no separator before the first item. For example,
   * ["a","b"] gives "a, b", and an empty collection gives "".
   */
  private String concat(Collection<String> list) {
    StringBuilder sb = null;
    for (String str: list) {
      if (sb == null) {
        sb = new StringBuilder();
      } else {
        sb.append(", ");
      }
      sb.append(str);
    }
    
    if (sb == null) return "";
    return sb.toString();
  }
  /**
   * Built from one fetchStatusByNodes call, it files each node into exactly one list by its
   * resource state. A state matching none of the six known values is logged at WARNING and the
   * node is dropped. The put methods then build comma-separated name strings from those lists.
   */
  private class StatusDescription {

    private List<Node> runningOn = new ArrayList<Node>();
    private List<Node> startingOn = new ArrayList<Node>();
    private List<Node> stoppingOn = new ArrayList<Node>();
    private List<Node> notRunningOn = new ArrayList<Node>();
    private List<Node> cleaningOn = new ArrayList<Node>();
    private List<Node> unknownOn = new ArrayList<Node>();

    private StringBuilder runningNames = new StringBuilder();
    private StringBuilder stoppingNames = new StringBuilder();
    private StringBuilder notRunningNames = new StringBuilder();

    private StatusDescription(CRSResource resource) throws CRSException {
      
      Map<Node, CRSResource.ResourceStatusOnNode> statusMap =
        resource.fetchStatusByNodes();
      for(Map.Entry<Node, CRSResource.ResourceStatusOnNode> entry:statusMap.entrySet()) {
    	  s_logger.log(Level.FINE, "StatusOnNode: node {0}, value: {1}", new Object[]{entry.getKey(), entry.getValue()});
        if(entry.getValue() == CRSResource.ResourceStatusOnNode.RUNNING_ON_NODE) {
          runningOn.add(entry.getKey());
        }
        else if(entry.getValue() == CRSResource.ResourceStatusOnNode.STARTING_ON_NODE) {
          startingOn.add(entry.getKey());
        }
        else if(entry.getValue() == CRSResource.ResourceStatusOnNode.STOPPING_ON_NODE) {
          stoppingOn.add(entry.getKey());
        }
        else if(entry.getValue() == CRSResource.ResourceStatusOnNode.NOT_RUNNING_ON_NODE) {
          notRunningOn.add(entry.getKey());
        }
        else if(entry.getValue() == CRSResource.ResourceStatusOnNode.CLEANING_ON_NODE) {
          cleaningOn.add(entry.getKey());
        }
        else if(entry.getValue() == CRSResource.ResourceStatusOnNode.UNKNOWN_ON_NODE) {
          unknownOn.add(entry.getKey());
        }
        else {
          s_logger.log(Level.WARNING, "Bad StatusOnNode: node {0}, value: {1}", new Object[]{entry.getKey(), entry.getValue()});
        }
      }
    }

    List<Node> getRunnningNodes() { return runningOn; }

    List<Node> getStoppingNodes() { return stoppingOn; }

    List<Node> getNotRunningNodes() { return notRunningOn; }

    String getRunningNames() { return runningNames.toString(); }

    String getStoppingNames() { return stoppingNames.toString(); }

    String getNotRunningNames() { return notRunningNames.toString(); }

    boolean isRunning(Node node) { return runningOn.contains(node); }

    boolean isStopping(Node node) { return stoppingOn.contains(node); }

    /**
     * A node in neither the running nor the stopping list counts as not running, which includes
     * starting, cleaning and unknown nodes. Names are joined with "," and no space, so putting
     * running nodes n1 then n2 gives "n1,n2".
     */
    void put(Node node) throws NodeException {
      if( runningOn.contains(node) ) {
        if( runningNames.length() > 0 ) {
          runningNames.append(',');
        }
        runningNames.append(node.getName());
      }
      else if( stoppingOn.contains(node) ) {
        if( stoppingNames.length() > 0 ) {
          stoppingNames.append(',');
        }
        stoppingNames.append(node.getName());
      }
      else {
        if( notRunningNames.length() > 0 ) {
          notRunningNames.append(',');
        }
        notRunningNames.append(node.getName());
      }
    }

    /**
     * The instance is classified by the state of its hosting node, but the string records the
     * instance's user-assigned name rather than the node name.
     */
    void put( DatabaseInstance inst ) throws NodeException,InstanceException {
      Node node = inst.node();
      String instName = inst.getUserAssignedName();
      if( runningOn.contains(node) ) {
        if( runningNames.length() > 0 ) {
          runningNames.append(',');
        }
        runningNames.append(instName);
      }
      else if( stoppingOn.contains(node) ) {
        if( stoppingNames.length() > 0 ) {
          stoppingNames.append(',');
        }
        stoppingNames.append(instName);
      }
      else {
        if( notRunningNames.length() > 0 ) {
          notRunningNames.append(',');
        }
        notRunningNames.append(instName);
      }
    }
  }
}
