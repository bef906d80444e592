package oracle.cha.client;

import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cluster.cha.CHAException;
import oracle.cluster.crs.ActionAttribute;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.impl.cha.CHAImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyMonitoredException;
import oracle.cluster.util.AlreadyUnmonitoredException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * This class provides APIs to monitor/unmonitor, and retrieve the status of
 * targets in a cluster. This class acts as an interface to the CHA Demon. This
 * class invokes APIs in the CHA Demon to retrieve the status and take actions
 * on targets.
 */

public class CHAResource {
	private static final Logger s_logger = Logger.getLogger(CHAResource.class
			.getName());

	/**
	 * Joins a target name and its scope inside TARGET_NAME. For cluster "c1", the whole cluster is
	 * "c1:" and server pool "sp1" is "c1:sp1". Database "db1" on that pool is "db1:sp1". Its
	 * instances on one node are "db1:", with the node passed separately.
	 */
	private static final String CHA_ACTIONS_TARGET_SEPARATOR = ":";

	/**
	 * CompositeStatus.
	 */
	private CompositeCHAStatus m_ccs = new CompositeCHAStatus();

	/**
	 * CHAResource. CRSResourceImpl represents the CHA resource in this cluster.
	 */
	private CRSResourceImpl m_crsResource;

	/**
	 * Looks up the CHAD resource name for this cluster and accepts it only if it has exactly two
	 * dot-separated parts. The first part must be "ora" and the last must equal the CHAD literal,
	 * both compared ignoring case. A name such as "ora.x.y" has three parts and is rejected.
	 * Lookup failures are rethrown as CHAException.
	 */
	CHAResource() throws CHAException {
		// String.split takes a regular expression, so the dot is quoted. An unquoted "." would
		// match every character and leave no parts at all.
		try {
			// get the resource name for this cluster
			ResourceAttribute attr = CRSFactoryImpl.getInstance().create(
					ResourceType.CHAD.NAME.name(), CHAImpl.getResourceName());
			// validate the resource attribute value
			String[] values = attr.getValue().split(
					Pattern.quote(String.valueOf('.')));
			int numValues = values.length;

			// The part count is tested first, and because of short-circuit evaluation the index
			// accesses below cannot run past the array. Appending the dot back to values[0] means
			// "ORA" also matches "ora.".
			if (numValues != 2
					|| !"ora.".equalsIgnoreCase(values[0]
							+ String.valueOf('.'))
					|| !ResourceLiterals.CHAD.toString().equalsIgnoreCase(
							values[numValues - 1])) {
				// if not valid, throw CHAException
				throw new CHAException(
						PrCrMsgID.RES_ATTR_VALUE_INVALID,
						ResourceType.CHAD.NAME.name(),
						new Object[] {attr.getValue()});
			}

			// This handle is kept for the life of the object, and every later request is sent
			// through it.
			m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance()
					.get(attr);
		} catch (NotExistsException e) {
			throw new CHAException(e);
		} catch (CRSException e) {
			throw new CHAException(e);
		}
	}

