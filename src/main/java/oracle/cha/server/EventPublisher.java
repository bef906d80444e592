/*
 * Turns belief events into cluster events of type CHA_INCIDENT_STATE_CHANGE. Callers use the
 * static putEventRequest, which takes the target for the calling thread, formats the time and
 * enqueues a request on a static queue. The run loop takes requests one by one and publishes each
 * through the native event manager created in the constructor. A request is published only if its
 * problem key names a ChaDiagnosisMsgKey constant; the rest are logged and dropped. setStopping
 * sets the flag and interrupts the thread so a waiting take returns.
 */
package oracle.cha.server;

import com.phm.core.BeliefEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.diag.ChaDiagnosisMsgKey;
import oracle.cha.target.FTETarget;
import oracle.cha.target.Target;
import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.clsce.impl.ClusterEventsNative;

public class EventPublisher extends Thread {

	private final static Logger logger = Logger.getLogger(EventPublisher.class.getName());

	// Event type
	private static final String EVT_TYPE = "CHA_INCIDENT_STATE_CHANGE";

	// Event Data
	private static final String EVT_DATA_TARGET_TYPE = "TARGET_TYPE";
	private static final String EVT_DATA_TARGET = "TARGET_NAME";
	private static final String EVT_DATA_HOST = "HOST_NAME";
	private static final String EVT_DATA_INSTANCE = "INSTANCE_NAME";
	private static final String EVT_DATA_PROBLEM_KEY = "PROBLEM_KEY";
	private static final String EVT_DATA_DESC_KEY = "DESCRIPTION_KEY";
	private static final String EVT_DATA_CAUSE_KEY = "CAUSE_KEY";
	private static final String EVT_DATA_ACTION_KEY = "ACTION_KEY";
	private static final String EVT_DATA_STATE = "STATE";
	private static final String EVT_DATA_ALERT_LEVEL = "ALERT_LEVEL";
	private static final String EVT_DATA_TIMESTAMP = "TIMESTAMP";

	private enum ALERT_LEVEL {
		Critical,
		Warning
	}

	/**
	 * A LinkedBlockingQueue built without a capacity holds up to Integer.MAX_VALUE items, so offer
	 * fails only at that size.
	 */
	private static final BlockingQueue<EventRequest> requestQ =
			new LinkedBlockingQueue<EventRequest>();
	private static final DateFormat dateFormat =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

	private ClusterEvents eventMngr;
	private volatile boolean isStopping = false;

	/**
	 * If the native manager cannot be created, construction fails with a RuntimeException.
	 */
	public EventPublisher(){
		try{
			this.eventMngr = new ClusterEventsNative(0);
		}catch(ClusterEventsException e){
			logger.log(Level.SEVERE, e.toString(), e);
			throw new RuntimeException("unable to init ClusterEvents", e);
		}
	}

	@Override
	public void run(){
		while( !isStopping ){
			EventRequest req = null;

			try{
				req = requestQ.take();
			}catch(InterruptedException e){
				// An interrupt sends the loop back to its condition: it exits if isStopping is set
				// and otherwise waits again.
				continue;
			}

			if( req == null )
				break;

			// publish the event
			publishEvent(req);
		}
	}

	public void setStopping(){
		isStopping = true; 
		// wake up take() so the loop sees isStopping
		interrupt();
	}

	/**
	 * The description, cause and action keys come from the ChaDiagnosisMsgKey constant matching
	 * the problem key. A publish failure is logged and the request is not requeued.
	 */
	private void publishEvent(EventRequest req){

		ChaDiagnosisMsgKey enumKey;
		try{
			 // valueOf matches the exact constant name and throws IllegalArgumentException for any
			 // other string.
			 enumKey = ChaDiagnosisMsgKey.valueOf(req.problemKey);
		}catch(IllegalArgumentException e){
			// not a top problem
			logger.info("not a top problem: " + req.problemKey);
			return;
		}

		try{
			// fill event
			Event evt = new Event(EVT_TYPE);
			// set Data by setData(DATA_ITEM, VALUE)

			evt.setData(EVT_DATA_TARGET_TYPE, req.target.getCompType());
			evt.setData(EVT_DATA_TARGET, req.target.getContainerName());
			evt.setData(EVT_DATA_HOST, req.target.getHostName());

			evt.setData(EVT_DATA_INSTANCE, req.target.getInstanceName());

			evt.setData(EVT_DATA_PROBLEM_KEY, req.problemKey);

			evt.setData(EVT_DATA_DESC_KEY, enumKey.getDescription().name());
			evt.setData(EVT_DATA_CAUSE_KEY, enumKey.getCause().name());
			evt.setData(EVT_DATA_ACTION_KEY, enumKey.getAction().name());

			evt.setData(EVT_DATA_STATE, req.state);

			// Every published event carries the Critical level.
			evt.setData(EVT_DATA_ALERT_LEVEL, ALERT_LEVEL.Critical.name());
			evt.setData(EVT_DATA_TIMESTAMP, req.time);

			eventMngr.publish(evt, 0);
			logger.info("event published");
			req.dump();
		}catch(ClusterEventsException e){
			logger.log(Level.SEVERE, "unable to publish event", e);
		}
	}

	/**
	 * Runs on the caller's thread, so the target is the one FTETarget returns for that thread and
	 * the timestamp is fixed at enqueue time.
	 */
	public static void putEventRequest(BeliefEvent bEvent){
		EventRequest req = new EventRequest(FTETarget.getTargetForThread(), bEvent);
		if( !requestQ.offer(req) ){
			logger.warning("queue is full. event dropped.");
			req.dump();
		}
	}

	/**
	 * Holds the values an event needs, captured when the request is queued.
	 */
	private static class EventRequest {
		private Target			target;
		private String			problemKey;
		private String			state;
		private String			time;

		EventRequest(Target tgt, BeliefEvent bEvent){
			this.target = tgt;
			
			this.problemKey = bEvent.getSource().toString();
			this.state = bEvent.getCurrState().toString();
			// Formatted when enqueued, in the JVM default time zone as yyyy-MM-dd HH:mm:ss with
			// the English locale. The formatter is shared by all target threads, so one at a time.
			synchronized (dateFormat) {
				this.time = dateFormat.format(new Date(bEvent.getTime()));
			}
		}

		/**
		 * Logs the request at INFO after a publish or when the queue refuses it.
		 */
		private void dump(){
			logger.log(Level.INFO, "type:{0}, target:{1}, host:{2}, instance:{3}, problem:{4}, state:{5}, time:{6}",
					new Object[] {target.getCompType(), target.getContainerName(), target.getHostName(),
					target.getInstanceName(), problemKey, state, time});
		}
	}
}
