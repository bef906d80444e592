/*
 * Watches which host runs the management database and toggles ConnectionFactory offline and online
 * when that host changes or the database goes down. It returns without monitoring when the
 * database is remote or that check fails.
 */
package oracle.cha.server;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.impl.nativesystem.ManagementDatabaseException;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.util.CHAMgmtdbUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;

public class MGMTDBMonitorThread extends Thread {

	private final static Logger s_logger = Logger.getLogger(MGMTDBMonitorThread.class.getPackage().getName());

	private volatile boolean		m_isStopping = false;

	/**
	 * Host last reported for the management database; null while it is unknown or offline.
	 */
	private String					hostName;

	/**
	 * Only sets the flag; the loop stops once the current monitor call returns.
	 */
	public void setStopping(){
		m_isStopping = true; 
	}

	@Override
	public void run(){
		// monitors if mgmtdb is running somewhere in the cluster and
		// notifies ConnectionFactory to see its status

		// don't run if the mgmtdb is remote
		try{
			if( new CHAMgmtdbUtil().isRemote() )
				return;
		}catch(SoftwareModuleException e){
			s_logger.log(Level.SEVERE, e.toString(), e);
			return;
		}catch(NotExistsException e){
			s_logger.log(Level.SEVERE, e.toString(), e);
			return;
		}

		while( !m_isStopping ){
			ConnectionFactory connFactory = ConnectionFactory.getInstance();

			try{
				String[] info = CHADDriver.s_native.monitorManagementDatabase();
				s_logger.info("MGMTDB host: " + info[0]);

				// null to "n1" calls only setOnline. "n1" to "n2" calls setOffline then setOnline.
				// The same host again changes nothing.
				if( !info[0].equals(this.hostName) ){
					if( this.hostName != null )
						connFactory.setOffline();
					connFactory.setOnline();
					this.hostName = info[0];
				}
			}catch(ManagementDatabaseException e){
				s_logger.info("MGMTDB is not online");
				if( this.hostName != null )
					connFactory.setOffline();
				this.hostName = null;
			}catch(Exception e){
				s_logger.log(Level.WARNING, "Exception: " + e.toString(), e);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
					s_logger.warning("interrrupted");
				}
			}
		}
	}
}