	/**
	 * This api is to monitor the complete cluster with the given modelName.
	 * 
	 * @param modelName
	 *            model which should be used to monitor the cluster
	 * @throws AlreadyMonitoredException
	 *             if already monitored
	 * @throws CHAException
	 *             if the operation fails
	 */
	public void monitor(String modelName) throws AlreadyMonitoredException,
			CHAException {

		s_logger.fine("monitor cluster with model " + modelName);

		// Null and blank model names fail with different messages. Null is reported as an internal
		// error; an empty or whitespace-only name gets its own empty-model message.
		if (null == modelName) {
			s_logger.severe("model name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (modelName.trim().equals("")) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME,
					new Object[] {});
		}

		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			// A separator with nothing after it scopes the request to the whole cluster rather
			// than to one server pool.
			requestAction("start_target", "cluster", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR, modelName, null);

		} catch (CHAException chae) {
			// m_ccs holds the status of the request that just failed. A warning there is taken to
			// mean the target is already monitored; any other failure is wrapped with the model
			// name. Every monitor and unmonitor method below repeats this pattern with its own
			// message.
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_1,
						new Object[] {modelName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL,
						chae, chae.getCompositeCHAStatus(),
						new Object[] {modelName});
			}
		} catch (ClusterUtilException cue) {
			// Failing to read the cluster name is reported with the same message as a failed
			// request, with the cause attached.
			s_logger.severe("ClusterUtilException");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL,
					cue, new Object[] {modelName});
		}

	}

	/**
	 * This api is to monitor all/each node on clusterware stack CRS/OHASD
	 * without a model name.
	 * 
	 * @throws AlreadyMonitoredException
	 *             if already monitored
	 * @throws CHAException
	 *             if the operation fails
	 */
	public void monitor() throws AlreadyMonitoredException, CHAException {
		s_logger.fine("monitor cluster");
		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			requestAction("start_target", "cluster", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR, null, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_2, new Object[] {});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER,
						chae, chae.getCompositeCHAStatus(), new Object[] {});
			}
		} catch (ClusterUtilException cue) {
			s_logger.severe("ClusterUtilException");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER, cue,
					new Object[] {});
		}
	}

	/**
	 * This api is to monitor the given serverpool on the each node in that
	 * serverpool with the given model
	 * 
	 * @param sp
	 *            serverpool to be monitored
	 * @param modelName
	 *            model name to be used for monitoring
	 * @throws AlreadyMonitoredException
	 *             if the operation is already performed
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 * @see ServerPool
	 */
	public void monitor(ServerPool sp, String modelName)
			throws AlreadyMonitoredException, CHAException {

		// Both checks below run before the built-in pool check, so a null pool is reported even
		// when the model name is also bad.
		s_logger.fine("monitor serverpool with model " + modelName);

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (null == modelName) {
			s_logger.severe("model name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (modelName.trim().equals("")) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME,
					new Object[] {});
		}

		String spName = sp.getName();

		// Built-in server pools are rejected before the cluster name is read or any request is
		// sent.
		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			requestAction("start_target", "cluster", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, modelName, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_3,
						new Object[] {spName, modelName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL,
						chae, chae.getCompositeCHAStatus(), new Object[] {
								spName, modelName });
			}
		} catch (ClusterUtilException cue) {
			s_logger.severe("ClusterUtilException");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL,
					cue, new Object[] {spName, modelName});
		}
	}

	/**
	 * This api is to monitor the given serverpool on the each node in that
	 * serverpool without a model name.
	 * 
	 * @param sp
	 *            serverpool to be monitored
	 * @throws AlreadyMonitoredException
	 *             if the operation is already performed
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 * @see ServerPool
	 */
	public void monitor(ServerPool sp) throws AlreadyMonitoredException,
			CHAException {

		s_logger.fine("monitor serverpool");

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		String spName = sp.getName();

		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			requestAction("start_target", "cluster", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, null, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_4,
						new Object[] {spName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL,
						chae, chae.getCompositeCHAStatus(), new Object[] {spName});
			}
		} catch (ClusterUtilException cue) {
			s_logger.severe("ClusterUtilException");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL,
					cue, new Object[] {spName});
		}
	}

	/**
	 * This api is to monitor the given node with the given model
	 * 
	 * @param node
	 *            node to be monitored
	 * @param modelName
	 *            model name to be used to monitor the given node
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 */
	public void monitor(Node node, String modelName)
			throws AlreadyMonitoredException, CHAException {

		s_logger.fine("monitor host with model " + modelName);

		if (null == node) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (null == modelName) {
			s_logger.severe("model name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (modelName.trim().equals("")) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME,
					new Object[] {});
		}

		// Node.getName can throw, so the name is read before the request and that failure is
		// reported as an internal error.
		String nodeName = null;
		try {
			nodeName = node.getName();
		} catch (NodeException ne) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					ne, new Object[] {});
		}

		try {
			// A host target is named by the node name and is also limited to that single node
			// through the node array.
			requestAction("start_target", "host", nodeName,
					modelName, new Node[] { node });

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_5,
						new Object[] {nodeName, modelName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL, chae, 
						chae.getCompositeCHAStatus(), new Object[] {
								nodeName, modelName });
			}
		}
	}

	/**
	 * This api is to monitor the given node without a model name.
	 * 
	 * @param node
	 *            node to be monitored
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 */
	public void monitor(Node node) throws AlreadyMonitoredException,
			CHAException {
		s_logger.fine("monitor host");
		String nodeName = null;

		if (null == node) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		try {
			nodeName = node.getName();
		} catch (NodeException ne) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					ne, new Object[] {});
		}

		try {
			requestAction("start_target", "host", nodeName,
					null, new Node[] { node });

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_6,
						new Object[] {nodeName});
			} else {
				throw new CHAException(CLSCHMsgID.CHA_MONITOR_HOST_FAILED,
						chae, chae.getCompositeCHAStatus(), 
						new Object[] {nodeName});
			}
		}
	}

	/**
	 * This api is to monitor the database instances on all the nodes with the
	 * given model.
	 * 
	 * @param dbName
	 *            database name for which the DB instances need to be monitored
	 * 
	 * @param modelName
	 *            model name
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 */
	public void monitorDB(String dbName, String modelName)
			throws AlreadyMonitoredException, CHAException {

		s_logger.fine("monitor database on all nodes with model " + modelName);

		if (null == modelName) {
			s_logger.severe("model name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (modelName.trim().equals("")) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME,
					new Object[] {});
		}

		try {
			requestAction("start_target", "database", dbName,
					modelName, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_7,
						new Object[] {dbName, modelName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL, chae,
						chae.getCompositeCHAStatus(), new Object[] {dbName,
								modelName });
			}
		}
	}

	/**
	 * This api is to monitor the database instances on all the nodes without a
	 * model name.
	 * 
	 * @param dbName
	 *            database name for which the DB instance needs to be monitored
	 * 
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 */
	public void monitorDB(String dbName) throws AlreadyMonitoredException,
			CHAException {

		s_logger.fine("monitor database on all nodes");

		try {

			requestAction("start_target", "database", dbName,
					null, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_8,
						new Object[] {dbName});
			} else {
				throw new CHAException(CLSCHMsgID.CHA_MONITOR_DB_FAILED,
						chae, chae.getCompositeCHAStatus(), new Object[] {dbName});
			}
		}
	}

	/**
	 * This api is to monitor the given database on a given serverpool with the
	 * given model.
	 * 
	 * @param dbName
	 *            database name for which the DB instances need to be monitored
	 * @param sp
	 *            serverpool name
	 * @param modelName
	 *            model name
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 * @see ServerPool
	 */
	public void monitorDB(String dbName, ServerPool sp, String modelName)
			throws AlreadyMonitoredException, CHAException {

		s_logger.fine("monitor database on a given serverpool with model "
				+ modelName);

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (null == modelName) {
			s_logger.severe("model name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (modelName.trim().equals("")) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME,
					new Object[] {});
		}

		String spName = sp.getName();

		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			requestAction("start_target", "database", dbName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, modelName, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_9,
						new Object[] {dbName, spName, modelName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL,
						chae, chae.getCompositeCHAStatus(), new Object[] {
								dbName, spName, modelName });
			}
		}
	}

	/**
	 * This api is to monitor the given database on a given serverpool without
	 * a model name.
	 * 
	 * @param dbName
	 *            database name for which the DB instance needs to be monitored
	 * @param sp
	 *            serverpool name on which the DB instance exist
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 * @see ServerPool
	 */
	public void monitorDB(String dbName, ServerPool sp)
			throws AlreadyMonitoredException, CHAException {

		s_logger.fine("monitor database on a given serverpool");

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		String spName = sp.getName();

		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			requestAction("start_target", "database", dbName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, null, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_10, new Object[] {dbName,
								spName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL, chae,
						chae.getCompositeCHAStatus(), new Object[] {dbName, spName });
			}
		}
	}

	/**
	 * This api is to monitor the database instance on a given node with the
	 * given model
	 * 
	 * @param dbName
	 *            database name for which the DB instance needs to be monitored
	 * @param node
	 *            node name on which the DB instance exist
	 * @param modelName
	 *            model name
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 */
	public void monitorDB(String dbName, Node node, String modelName)
			throws AlreadyMonitoredException, CHAException {

		s_logger.fine("monitor database on a given node with model "
				+ modelName);

		if (null == node) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (null == modelName) {
			s_logger.severe("model name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		} else if (modelName.trim().equals("")) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME,
					new Object[] {});
		}

		try {
			Node[] nodes = { node };

			// An instance target carries only the database name and separator. Which instance is
			// meant comes from the node array.
			requestAction("start_target", "instance", dbName
					+ CHA_ACTIONS_TARGET_SEPARATOR, modelName, nodes);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_11,
						new Object[] {dbName, node.toString(), modelName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL,
						chae, chae.getCompositeCHAStatus(), new Object[] { dbName,
								node, modelName });
			}
		}
	}

	/**
	 * This api is to monitor the database instance on a given node without a
	 * model name.
	 * 
	 * @param dbName
	 *            database name for which the DB instance needs to be monitored
	 * @param node
	 *            node name on which the DB instance exist
	 * @throws AlreadyMonitoredException
	 *             if already monitored state
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 */
	public void monitorDB(String dbName, Node node)
			throws AlreadyMonitoredException, CHAException {

		s_logger.fine("monitor database on a given node");

		if (null == node) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		try {
			Node[] nodes = { node };

			requestAction("start_target", "instance", dbName
					+ CHA_ACTIONS_TARGET_SEPARATOR, null, nodes);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyMonitoredException(
						CLSCHMsgID.CHA_ALREADY_MONITORED_12,
						new Object[] {dbName, node.toString()});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE, chae,
						chae.getCompositeCHAStatus(), new Object[] {dbName, node });
			}
		}
	}

	/**
	 * This api is to unmonitor the complete cluster.
	 * 
	 * @throws AlreadyUnmonitoredException
	 *             if already unmonitored state
	 * @throws CHAException
	 *             if operation fails
	 */
	public void unmonitor() throws AlreadyUnmonitoredException, CHAException {
		s_logger.fine("unmonitor cluster");
		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			// Unmonitoring uses the same "<cluster>:" target as monitoring, with stop_target
			// instead of start_target.
			requestAction("stop_target", "cluster", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyUnmonitoredException(
						CLSCHMsgID.CHA_ALREADY_UNMONITORED_1, new Object[] {});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER,
						chae, chae.getCompositeCHAStatus(), new Object[] {});
			}
		} catch (ClusterUtilException cue) {
			s_logger.severe("ClusterUtilException");
			throw new CHAException(
					CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER, cue,
					new Object[] {});
		}
	}

	/**
	 * This api is to unmonitor the given serverpool
	 * 
	 * @param sp
	 *            server pool to be unmonitored
	 * @throws AlreadyUnmonitoredException
	 *             if already unmonitored
	 * @throws CHAException
	 *             if the operation fails
	 * @see ServerPool
	 */
	public void unmonitor(ServerPool sp) throws AlreadyUnmonitoredException,
			CHAException {

		s_logger.fine("unmonitor serverpool");

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		String spName = sp.getName();

		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			requestAction("stop_target", "cluster", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyUnmonitoredException(
						CLSCHMsgID.CHA_ALREADY_UNMONITORED_2, new Object[] {spName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL,
						chae, chae.getCompositeCHAStatus(), new Object[] {spName});
			}
		} catch (ClusterUtilException cue) {
			s_logger.severe("ClusterUtilException");
			throw new CHAException(
					CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL, cue,
					new Object[] {spName});
		}
	}

	/**
	 * This api is to unmonitor the given node.
	 * 
	 * @param node
	 *            node to be unmonitored
	 * @throws AlreadyUnmonitoredException
	 *             if already unmonitored
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 */
	public void unmonitor(Node node) throws AlreadyUnmonitoredException,
			CHAException {
		s_logger.fine("unmonitor host");

		if (null == node) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		String nodeName = null;

		try {
			nodeName = node.getName();
		} catch (NodeException ne) {
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					ne, new Object[] {});
		}

		try {
			requestAction("stop_target", "host", nodeName,
					new Node[] { node });

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyUnmonitoredException(
						CLSCHMsgID.CHA_ALREADY_UNMONITORED_3,
						new Object[] {nodeName});
			} else {
				throw new CHAException(CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED,
						chae, chae.getCompositeCHAStatus(), new Object[] {nodeName});
			}
		}
	}

	/**
	 * This api is to unmonitor the database instances on all the nodes.
	 * 
	 * @param dbName
	 *            database name on which the DB instances needs to be
	 *            unmonitored.
	 * 
	 * @throws AlreadyUnmonitoredException
	 *             if already unmonitored
	 * @throws CHAException
	 *             if the operation fails
	 * 
	 */
	public void unmonitorDB(String dbName) throws AlreadyUnmonitoredException,
			CHAException {

		s_logger.fine("unmonitor database on all nodes");

		try {
			requestAction("stop_target", "database", dbName,
					null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyUnmonitoredException(
						CLSCHMsgID.CHA_ALREADY_UNMONITORED_4, new Object[] {dbName});
			} else {
				throw new CHAException(CLSCHMsgID.CHA_UNMONITOR_DB_FAILED,
						chae, chae.getCompositeCHAStatus(), new Object[] {dbName});
			}
		}
	}

	/**
	 * This api is to unmonitor the given database on a given serverpool.
	 * 
	 * @param dbName
	 *            database name on which the DB instance needs to be unmonitored
	 * @param sp
	 *            serverpool on which the DB instance exist
	 * @throws AlreadyUnmonitoredException
	 *             if already unmonitored
	 * @throws CHAException
	 *             if the operation fails
	 * @see ServerPool
	 */
	public void unmonitorDB(String dbName, ServerPool sp)
			throws AlreadyUnmonitoredException, CHAException {

		s_logger.fine("unmonitor database on a given serverpool");

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		String spName = sp.getName();

		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			requestAction("stop_target", "database", dbName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, null);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyUnmonitoredException(
						CLSCHMsgID.CHA_ALREADY_UNMONITORED_5,
						new Object[] {dbName, spName});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL,
						chae, chae.getCompositeCHAStatus(), new Object[] {dbName,
								spName });
			}
		}
	}

	/**
	 * This api is to unmonitor the database instance on a given node.
	 * 
	 * @param dbName
	 *            database name on which the DB instance needs to be unmonitored
	 * @param node
	 *            node on which the DB instance exist
	 * @throws AlreadyUnmonitoredException
	 *             if already unmonitored
	 * @throws CHAException
	 *             if the operation fails
	 * @see Node
	 */
	public void unmonitorDB(String dbName, Node node)
			throws AlreadyUnmonitoredException, CHAException {

		s_logger.fine("unmonitor database on a given node");

		if (null == node) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		try {
			Node[] nodes = { node };

			requestAction("stop_target", "instance", dbName
					+ CHA_ACTIONS_TARGET_SEPARATOR, nodes);

		} catch (CHAException chae) {
			if (m_ccs.isWarning()) {
				throw new AlreadyUnmonitoredException(
						CLSCHMsgID.CHA_ALREADY_UNMONITORED_6,
						new Object[] {dbName, node.toString()});
			} else {
				throw new CHAException(
						CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE,
						chae, chae.getCompositeCHAStatus(), new Object[] {dbName,
								node});
			}
		}
	}

	/**
	 * This api is used to retrieve the status of all the targets in the
	 * cluster.
	 * 
	 * @return CompositeCHAStatus
	 * @throws CHAException
	 *             if the operation fails.
	 * @see CompositeCHAStatus
	 */
	public CompositeCHAStatus getStatus() throws CHAException {
		s_logger.fine("Get the status");

		try {
			// Type "all" with an empty target name asks for every target. The results arrive
			// through the listener into m_ccs, which is returned as it is.
			requestAction("status_target", "all", "",
					null);
		} catch (CHAException chae) {
			s_logger.severe("there:" + chae.getCompositeCHAStatus());
			throw new CHAException(CLSCHMsgID.CHA_GET_STATUS_FAILED, chae,
					chae.getCompositeCHAStatus(), new Object[] {});
		}

		// The caller receives the instance field itself. The same object is handed to the listener
		// of every later request on this instance.
		return m_ccs;
	}

	/**
	 * This api is to get the status of the given serverpool.
	 * 
	 * @param sp
	 *            serverpool whose status to be retrieved
	 * @return CompositeCHAStatus
	 * @throws CHAException
	 *             if the operation fails.
	 * @see ServerPool
	 * @see CompositeCHAStatus
	 */
	public CompositeCHAStatus getStatus(ServerPool sp) throws CHAException {
		s_logger.fine("Get the status for the given serverpool");

		if (null == sp) {
			s_logger.severe("server pool name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		String spName = sp.getName();
		if (sp.isBuiltinPool()) {
			throw new CHAException(
					CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL,
					new Object[] {spName});
		}

		try {
			ClusterUtil cu = new ClusterUtil();
			String clName = cu.getClusterName();

			// Server pool status uses the "<cluster>:<pool>" form, the same one used to monitor a
			// pool.
			requestAction("status_target", "all", clName
					+ CHA_ACTIONS_TARGET_SEPARATOR + spName, null);

		} catch (CHAException chae) {
			// Unlike monitor and unmonitor, the status calls never check for a warning, so every
			// failure is wrapped as a status failure.
			throw new CHAException(
					CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL,
					chae, chae.getCompositeCHAStatus(),
					new Object[] {spName});
		} catch (ClusterUtilException cue) {
			s_logger.severe("ClusterUtilException occurred while retrieving the cluter name");
			throw new CHAException(
					CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL,
					cue, new Object[] {spName});
		}
		return m_ccs;
	}

	/**
	 * This api is the get status of the given nodes
	 * 
	 * @param nodeList
	 *            list of nodes whose status is to be retrieved
	 * @return CompositeCHAStatus status of the nodes
	 * @throws CHAException
	 *             if the operation fails
	 * @see CompositeCHAStatus
	 * @see Node
	 * 
	 */
	public CompositeCHAStatus getStatus(List<Node> nodeList) throws CHAException {
		s_logger.fine("Get the status for the given nodes");

		// Only a null list is rejected here; an empty list is allowed and handled below.
		if (null == nodeList) {
			s_logger.severe("node name is null");
			throw new CHAException(
					CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR,
					new Object[] {});
		}

		Node[] nodes = null;
		// An empty list leaves nodes null, so the request is not limited to any node. In that case
		// it sends the same request as getStatus() with no arguments.
		if (!nodeList.isEmpty()) {
			nodes = nodeList.toArray(new Node[nodeList.size()]);
		}

		try {
			requestAction("status_target", "all", "", nodes);
		} catch (CHAException chae) {
			StringBuilder nNames = new StringBuilder();

			// nodes stays null for an empty list
			if (nodes != null) {
				// Builds a comma-separated list for the message; nodes printing as n1 and n2 give
				// "n1, n2". For an empty list the text stays empty.
				for (Node n : nodes) {
					if (nNames.length() > 0) {
						nNames.append(", ");
					}
					nNames.append(n.toString());
				}
			}
			throw new CHAException(CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE,
					chae, chae.getCompositeCHAStatus(),
					new Object[] {nNames.toString()});
		}
		return m_ccs;
	}

	/**
	 * Sends the request to CHA without a model name.
	 * 
	 * @param actionType
	 *            action to request
	 * @param targetType
	 *            type of the target
	 * @param targetName
	 *            name of the target
	 * @param nodes
	 *            nodes the request is sent to, may be null
	 * @throws CHAException
	 *             if the request fails
	 */
	private void requestAction(String actionType, String targetType,
			String targetName, Node[] nodes) throws CHAException {
		// All stop_target and status_target requests go through this overload and so never carry a
		// model.
		requestAction(actionType, targetType, targetName, null, nodes);
	}

	/**
	 * requestAction extracts the parameters for sending the request to CHA. A
	 * null modelName is sent as an empty model name.
	 * 
	 * @param actionType
	 *            action to request
	 * @param targetType
	 *            type of the target
	 * @param targetName
	 *            name of the target
	 * @param modelName
	 *            model name, may be null
	 * @param nodes
	 *            nodes the request is sent to, may be null
	 * @throws CHAException
	 *             if the request fails
	 */
	private void requestAction(String actionType, String targetType,
			String targetName, String modelName, Node[] nodes)
			throws CHAException {

		// MODEL_NAME is always sent. A null model becomes an empty string, which is how the
		// overloads without a model make their request.
		if (null == modelName) {
			modelName = "";
		}

		ActionAttribute attrAction = new ActionAttribute("ACTION_TYPE",
				actionType);
		ActionAttribute attrTarget = new ActionAttribute("TARGET_TYPE",
				targetType);
		ActionAttribute attrName = new ActionAttribute("TARGET_NAME",
				targetName);
		ActionAttribute attrModel = new ActionAttribute("MODEL_NAME",
				modelName);
		// These four attributes make up every request; only the action type, target type, target
		// name and model change between callers.
		ActionAttribute[] attrs = { attrAction, attrTarget, attrName, attrModel };

		// The listener is built on the shared m_ccs. The isWarning checks in the callers' catch
		// blocks and the object returned by getStatus therefore read what this request reported.
		CHAStatusListener csLsnr = new CHAStatusListener(m_ccs);

		try {
			m_crsResource
					.requestAction("action_target", attrs, nodes, csLsnr);
		} catch (CompositeActionException cae) {
			// A CompositeActionException alone is not a failure. It becomes a CHAException only
			// when the status filled by the listener reports no success; otherwise this method
			// returns normally. Every caller's catch block depends on this, because its warning
			// check runs only after this method throws.
			if (!m_ccs.isSuccess()) {
				throw new CHAException(
						CLSCHMsgID.CHA_ACTION_REQUEST_FAILED,
						cae, new Object[] {m_ccs.getErrorMessage(), m_ccs});
			}
		}
	}
}
