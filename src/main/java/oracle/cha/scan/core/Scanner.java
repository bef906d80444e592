package oracle.cha.scan.core;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.scan.base.CHAScanner;
import oracle.cha.scan.base.SCANException;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 * The Scanner class of the CHA Agent
 */
public class Scanner implements CHAScanner {

   private Connection conn = null;
   private String dateSt = null;
   private String dateEnd = null;
   private List<Container> contList = null;
   private String sessionID = null;
   private static final Logger s_logger =
           Logger.getLogger(Scanner.class.getPackage().getName());
   /**
    * The table function takes the start and end timestamps as its two binds. Columns 1 to 5 are
    * read by position below.
    */
   private static final String QRY_RAW_DATA_SQL =
           "select * from table(CHA.SCANNER_PKG.GET_SCANNER_rows(?,?))";

   /**
    * Scanner constructor
    * @param con JDBC  connection
    * @param startDate Start date
    * @param endDate End date
    */
   public Scanner(Connection con,String startDate, String endDate) {
      this.conn = con;
      this.dateSt = startDate;
      this.dateEnd = endDate;
      this.contList = new LinkedList<Container>();
   }

   /**
    *  Scanner constructor
    * @param con JDBC  connection
    */
   public Scanner(Connection con) {
      this.conn = con;
      this.contList = new LinkedList<Container>();
   }

   /**
    * Scanner constructor for a named container
    * @param con JDBC  connection
    * @param contName Name of the container(IP or DB unique name)
    */
   public Scanner(Connection con, String contName) {
      this.conn = con;
      this.contList = new LinkedList<Container>();
   }

  /**
    * Scanner initialization
    * @param scannerProperties Scanner properties from the properties file
    * @param sessionIdentifier Unique identifier for the scanning session
    * @param pdbName The unique name of the monitored DB
    * @param version Scanner version 
    * @throws oracle.cha.scan.base.SCANException 
    *
    */   
   public void initScan(Properties scannerProperties, String sessionIdentifier, String pdbName, String version) throws SCANException {
      String msg =
              String.format("Entering initScan() sessionID=%s pdbName=%s version=%s",
                            sessionIdentifier, pdbName, version);
      s_logger.log(Level.FINEST, msg);
      // The properties go into the process-wide ScannerProps before the argument check, so they
      // are replaced even when this call then throws.
      sessionID = sessionIdentifier;
      ScannerProps.getInstance().setProp(scannerProperties);
      // version, pdbName and sessionIdentifier must all be non-null. Otherwise an INTERNAL
      // SCANException is thrown.
      if (version!=null && pdbName!=null && sessionIdentifier!=null)
      {
                msg =
                  String.format("Exiting initScan sessionID=%s pdbName=%s version=%s",
				sessionIdentifier, pdbName, version);
	       s_logger.log(Level.FINEST, msg);
      }
      else
      {
		msg = String.format("initScan() of session \"%s\" failed: null args",sessionID);
		s_logger.log(Level.SEVERE, msg);
		throw(new SCANException(SCANException.ERR_CODE.INTERNAL,  msg));
	  }
   }

