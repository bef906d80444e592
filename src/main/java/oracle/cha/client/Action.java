/*
 * Base class for each chactl verb handler: a subclass implements execute for the parsed noun and
 * usage for its help text, and calls the shared helpers here to check options and reach cluster
 * nodes or the management database. checkHelp prints usage and ends the process with SUCCESS when
 * the help option is set, so a subclass calls it before doing any other work. Errors from the
 * cluster and JDBC layers are rethrown as FrameworkException carrying the underlying message,
 * which the driver prints before exiting.
 */
package oracle.cha.client;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;

public abstract class Action
{
   /**
    * Nouns are compared with equals against the noun the driver has already lower-cased, so these
    * values must stay lower case.
    */
   static final String     NOUN_CLUSTER     = "cluster",
                           NOUN_DATABASE    = "database",
                           NOUN_MODEL       = "model",
                           NOUN_DIAGNOSIS   = "diagnosis",
                           NOUN_CALIBRATION = "calibration",
                           NOUN_REPOSITORY  = "repository",
                           NOUN_OFFLINE     = "offline",
                           NOUN_MAXRETENTION= "maxretention";

   
   /**
    * Reading this field triggers CHACTLDriver's static initializer, so the facility bundle is
    * loaded even when Action is initialized first.
    */
   static final MessageBundle m_msgBndl = CHACTLDriver.s_msgBndl;

   static final MessageBundle m_msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");

   abstract void execute(String noun) throws FrameworkException;

   abstract void usage();

   void checkHelp()
   {
      if (Options.HELP.isOptSet())
      {
         Output.msg("Usage:");
         usage();
         CHACTLDriver.exit(CHACTLDriver.ExitCode.getCode(CHACTLDriver.ExitCode.SUCCESS));
      }
   }

   /**
    * Options are checked in argument order and the first one not set on the command line throws,
    * so only that one is named in the message.
    */
   void checkMandatoryOptions(CmdOption... opts) throws FrameworkException
   {
      for (CmdOption opt : opts)
      {
         if (!opt.isOptSet())
            throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.MISSING_MANDATORY_OPTION, true, new Object[]{opt.getName()}));
      }
   }

   /**
    * CmdOption.getBadOptions decides which options fall outside the given list; the exception
    * names the first one in the collection's iteration order.
    */
   void checkSupportedOptions(CmdOption... opts) throws FrameworkException
   {
      Collection<CmdOption> badOpts = CmdOption.getBadOptions(opts);
      if (badOpts.isEmpty())
         return;
      for (CmdOption opt : badOpts)
         throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.INVALID_OPTION, true, new Object[]{opt.getName()}));
   }
   
   /**
    * Both lookup failure types become a FrameworkException with the same message text, so callers
    * handle a single exception type.
    */
   protected Node getNode(String node) throws FrameworkException
   {
      try
      {
         ServerFactory sf = ServerFactory.getInstance();
         return sf.getNode(node);
      }
      catch(ServerException se)
      {
         throw new FrameworkException(se.getMessage());
      } 
      catch (NodeException ne)
      {
         throw new FrameworkException(ne.getMessage());
      }
   }
   // returns the node names as a comma separated list
   
   protected String getNodeListStr(List<Node> nodeList) throws FrameworkException
   {
	  StringBuffer nodeListBuf = new StringBuffer();
	  // Check whether the input node list is null
	  if(nodeList == null)
		  return null;
	  // firstNode suppresses the separator before the first name, so nodes n1 and n2 yield
	  // "n1,n2", an empty list yields "", and a null list yields null.
	  boolean firstNode = true;
	  try {
		for(Node node: nodeList){
			if(firstNode)
				firstNode = false;
			else
				nodeListBuf.append(",");
			nodeListBuf.append(node.getName());
		}
	} catch (NodeException e) {
		throw new FrameworkException(e.getMessage());
	}
	  
	  return nodeListBuf.toString();	  
  }

   

   /**
    * The caller owns the returned connection and must close it, as CalibrateAction does with
    * try-with-resources; the SQLException is kept as the cause of the FrameworkException.
    */
   static Connection getMGMTDBConnection() throws FrameworkException
   {
      try
      {
         return ConnectionFactory.getInstance().getConnection(true);
      } catch (SQLException e)
      {
         throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.MGMTDB_ERROR, true), e);
      } 
   }
}
