/*
 * Runs queued requests one at a time on a single consumer thread. Producers put requests on a
 * shared unbounded queue. Agent requests then block their caller in waitForCompletion until the
 * targets report or the timeout passes, and return the collected result. Any other request returns
 * null at once. Anything a request throws is logged, so the loop keeps running.
 */
package oracle.cha.server;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ControlThread extends Thread
{
	private final static Logger logger = 
		Logger.getLogger(ControlThread.class.getName());

	private static LinkedBlockingQueue<CHARequest> s_requestQ = 
		new LinkedBlockingQueue<CHARequest>();

	public static CHARequestResult addAgentRequest(String action, String tgtType,
		String tgtName, String model) throws Exception
	{
		return addRequest(new CHAAgentRequest(action, tgtType, tgtName, model));
	}

	public static CHARequestResult addRequest(CHARequest req) throws Exception
	{
		s_requestQ.put(req);

		if (req instanceof CHAAgentRequest)
		{
			req.waitForCompletion();
			return req.getResult();
		}

		return null;
	}

	@Override
	public void run()
	{
	    
		while (true)
		{
			CHARequest req;
			try
			{
				req = s_requestQ.take();
			}
	    
			catch (InterruptedException e)
			{
				// An interrupt while waiting is ignored, and the thread goes back to serving the
				// queue.
				continue;
			}

			try
			{
				req.action();
			}
	    
			catch (Throwable th)
			{
				logger.log(Level.WARNING, th.toString(), th);
			}
	    
      
		}
	}

}
