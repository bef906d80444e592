/*
 * Gathers the outcome of a request across targets. The overall status turns FAIL once any entry
 * fails, and the last nonempty error text wins. Each entry that carries a target status adds one
 * record to the progress message. Records are joined by MSG_SEP1, and fields within a record by
 * MSG_SEP2.
 */
package oracle.cha.server;

import oracle.cha.config.CHAConstants;

public class CHARequestResult
{
	public static final int SUCC = 0;
	public static final int FAIL = 1;
	private static final String MSG_SEP1 = CHAConstants.PROG_MSG_SEP1;
	private static final String MSG_SEP2 = CHAConstants.PROG_MSG_SEP2;
     
	private int m_status = SUCC;
	private String m_progressMsg = "";
	private StringBuilder m_progressMsgBuf = new StringBuilder();
	private String m_errorMsg = "";

	public CHARequestResult()
	{
	}
   
	public synchronized void append(String tgtType, String container, 
		String tgtName, String model, int returnStatus, String tgtStatus, 
		String error)
	{
		// A later SUCC entry never clears an earlier FAIL.
		if (returnStatus == CHARequestResult.FAIL)
		{
			m_status = returnStatus;
		}
	    
		if (error != null && !error.isEmpty())
		{
			m_errorMsg = error;
		}

		// An entry without a target status changes only the status and error, and adds nothing to
		// the progress message.
		if (tgtStatus == null)
		{
			return;
		}
    
		if (m_progressMsgBuf.length() != 0)
		{
			m_progressMsgBuf.append(MSG_SEP1);
		}
      
		m_progressMsgBuf.append(tgtType).append(MSG_SEP2);
		m_progressMsgBuf.append(container).append(MSG_SEP2);
		m_progressMsgBuf.append(tgtName).append(MSG_SEP2);
		m_progressMsgBuf.append((tgtStatus == null) ? "" : tgtStatus);

		// The model is an optional fifth field after type, container, name and status.
		if (model != null && !model.isEmpty())
		{
			m_progressMsgBuf.append(MSG_SEP2).append(model);
		}

		// The joined string is cached here so the getters need no synchronization to build it.
		m_progressMsg = m_progressMsgBuf.toString();
	}
      
	public int getStatus()
	{
		return m_status;
	}
	public String getProgressMsg()
	{
		return m_progressMsg;
	}
	public String getErrorMsg()
	{
		return m_errorMsg;
	}
}
