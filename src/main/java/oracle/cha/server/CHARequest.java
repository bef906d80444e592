/*
 * Base class for work items that the control thread runs. Its counter lets a caller block until
 * each participating target reports completion or five minutes pass. The counter starts at 1.
 * setNumRequestee resets it for fan-out, and notifyCompletion decrements it, waking the waiter at
 * zero. All three methods synchronize on the request object.
 */
package oracle.cha.server;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CHARequest
{
	private final static Logger s_logger = 
		Logger.getLogger(CHARequest.class.getPackage().getName());

	private final static long NANOSEC_PER_MILLISEC = 1000000L;
	private final static long REQ_TIMEOUT_MSEC = 5*60*1000L;
    
	private int m_numRequestee = 1;

	protected CHARequestResult m_result = null;

	public CHARequest()
	{
	}
    
	abstract public void action();
	protected void dump()
	{
	}
    
	public synchronized void setNumRequestee(int n)
	{
		m_numRequestee = n;
		if (n == 0)
		{
			notify();
		}
		s_logger.log(Level.FINE, "num targets: {0}", m_numRequestee);
	}
    
	public synchronized void waitForCompletion()
	{
		long timeout = REQ_TIMEOUT_MSEC;
		long tLast, tCurr;
	    
		tLast = System.nanoTime();
		// The loop guards against spurious wakeups and interrupts, neither of which ends the wait
		// early. Real elapsed time is subtracted on each pass, so waking after 120000 ms leaves
		// 180000 ms.
		while (m_numRequestee > 0)
		{
			try
			{
				wait(timeout);
			}
	    
			catch (InterruptedException e)
			{
				s_logger.log(Level.WARNING, "wait interrupted : " + e.toString(), e);
				dump();
			}

			tCurr = System.nanoTime();
			timeout -= (tCurr - tLast) / NANOSEC_PER_MILLISEC;
			tLast = tCurr;
			s_logger.log(Level.FINE, "num targets: {0}, timeout: {1}", new Object[]
			{
				m_numRequestee,
				timeout
			});
			// On timeout the caller simply stops waiting and gets whatever result has been
			// collected so far.
			if (timeout <= 0)
			{
				s_logger.log(Level.WARNING, "request timeout");
				dump();
				break;
			}
		}
	}
	    
	public synchronized void notifyCompletion()
	{
		// Only the call that brings the count exactly to zero wakes the waiter. Further calls
		// drive it negative without notifying again.
		if (--m_numRequestee == 0)
		{
			notify();
		}
		s_logger.log(Level.FINE, "num targets: {0}", m_numRequestee);
	}
	    
	public CHARequestResult getResult()
	{
		return m_result;
	}
}
