/*
 * Tracks which databases have a running instance on the local host and hands each change to
 * ControlThread as a CHADiscoveryRequest, along with whether host OS monitoring should be on. Two
 * paths update the shared onlineDBs set. One is a full scan through DatabaseFactory every 15
 * minutes from run. The other is cluster resource state-change events that reach handleEvent
 * through the subscription made in reconnect. Both paths lowercase database names so they use the
 * same keys. run must subscribe before it waits, and setStopping sets the flag and calls post on
 * the event manager.
 */
package oracle.cha.server;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.util.CHAUtil;
import oracle.clsce.ClusterEvents;
import oracle.clsce.ClusterEventsException;
import oracle.clsce.Event;
import oracle.clsce.EventHandler;
import oracle.clsce.impl.ClusterEventsNative;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;

public class DiscoveryThread extends Thread implements EventHandler {

	private final static Logger s_logger = Logger.getLogger(DiscoveryThread.class.getPackage().getName());

	/**
	 * 15 * 60 * 1000 is 900,000 ms, and the L operand makes the final product a long:
	 * 900,000,000,000 ns.
	 */
	private final static long INTERVAL_NANOSEC = 15 * 60 * 1000 * 1000000L;	// 15 min
	private final static long NANOSEC_PER_MILLISEC = 1000000L;
	private final static long RECONNECT_SLEEP_MSEC = 5000;

	private ClusterEvents 	eventMngr = null;

	private volatile boolean		isStopping = false;

	private final String 			localHost = CHAUtil.getLocalHost();

	private boolean					monitoringOS = false;
	/**
	 * Set only in the constructor, and only when ORA_CHA_HOST_MONITOR equals "true" ignoring case;
	 * unset or any other value leaves it false.
	 */
	private boolean					alwaysMonitorOS = false;

	/**
	 * Lowercased names of databases believed to have a running instance here; periodicCheck
	 * replaces the whole set, while handleEvent edits it in place.
	 */
	private Set<String>				onlineDBs = new HashSet<String>();

	public DiscoveryThread(){
		String monOS = System.getenv("ORA_CHA_HOST_MONITOR");
		if( monOS != null && monOS.equalsIgnoreCase("true") ){
			this.alwaysMonitorOS = true;
		}
	}

	public void setStopping(){
		isStopping = true; 
		if( eventMngr != null ){
			try{
				eventMngr.post();
			}catch(ClusterEventsException e){
				s_logger.log(Level.WARNING, "post failed. ret={0}, {1}", new Object[] {e.getRet(), e.getExtendedMsg()});
			}
		}
	}

	@Override
	public void run() {
		// subscribe
		try{
			// If the first subscription fails, the process exits with status 1.
			reconnect();
		}catch(ClusterEventsException e){
			s_logger.log(Level.SEVERE, "unable to subscribe. ret={0}, {1}", new Object[] {e.getRet(), e.getExtendedMsg()});
			CHADDriver.exit(1);
		}

		//periodic check
		long tNext = 0;
		while( !isStopping ){
			long tCurr = System.nanoTime();
			if( tCurr >= tNext ){
				tNext = tCurr + INTERVAL_NANOSEC;
				periodicCheck();
			}

			// Milliseconds left until the next scheduled check: about 900,000 right after a check,
			// or 600,000 if the wait returns 300,000,000,000 ns later; it never exceeds 900,000,
			// so the int cast holds.
			int timeout = (int)((tNext - tCurr) / NANOSEC_PER_MILLISEC);

			try{
				this.eventMngr.waitEvent(timeout);
				s_logger.finest("waitEvent returned");
			}catch(ClusterEventsException e){
				s_logger.log(Level.SEVERE, "waitEvent failed. ret={0}, {1}", new Object[] {e.getRet(), e.getExtendedMsg()});
				CHADDriver.exit(1);
			}
		}
	}

	/**
	 * Compares the running instances with the previous set. Each name seen now is removed from the
	 * old set; names that were absent are reported online. Whatever remains in the old set
	 * afterwards is reported offline. Example: previous {a, b} and running a and c gives c online,
	 * a still online, b offline, and a new set {a, c}.
	 */
	private void periodicCheck(){
		s_logger.info("checking instance status");

		Set<String> onlinePrev = this.onlineDBs;
		try{
			this.onlineDBs = new HashSet<String>();

			List<DatabaseInstance> instances = DatabaseFactory.getInstance().getRunningInstances(this.localHost);
			for( DatabaseInstance inst : instances ){
				String dbName = inst.database().getUserAssignedName().toLowerCase();
				String instName = inst.getUserAssignedName();
				if( !onlinePrev.remove(dbName) ){
					s_logger.info("DB: " + dbName + " online");
					updateStatus(dbName, instName, true);
				}else{
					s_logger.info("DB: " + dbName + " still online");
				}
				this.onlineDBs.add(dbName);
			}

			for( String dbName : onlinePrev ){
				s_logger.info("DB: " + dbName + " no longer online");
				updateStatus(dbName, null, false);
			}
		}catch(Exception e){
			// After an exception the names not checked yet are kept as online, so a later check or
			// event still reports them going offline.
			this.onlineDBs.addAll(onlinePrev);
			s_logger.log(Level.WARNING, "unable to get db instance status", e);
		}

		// OS monitoring is turned off only when no database is online, monitoring is not forced,
		// and no cluster database is configured.
		if( this.onlineDBs.isEmpty() && !this.alwaysMonitorOS ){
			// no DB is reported up.
			if( dbConfigured() ){
				// but it is configured to run DB.. keep monitoring OS
				checkOSMonitoring(true);
			}else{
				// we are not a DB node. disable OS monitoring
				s_logger.info("no RAC DB configured. host monitoring disabled");
				checkOSMonitoring(false);
			}
		}else{
			// DB are running or host monitoring is forced.. start OS Monitoring
			checkOSMonitoring(true);
		}
	}

