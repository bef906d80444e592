/*
 * Receives CRS action messages per node and folds them into a shared CompositeCHAStatus. Each node
 * gets a CHAStatus created on its first message of any type. Error messages are recorded on that
 * status, while info messages are parsed as progress records whose MONITORING host and database
 * instance entries are added to the composite. Action results are ignored.
 */
package oracle.cha.client;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConstants;
import oracle.cluster.crs.ActionListener;
import oracle.cluster.crs.ActionMessage;
import oracle.cluster.crs.ActionResult;
import oracle.cluster.server.Node;

/**
 * @class  CHAStatusListener
 *
 * @brief  provides a listener to listen for monitor/unmonitor
 *         action messages and construct a composite CHA component status
 */

public class CHAStatusListener implements ActionListener
{
   //////////////////////////////
   // class static variables   //
   //////////////////////////////
   private static final Logger s_logger = Logger.getLogger(CHAStatusListener.class.getName());

   private static final String CHA_STAT_MONITORING = "MONITORING";

   /**
    * A progress record has five fields: type, container, leaf name, status and model name.
    */
   private static final int MAX_MSG_ELEMENTS = 5;


   ///////////////////////////
   // instance variables    //
   ///////////////////////////
   CompositeCHAStatus m_compStat;


   ///////////////////////
   // constructor       //
   ///////////////////////
   CHAStatusListener(CompositeCHAStatus compStat_)
   {
      m_compStat = compStat_;
   }



   ///////////////////////////////
   //   instance methods  
   ///////////////////////////////
   public void notifyActionResult(ActionResult ar)
   {

   }

   public void notifyActionMessage(Node node, ActionMessage am)
   {
      ActionMessage.Type msgtype = am.getType();
      String msg = am.getMessage();

      s_logger.fine("msg = " + msg);

      // The entry is created whatever the message type, so every node that sends anything appears
      // in the composite, even with no flags set.
      CHAStatus cs = m_compStat.getCHAStatus(node);
      if (cs == null)
      {
         s_logger.fine("add CHA status for node " + node);
         cs = new CHAStatus();
         m_compStat.addCHAStatus(node, cs);
      }

      if (msgtype == ActionMessage.Type.ACTION_MESSAGE_INFO)
      {
         // One info message can carry several records separated by PROG_MSG_SEP1, each split into
         // fields by PROG_MSG_SEP2; both separators are applied as regular expressions by
         // String.split.
         String[] targets = msg.split(CHAConstants.PROG_MSG_SEP1);

         for(String target:targets)
         {
            String[] contents = target.split(CHAConstants.PROG_MSG_SEP2);

            // messages with one element less than the maximum are skipped
            if (contents.length != (MAX_MSG_ELEMENTS - 1))
            {
               // Four-field records are skipped silently, five-field records are used, and any
               // other field count logs a warning and drops the record.
               if (contents.length != MAX_MSG_ELEMENTS)
               {
                  s_logger.warning("Contents format of CHA Progress msg is wrong.  Discarding it.");
               }
               else
               {
                  String type = contents[0];
                  String container = contents[1];
                  String leafName = contents[2];
                  String stat = contents[3];
                  String modelName = contents[4];

                  s_logger.log(Level.FINE, "type:{0}, container:{1}, leaf:{2}, stat:{3}, model:{4}", new Object[]
                  {
                     type, container, leafName, stat, modelName
                  });

                  // Only MONITORING records update the composite: a host record adds its leaf name
                  // as a host, an instance record adds the leaf under its container and this
                  // node's name, and other types are dropped.
                  if (stat.equals(CHA_STAT_MONITORING))
                  {
                     if (type.equals("host"))
                        m_compStat.addHost(leafName, modelName);
                     else if (type.equals("instance"))
                        m_compStat.addDBInstance(container, node.toString(), leafName, modelName);
                  }
               }
            }
         }
      }
      else if (msgtype == ActionMessage.Type.ACTION_MESSAGE_ERROR)
      {
         // setError decides whether the text counts as a no-op, a warning or an error; message
         // types other than info and error are ignored.
         cs.setError(msg);
      }
   }
}
