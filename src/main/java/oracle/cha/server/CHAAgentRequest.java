/*
 * Turns an agent command (action, target type, target name, optional model) into a request that
 * the control thread runs, normalizing the target while the object is built. The constructor
 * splits the name into a container and an optional server-pool or instance part. It also rewrites
 * cluster and database types into host and instance types bound to the local host. action()
 * validates the type and skips the request when the local host is outside the named server pool.
 * It then hands the work to Target or answers directly. Each path that finishes here, including
 * every error, appends to m_result and calls notifyCompletion so that a blocked caller is
 * released.
 */
package oracle.cha.server;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.impl.nativesystem.CLSCHNative;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Target;
import oracle.cha.util.CHAUtil;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.ops.mgmt.nls.MessageBundle;

public class CHAAgentRequest extends CHARequest
{
	private final static Logger s_logger = 
		Logger.getLogger(CHAAgentRequest.class.getPackage().getName());

	private MessageBundle m_msgBndl;

	public final static String ACTION_START_TARGET = CLSCHNative.getActionStartTarget();
	public final static String ACTION_STOP_TARGET = CLSCHNative.getActionStopTarget();
	public final static String ACTION_STATUS_TARGET = CLSCHNative.getActionStatusTarget();
       
	private String m_actionType;
	private String m_tgtType;
	private String m_tgtName;
	private String m_containerName;
	private String m_serverPoolName;
	private String m_hostName;
	private String m_instName;
	private String m_model;

	public CHAAgentRequest(String actionType, String tgtType, String tgtName, String model)
	{
		s_logger.log(Level.INFO, "action: {0}, target type: {1}, name: {2}, model {3}", new Object[]
		{
			actionType,
			tgtType,
			tgtName,
			model
		});
		m_msgBndl = CHADDriver.s_msgBndl;
		m_actionType = actionType;
		m_tgtType = tgtType;
		// An empty model is stored as null, so later checks and result entries treat it as absent.
		m_model = model.isEmpty() ? null : model;
		// name[0] becomes the container, and name[1], when present, is read below as a server pool
		// or an instance name depending on the type. Any further parts are ignored.
		String[] name = tgtName.split(Target.NAME_SEP);
		m_containerName = name[0];
		m_hostName = CHAUtil.getLocalHost();

		if (tgtType.equals(Target.TYPE_ALL))
		{
			if (name.length > 1)
			{
				m_serverPoolName = name[1];
			}
		}
		else if (tgtType.equals(Target.TYPE_CLUSTER))
		{
			// A cluster request becomes a host request for this node, limited to the named pool if
			// one was given.
			m_tgtType = Target.TYPE_HOST;
			if (name.length > 1)
			{
				m_serverPoolName = name[1];
			}
		}
		else if (tgtType.equals(Target.TYPE_HOST))
		{
			// A host target always uses the cluster name as its container, whatever the first name
			// part was.
			m_containerName = CHAUtil.getClusterName();
		}
		else if (tgtType.equals(Target.TYPE_DB))
		{
			// A database request is handled as an instance request on this host.
			m_tgtType = Target.TYPE_INST;
			if (name.length > 1)
			{
				m_serverPoolName = name[1];
			}
		}
		else if (tgtType.equals(Target.TYPE_INST))
		{
			if (name.length > 1)
			{
				m_instName = name[1];
			}
		}

		// Whatever type was given, the target name is the container joined to the local host.
		m_tgtName = m_containerName + Target.NAME_SEP + m_hostName;

		m_result = new CHARequestResult();
	}

	public String getServerPoolName()
	{
		return m_serverPoolName;
	}

	public String getModel()
	{
		return m_model;
	}

	@Override
	protected void dump()
	{
		s_logger.info("action: " + m_actionType + " targettype: " + m_tgtType
			+ " targetname: " + m_tgtName + " container: " +
			m_containerName + " serverpool: " + m_serverPoolName + " host: " + m_hostName + " instname: " + 
			m_instName + " model name: " + m_model);
	}