	/**
	 * True as soon as any configured database reports being a cluster database; a lookup error is
	 * logged and counts as false.
	 */
	boolean dbConfigured(){
		try {
			for( Database db : DatabaseFactory.getInstance().getDatabases() ){
				if( db.isClusterDatabase() ){
					return true;
				}
			}
		} catch (Exception e) {
			s_logger.log(Level.WARNING, "unable to find configured db", e);
		}

		return false;
	}

	/**
	 * A request with null database and instance names is sent only when the wanted state differs
	 * from the recorded one. Because monitoringOS starts false, a first call with false sends
	 * nothing.
	 */
	private void checkOSMonitoring(boolean monitor){
		if( monitor != monitoringOS ){
			updateStatus(null, null, monitor);
		}
		monitoringOS = monitor;
	}

	@Override
	public void handleEvent(Event event, int eError) {
		s_logger.log(Level.FINE, "handleEvent error = {0}", eError);
		if( eError != 0 ){
			if( eError == 2 ){
				// ignored
			}else{
				s_logger.log(Level.WARNING, "handleEvent error = {0}", eError);

				try{
					Thread.sleep(RECONNECT_SLEEP_MSEC);
					if( eError == 3 ){
						reconnect();
					}
				}catch(ClusterEventsException e){
					s_logger.log(Level.SEVERE, "unable to reconnect. ret={0}, {1}", new Object[] {e.getRet(), e.getExtendedMsg()});
				}catch(InterruptedException e){
					s_logger.log(Level.WARNING, "sleep interrupted");
				}
			}
			return;
		}

		s_logger.log(Level.FINE, "Type: {0}", event.getType());

		String dbUniqName;
		String instName;
		String state;
		try{
			dbUniqName = event.getProperty("DB_UNIQUE_NAME");
			instName = event.getData("INSTANCE_NAME");
			state = event.getData("CURRENT_STATE");
		}catch(ClusterEventsException e){
			s_logger.warning("unable to get details. event ignored");
			if( s_logger.isLoggable(Level.FINE) )
				dumpEvent(event);
			return;
		}

		// Keeps the part before the first dot and lowercases it, so "SALES.dom" becomes "sales",
		// matching the names periodicCheck records.
		dbUniqName = dbUniqName.split("\\.", 2)[0].toLowerCase();

		boolean isOnline;
		if( state.equals("ONLINE") ){
			isOnline = true;
		}else if( state.equals("OFFLINE") ){
			isOnline = false;
		}else{
			s_logger.log(Level.WARNING, "unknown state : {0}. event ignored", state);
			return;
		}

		s_logger.info("DB: " + dbUniqName + " Instance: " + instName +
				(isOnline ? " online":" offline"));

		// only report actual state changes
		if( isOnline && !this.onlineDBs.contains(dbUniqName) ){
			this.onlineDBs.add(dbUniqName);
			updateStatus(dbUniqName,instName, isOnline);
		}else if( !isOnline && this.onlineDBs.contains(dbUniqName) ){
			this.onlineDBs.remove(dbUniqName);
			updateStatus(dbUniqName,instName, isOnline);
		}
	}

	/**
	 * The filter limits delivery to state changes of database resources located on this host. Any
	 * earlier subscription is dropped before a new native manager subscribes; if unsubscribe
	 * throws, no new subscription is made.
	 */
	private void reconnect() throws ClusterEventsException {
		String filter = "^CRS_RESOURCE_STATE_CHANGE.*RESOURCE_CLASS='database'" +
				".*RESOURCE_LOCATION='" + localHost + "'";

		if( this.eventMngr != null ){
			this.eventMngr.unsubscribe();
			this.eventMngr = null;
		}

		this.eventMngr = new ClusterEventsNative(0);
		this.eventMngr.subscribe(filter, this, 0);
	}

	/**
	 * A null dbUniqName marks an OS-monitoring request. A failed submit is logged and not retried,
	 * although the caller has already updated its state.
	 */
	private void updateStatus(String dbUniqName, String instName, boolean isOnline){
		s_logger.info("DB: " + dbUniqName + " Instance: " + instName +
				(isOnline ? " online":" offline"));
		try{
			ControlThread.addRequest(new CHADiscoveryRequest(isOnline, dbUniqName, instName));
		} catch (Exception e) {
			s_logger.log(Level.WARNING, "unable to submit request", e);
		}
	}

	/**
	 * Logs every property and data item of an event at FINE; used when its fields could not be
	 * read.
	 */
	private void dumpEvent(Event event){
		StringBuilder sb = new StringBuilder();
		Map<String, String> prop = event.getPropertyMap();
		sb.append("\nProperties:\n");
		for(String key : prop.keySet()) {
			sb.append("  " + key + " = '" + prop.get(key) + "'\n");
		}

		Map<String, String> data = event.getDataMap();
		sb.append("Data:\n");
		for(String key : data.keySet()) {
			sb.append("  " + key + " = '" + data.get(key) + "'\n");
		}
		s_logger.fine(sb.toString());
	}
}
