/*
 * Holds the outcome reported for one node: setError sorts a message into a no-op, warning or error
 * flag according to the CLSCH code it contains, and keeps the text for getErrorMessage.
 */
package oracle.cha.client;

import java.util.logging.Logger;

/**
 * @class  CHAStatus
 *
 * @brief  object to store the CHA status per node
 */

public class CHAStatus
{
   //////////////////////////////
   // class static variables   //
   //////////////////////////////
   private static final Logger s_logger = Logger.getLogger(CHAStatus.class.getName());

   ///////////////////////////
   // instance variables    //
   ///////////////////////////
   String m_errorMsg;
   boolean m_isError;
   boolean m_isWarning;
   boolean m_isNOOP;

   CHAStatus()
   {
      m_errorMsg = "";
      m_isError = false;
      m_isWarning = false;
      m_isNOOP = false;
   }

   /**
    * Codes are tested in order, so a message containing both CLSCH-2402 and CLSCH-2403 counts only
    * as a no-op. Flags are set but never cleared, so repeated calls add up flags while the text
    * keeps only the last message. A null msg throws NullPointerException at contains.
    */
   void setError(String msg)
   {
      s_logger.fine("CHA Message:" + msg);

      if (msg.contains("CLSCH-2402"))
      {
         s_logger.fine("Setting NOOP to true");
         m_isNOOP = true;
      }
      else if (msg.contains("CLSCH-2403")
            || msg.contains("CLSCH-2404"))
      {
         // these messages are treated as warnings
         s_logger.fine("Setting Warning to true");
         m_isWarning = true;
      }
      else
      {
         s_logger.fine("Setting Error to true");
         m_isError = true;
      }

      m_errorMsg = msg;
   }

   public String getErrorMessage()
   {
      return m_errorMsg;
   }

   public boolean isError()
   {
      return m_isError;
   }

   public boolean isWarning()
   {
      return m_isWarning;
   }

   public boolean isNOOP()
   {
      return m_isNOOP;
   }
}