	@Override
	public void action()
	{
		s_logger.info("Request received");
		dump();

		// Checked after the rewrites above, so it is the normalized type that must be valid.
		if (!Target.isTypeValid(m_tgtType))
		{
			String errMsg = m_msgBndl.getMessage(CLSCHMsgID.TARGET_TYPE_INVALID, 
				true, new Object[] { m_tgtType });
			s_logger.warning(errMsg);
			m_result.append(m_tgtType, m_containerName, m_hostName, null, CHARequestResult.FAIL, null, errMsg);
			notifyCompletion();
			return;
		}

		// Only requests that named a server pool are filtered. If the pool lookup fails, the
		// request gets a generic error. A host that is not a member gets a FAIL entry with the
		// ignored-target message.
		if (m_serverPoolName != null)
		{
			ServerPool sp = null;
			boolean inServerPool = false;
			String localHost = CHAUtil.getLocalHost();
			try
			{
				sp = ServerFactory.getInstance().getServerPool(m_serverPoolName);
				for (Server srv : sp.servers())
				{
					if (srv.node().getName().equals(localHost))
					{
						inServerPool = true;
						break;
					}
				}
			}
			catch (Exception e)
			{
				s_logger.log(Level.SEVERE, "unable to check if the node is in serverpool: " + 
					m_serverPoolName, e);
				returnGenericError();
				return;
			}
			if (!inServerPool)
			{
				s_logger.log(Level.INFO, "Host '{0}' is not in serverpool '{1}'. Ignore request.",
					new Object[] { localHost, m_serverPoolName });
				String errmsg = m_msgBndl.getMessage(CLSCHMsgID.TARGET_NAME_IGNORED, true,
					new Object[] { m_tgtName });
				m_result.append(m_tgtType, m_containerName, m_hostName, null, CHARequestResult.FAIL, null, errmsg);
				notifyCompletion();
				return;
			}
		}

		// ALL supports only stop and status. A start request for ALL falls through to the generic
		// error.
		if (m_tgtType.equals(Target.TYPE_ALL))
		{
			if (m_actionType.equals(ACTION_STOP_TARGET))
			{
				Target.stopAll(this);
			}
			else if (m_actionType.equals(ACTION_STATUS_TARGET))
			{
				Target.getStatusAll(this);
			}
			else
			{
				s_logger.warning("unsupported action type for target type ALL: " + m_actionType);
				returnGenericError();
			}
		}
		else
		{
			// Start and stop are passed to the target, which completes the request itself. Status
			// is answered here from the target's current state.
			Target target = Target.getTarget(m_tgtType, m_containerName, m_hostName);
			if (m_actionType.equals(ACTION_START_TARGET))
			{
				target.enableMonitoring(this);
			}
			else if (m_actionType.equals(ACTION_STOP_TARGET))
			{
				target.disableMonitoring(this);
			}
			else if (m_actionType.equals(ACTION_STATUS_TARGET))
			{
				m_result.append(m_tgtType, m_containerName, target.getUniqName(),
					target.getCurrentModel(), CHARequestResult.SUCC, target.getStatus().toString(), null);
				notifyCompletion();
			}
			else
			{
				s_logger.warning("unknown action type: " + m_actionType + " for target type '" +
					m_tgtType + "' name '" + m_tgtName + "'");
				returnGenericError();
			}
		}
	}

	/**
	 * Picks the failure message that matches the action. For an unknown action errmsg stays null,
	 * and append ignores a null error, so the entry records FAIL with no error text.
	 */
	private void returnGenericError()
	{
		String errmsg = null;
		if (m_actionType.equals(ACTION_START_TARGET))
		{
			errmsg = m_msgBndl.getMessage(CLSCHMsgID.START_MONITORING, true, new Object[] { m_tgtName });
		}
		else if (m_actionType.equals(ACTION_STOP_TARGET))
		{
			errmsg = m_msgBndl.getMessage(CLSCHMsgID.STOP_MONITORING, true, new Object[] { m_tgtName });
		}
		else if (m_actionType.equals(ACTION_STATUS_TARGET))
		{
			errmsg = m_msgBndl.getMessage(CLSCHMsgID.STATUS, true, new Object[] { m_tgtName });
		}
		m_result.append(m_tgtType, m_containerName, m_hostName, m_model, 
			CHARequestResult.FAIL, null, errmsg);
		notifyCompletion();
	}
}