   /**
    * Scanning method
    * @throws oracle.cha.scan.base.SCANException
    */
   public void startScan(boolean deepScan) throws SCANException {

	  // Depends on initScan having stored properties with a numeric maxIncidents. A missing or
	  // non-numeric value throws NumberFormatException, which is not wrapped in SCANException.
	  int incidentsLimit = Integer.parseInt(ScannerProps.getInstance().
	                                        getScanProp("maxIncidents"));   
      // Both scan dates must use this exact pattern.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date startDate = null;
      Date endDate = null;
      OraclePreparedStatement pstmt = null;
      OracleResultSet orset = null;
      String contnrName = null;
      String timeStamp = null;
      BigDecimal modelId = null;
      BigDecimal trgtDiagCnt = null;
      RawSignalArr sigData = null;
      RawSignal sigElem = null;
      String sigName = null;
      String cmName = null;
      String prdName = null;
      String isSysMetric = null;
      String isFaultDetected = null;

      s_logger.log(Level.FINEST, "Entering startScan()");
      // The constructors without dates leave them null, and such a scanner cannot scan.
      if (this.dateSt == null || this.dateEnd == null) {
         String msg = "startScan() failed: no scanning dates";
         s_logger.log(Level.SEVERE, msg);
         throw new SCANException(msg);
      }
      // Prepare date parameters for quering the DB      
      try {
         startDate = sdf.parse(this.dateSt);
         endDate = sdf.parse(this.dateEnd);
      } catch (ParseException pe) {
         String msg =
               String.format("startScan() failed parsing scaning dates%s", pe.getMessage());
         s_logger.log(Level.SEVERE, msg, pe);
         throw new SCANException(msg + pe.getMessage(), pe);
      }
      Timestamp startTs = new Timestamp(startDate.getTime());
      Timestamp endTs = new Timestamp(endDate.getTime());

      int i = 0;
      // LinkedHashMap keeps containers in order of first appearance, so contList follows the
      // query's row order.
      Map<String, List<RawVector>> hsm = new LinkedHashMap<String, List<RawVector>>();
      try {
         conn.setAutoCommit(false);
         pstmt =
               (OraclePreparedStatement) conn.prepareStatement(QRY_RAW_DATA_SQL);
         pstmt.setTimestamp(1, startTs);
         pstmt.setTimestamp(2, endTs);
         orset = (OracleResultSet) pstmt.executeQuery();

         // Iterate the result set from the raw data source
         // For each container create a mapping <container, list of raw vectors>
         while (orset.next()) {

            i++;
            contnrName = orset.getString(1);
            timeStamp = orset.getString(2);
            modelId = orset.getBigDecimal(3);
            trgtDiagCnt = orset.getBigDecimal(4);
            sigData =
                  (RawSignalArr) orset
                        .getORAData(5, RawSignalArr.getORADataFactory());
			
			// Skip rows with more incidents than the configured limit
			if(trgtDiagCnt!=null && trgtDiagCnt.intValue()>incidentsLimit)
				continue;
            for (int j = 0; j < sigData.length(); j++) {
               sigElem = sigData.getElement(j);
               sigName = sigElem.getSignalName();
               cmName = sigElem.getCorrelationName();
               prdName = sigElem.getPredModel();
               isSysMetric = sigElem.getIsSysMetric();
               sigElem.getObsValue();
               sigElem.getPredValue();
               isFaultDetected = sigElem.getFaultDetected();
            }

            // Rows are grouped by container name. Each row becomes one RawVector in result-set
            // order.
            if (hsm.containsKey(contnrName)) {
               List<RawVector> rvl = hsm.get(contnrName);
               rvl.add(new RawVector(contnrName, timeStamp, modelId,
                                     trgtDiagCnt, sigData));
            } else {
               List<RawVector> rvl = new ArrayList<RawVector>();
               rvl.add(new RawVector(contnrName, timeStamp, modelId,
                                     trgtDiagCnt, sigData));
               hsm.put(contnrName, rvl);
            }
         }
         // create Container objects from the aggregated map of Containers per raw
         //vectors for each container
         Iterator it = hsm.entrySet().iterator();
         while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            // The cast holds because every list put into hsm is an ArrayList.
            ArrayList<RawVector> rval = (ArrayList<RawVector>) pair.getValue();
            RawVectorArr rvo =
                  new RawVectorArr(rval.toArray(new RawVector[rval.size()]));
            String contName = (String) pair.getKey();
            // Each Container shares this connection. With deepScan it is scanned at once, so a
            // failure stops the loop, and containers already added stay in contList.
            Container cont = new Container(contName, rvo, conn);
            contList.add(cont);
			if(deepScan)
				cont.scan(true);
            // Each entry is dropped once wrapped in a Container.
            it.remove();
         }
      } catch (SQLException se) {
         String msg =
               String.format("startScan() failed to scan raw data, %s", se.getMessage());
         s_logger.log(Level.SEVERE, msg, se);
         throw new SCANException(msg + se.getMessage(), se);
      }
	  catch (ArithmeticException aex) {
         String msg =
               String.format("startScan() failed to scan raw data, %s", aex.getMessage());
         s_logger.log(Level.SEVERE, msg, aex);
         throw new SCANException(msg + aex.getMessage(), aex);
      }
      finally {
         // Closing the statement closes its result set too.
         try {
            if (pstmt != null)
               pstmt.close();
         } catch (SQLException se) {
            s_logger.log(Level.WARNING, "startScan() failed to close its query", se);
         }
      }
      hsm = null;
      s_logger.log(Level.FINEST, "Existing startScan()");
   }

   /**
    * Stops scanning
    * @throws oracle.cha.scan.base.SCANException 
    */
   public void stopScan() throws SCANException {
      throw new UnsupportedOperationException("Not supported yet.");
   }

   /**
    * Counts every container added by every startScan call on this instance, since contList is
    * never cleared.
    */
   public int getNumContainers() {
      return this.contList.size();
   }

   /**
    * 
    * @return List of container names
    * @throws SCANException
    */
   public String[] getContainerNames() throws SCANException {
      throw new UnsupportedOperationException("Not supported yet.");
   }

   /**
    * 
    * @return The complete list of analyzed containers
    */
   public List<Container> getContainers() {
      // Returns the live list, not a copy.
      return this.contList;
   }

   /**
    * 
    * @param containerName The name of the monitored container
    * @throws oracle.cha.scan.base.SCANException
    */
   public void startScan(String containerName, boolean deepScan) throws SCANException {
      throw new UnsupportedOperationException("Not supported yet.");
   }
   
   /**
    * Stop scanning a specified container
    * @param containerName
    * @throws oracle.cha.scan.base.SCANException
    */
   public void stopScan(String containerName) throws SCANException {
      throw new UnsupportedOperationException("Not supported yet.");
   }
}
