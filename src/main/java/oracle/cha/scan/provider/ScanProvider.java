/*
 * Builds one scan provider per process and turns session requests into ready scanners. getProvider
 * checks the requested version and makes the single INSTANCE, whose constructor first sends all
 * java.util.logging output to a ProvLogHandler file via initLogger and then loads
 * scanner.properties. initScanner maps the session identifier to a scan window, opens a JDBC
 * connection to the management database through PDBConnector, and passes connection, window and
 * cached properties to a Scanner. State shared across calls: INSTANCE, normalRun (set by
 * initScanner and read later by PDBConnector) and jniLogInit. jniLog maps native log codes to Java
 * levels and, when T_WORK is set, also writes a test log.
 */
package oracle.cha.scan.provider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import oracle.cha.scan.base.CHAScanProvider;
import oracle.cha.scan.base.CHAScanner;
import oracle.cha.scan.base.SCANException;
import oracle.cha.scan.core.Scanner;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWException;

/** 
 * CHA Scanner provider class to support generic CHA scanning operations
 */
public class ScanProvider implements CHAScanProvider {
	/**
	 * The current provider version
	 */
	private static final String CURRENT_PROVERSION = "12.2.0.1";
	
	/**
	 * Fixed-size list of provider versions supported by this provider library.
	 */
	public static final List SUPPORTED_VERSIONS=Arrays.asList(CURRENT_PROVERSION);

	/**
	 * Directory holding scanner.properties; it is also compared in getProvider to spot a second
	 * request for the same PDB.
	 */
	private final String    scannerPropDir;     
    private final String     pdbName;

    /* Whether the test log file handler for jniLog has been set up */
    private static boolean jniLogInit = false;

    /** 
     * True for normal and extra runs; test runs connect with fixed credentials
     * instead of the wallet secret.
     */
    private static boolean normalRun = false;     
	
	/**
	 * constant for scanner properties filename
	 */
	private final static String SCANNER_PROPERTIES_FILENAME = "scanner.properties";
	
	/**
	 * The loaded properties for the scanner
	 */
	private final PropertiesLoader scannerPropsLoader;
	
	/**
	 * Cache filled by getScannerProperties; stays null until the constructor's first load.
	 */
	private Properties             scannerProperties = null;

	/* Session identifiers and fixed scan dates
	 */
	public static final String TEST_RUN_ID = "S_TEST";    
    /**
     * Session identifiers are matched case-insensitively in initScanner, so "s_run" selects the
     * same 24-hour window as "S_RUN".
     */
    public static final String NORM_RUN_ID = "S_RUN";
    public static final String XTRA_RUN_ID = "X_RUN";
    
    /**
     * Test runs scan only this fixed window and connect without the wallet secret.
     */
    public static final String TEST_START_DATE = "2015-01-13 06:43:45";
    
    public static final String TEST_END_DATE = "2015-01-13 07:07:50";
	
	/*
     * Start date used for extra runs
     */
    public static final String XTRA_START_DATE = "1900-01-01 01:01:01";

    /**
     * Process name and log file base name
     */
    private static final String CHA_SCAN_PROC_NAME = "scan";
    /**
     * Passed to ProvLogHandler, which makes the file name "scan.log" under the node's log
     * directory, or "scan.trc" under the CRS trace directory when ADR is enabled.
     */
    private static final String SCAN_LOG_BASE_NAME = "scan";
    
    /**
     * Process context initialised in initLogger as a DAEMON named by CHA_SCAN_PROC_NAME before the
     * log handler is built.
     */
    private static SRVMContext s_srvmctx;
    
	/*
	 * Logger for the scanner package
	 */
	private  static final Logger scannerLogger 
	  = Logger.getLogger(ScanProvider.class.getPackage().getName());
	
	
	/**
	* Private constructor to force usage of the getProvider method.
	* @param scannerPropDir      directory containing scanner.properties.
	* @param pdbName             PDB name
	* @param version             provider version
	* @throws IOException        if system error has occurred.
	*/
	
	private ScanProvider(String scannerPropDir, String pdbName, String version)
				throws IOException, SCANException, Exception 
	{
	        
	    // Logging is set up before the argument checks, so even a rejected directory is recorded
	    // in the scan log. ProvLogHandler.newInstance accepts only one successful call per
	    // process, so once logging is set up here, any later construction attempt fails in this
	    // call, even if this constructor then throws and INSTANCE stays null.
	    initLogger(SCAN_LOG_BASE_NAME);
	    
		scannerLogger.log(Level.FINEST, "Entering ScanProvider()");
		
		// A null or empty directory is rejected with IllegalArgumentException, which getProvider
		// wraps in SCANException.
		if (scannerPropDir == null) {
			scannerLogger.log(Level.SEVERE, "Error: scannerPropDir is null");
			
			throw new IllegalArgumentException("scannerPropDir is null");
		}
		if (scannerPropDir.isEmpty()) {
			scannerLogger.log(Level.SEVERE, "Error: scannerPropDir is empty");
			throw new IllegalArgumentException("scannerPropDir is empty");
		}
		
				
        this.scannerPropDir = scannerPropDir;
        this.pdbName = pdbName;
		
		// For example, a directory of "/cfg" gives the file "/cfg/scanner.properties".
		scannerPropsLoader = new PropertiesLoader(new File(scannerPropDir, SCANNER_PROPERTIES_FILENAME));
		
		// Loads eagerly so that a missing or unreadable file fails construction instead of the
		// first initScanner call.
		getScannerProperties();
		
		scannerLogger.log(Level.FINEST, "Exiting ScanProvider()");
	
	}
	
	/* 
	* Loads the scanner properties on first use
	* @return scannerProperties scanner properties
	*/ 
	
	private  Properties getScannerProperties() 
						throws IOException, SCANException {
	
		scannerLogger.log(Level.FINEST, "Entering getScannerProperties()");
		
		// Loads only on the first call; every later call returns the same Properties object
		// without rereading the file.
		if (scannerProperties == null) {
			scannerProperties = new Properties();
			
			scannerPropsLoader.loadProperties(scannerProperties);
		}
		
		scannerLogger.log(Level.FINEST, "Exiting getScannerProperties()");
		
		return scannerProperties;
	}

	public String getPDBName() {
		return this.pdbName;
	}

	/**
	 * Get a list of all currently supported ScanProvider versions, used by CHA service wrapper.
	 * @return a fixed-size list of supported providers.
	 */
	public static List getVersions () {
		// Returns the shared fixed-size list; elements can be replaced through it, but it cannot
		// grow or shrink.
		return SUPPORTED_VERSIONS;
	}	
		
	/*
	 * Provider instance as a ScanProvider object singleton to guarantee 
	 *   the provider is created only once
	 */
	private static ScanProvider INSTANCE = null;

    /*
     * JNI logging support - supported log-levels
     * What is passed back from JNI with log message
     */
    public static final int LOG_JNI_LEVEL_TRACE = 1;
    /**
     * Codes 1 to 6 are mapped in jniLog; ERROR and FATAL both become SEVERE, and any other value
     * is logged as WARNING.
     */
    public static final int LOG_JNI_LEVEL_DEBUG = 2;
    public static final int LOG_JNI_LEVEL_INFO  = 3;
    public static final int LOG_JNI_LEVEL_WARN  = 4;
    public static final int LOG_JNI_LEVEL_ERROR = 5;
    public static final int LOG_JNI_LEVEL_FATAL = 6;
	
    /*
     * CHA service wrapper entry to scan provider
     */
	public static ScanProvider getProvider(String scannerConfigDir,
										   String pdbName,
										   String version)
		   throws SCANException 
	{
        // Every failure inside this try, including IllegalArgumentException from the constructor
        // or the duplicate check, leaves the method as a SCANException.
        try {
            scannerLogger.log(Level.FINEST, "Entering getProvider()");
            	
        	/* First verify the version requested is supported */
        	if (!(SUPPORTED_VERSIONS.contains(version))) {
        		// The version goes in as a MessageFormat parameter, so ProvLogHandler substitutes
        		// it for {0}.
        		scannerLogger.log(Level.SEVERE,
        				"Error: Requested ScanProvider version \"{0}\" is not supported", version);
        		throw new SCANException(SCANException.ERR_CODE.INTERNAL,
        				  				"Requested ScanProvider version \"" + version +
        				  				"\" is not supported");
        	}
    	
        	/** 
             * Only one ProvScanner instance is supported at any one time
        	 */
        	if (INSTANCE == null) { 
                scannerLogger.log(Level.FINEST, "Create ScanProvider instance");
                // Assigned only when the constructor returns, so a failed construction leaves
                // INSTANCE null.
                INSTANCE = new ScanProvider(scannerConfigDir, pdbName, version);        		
                scannerLogger.log(Level.FINEST, "Exiting getProvider()");
                
                return INSTANCE;
            }
            else {
            	// Rejects a second request with the same PDB name and directory; a request that
            	// differs in either one falls through the try to the final throw.
            	if (INSTANCE.pdbName.equals(pdbName)                  && 
                	INSTANCE.scannerPropDir.equals(scannerConfigDir) ) {
                	scannerLogger.log(Level.SEVERE, 
                		"Error: ScanProvider already active for this PDB");
                    throw new IllegalArgumentException("ScanProvider already active for this PDB"); 
                }
            }              
        }  
        catch(SCANException se){
        	// A SCANException from inside the try is wrapped again, so its message gets the "Error
        	// initializing ScannerProvider, " prefix a second time.
        	scannerLogger.log(Level.SEVERE, "Error initializing ScannerProvider, " + se.getMessage(), se);
        	throw new SCANException("Error initializing ScannerProvider, "
  				  + se.getMessage(), se);		    
        }
        catch (IOException ex) {
        	scannerLogger.log(Level.SEVERE, "Error initializing ScannerProvider, " +
        									                ex.getClass(), ex);
            throw new SCANException("Error initializing ScannerProvider, "
              				        + ex.getMessage(), ex);
        }
        catch(Exception e){
        	scannerLogger.log(Level.SEVERE, "Error initializing ScannerProvider, " + e.getMessage(), e);
        	throw new SCANException("Error initializing ScannerProvider, "
      				  + e.getMessage(), e);
        	
        }
		// Reached only when an instance already exists for another PDB or directory; this throw
		// lies outside the try, so it is not wrapped.
		throw new SCANException("Error couldn't allocate a ScannerProvider inst"); 
	}
	
	/** loader for scanner properties file
	*/ 
	private static class PropertiesLoader {
		/**
		 * Holds the most recently loaded copy; callers receive the values through the output
		 * argument.
		 */
		private Properties              properties;
		private final File            propFile;

		PropertiesLoader (File propFile)
		{
			this.propFile = propFile;
		}

		/**
		* Load the properties into the given object.
		* @param output  properties to fill
		* @throws IOException if system error has occurred.
		*/
		void loadProperties (Properties output)
							throws IOException, SCANException 
		{
			scannerLogger.log(Level.FINEST, "Entering loadProperties()");
            
			// A missing file fails here as FileNotFoundException, an IOException; it is thrown
			// outside the try below, so it is not turned into a SCANException.
			if (!propFile.exists()) {
				scannerLogger.log(Level.SEVERE,
						"Could not find scanner properties file {0}", propFile.getPath());
				throw new FileNotFoundException(propFile.getPath());
			}
			// Try-with-resources closes the stream whether loading succeeds or fails.
			try (FileInputStream fis = new FileInputStream(propFile)) {
				properties = new Properties();
				properties.load(fis);
				// Merges into the caller's object; keys already present there are overwritten by
				// the file's values.
				output.putAll(properties);
			}
			catch (Exception e) {
				scannerLogger.log(Level.SEVERE,
						"Failed to load scanner properties file {0}", propFile.getPath());
				throw new SCANException("Failed to load scanner properties file, "
      				  				    + e.getMessage(), e);
			}
			
			scannerLogger.log(Level.FINEST, "Exiting loadProperties()");
		}
	}

	/*
	 * called by JNI
	 * @param sesID session identifier
	 * @param level  log level 
	 * @param lgMsg	message
	 */ 
	public static void jniLog(String sesID, 
							  int level,
							  String lgMsg) 
	{
	    // Session and message go in as {0} and {1}, so ProvLogHandler formats them as
	    // "SesID=<id>:<msg>".
	    switch (level) {
	    case LOG_JNI_LEVEL_TRACE:
	    	scannerLogger.log(Level.FINEST, "SesID={0}:{1}",
	    			       new Object[]{sesID, lgMsg});
	    	break;
	    case LOG_JNI_LEVEL_DEBUG:
	    	scannerLogger.log(Level.FINE, "SesID={0}:{1}",
	    			       new Object[]{sesID, lgMsg});
	    	break;
	    case LOG_JNI_LEVEL_INFO:
	    	scannerLogger.log(Level.INFO, "SesID={0}:{1}",
	    			       new Object[]{sesID, lgMsg});
	    	break;
	    case LOG_JNI_LEVEL_WARN:
	    	scannerLogger.log(Level.WARNING, "SesID={0}:{1}",
	    			       new Object[]{sesID, lgMsg});
	    	break;
	    case LOG_JNI_LEVEL_ERROR:
			scannerLogger.log(Level.SEVERE, "SesID={0}:{1}",
					new Object[]{sesID, lgMsg});
	    	break;
	    case LOG_JNI_LEVEL_FATAL:
			scannerLogger.log(Level.SEVERE, "SesID={0}:{1}",
					new Object[]{sesID, lgMsg});
	    	break;
	    default:
	    	// An unknown code is reported first, then the message itself is logged at WARNING so
	    	// it is not lost.
	    	scannerLogger.log(Level.WARNING, "jniLog: invalid log level {0}", level);
	    	scannerLogger.log(Level.WARNING, "SesID={0}:{1}",
	    			       new Object[]{sesID, lgMsg});
	    	break;
	    }
		
		// Test log, written to a file under T_WORK when that is set
		Logger lg = Logger.getLogger("ScannerTestLog");
		
		// The test log is used only when T_WORK is set; otherwise just the package logger above
		// receives the message.
		String fpath = System.getenv("T_WORK");
		
		// The file handler is attached at most once per process; jniLogInit is set even when
		// opening the file fails, so no retry is made.
		if (!jniLogInit && (fpath != null)) {
        		FileHandler fileHandler;
    
    		    try {			
    		    	// Opens in append mode; for example, T_WORK "/w" gives
    		    	// "/w/scanner_122_config/jniJava.log".
    		    	fileHandler  = new FileHandler(fpath + File.separator +
    		                                       "scanner_122_config" + File.separator +
    		    								   "jniJava.log",
    		    								   true); 
    		        fileHandler.setFormatter(new SimpleFormatter());
    		        lg.addHandler(fileHandler); 
    		        fileHandler.setLevel(Level.ALL);
    		        lg.setLevel(Level.ALL);
    		    } 
    		    catch (IOException e) {
    		    	lg.log(Level.SEVERE, "error occur", e);
    		    }
     
    		    jniLogInit = true;
    	    }
		// Set on every call, so the test logger accepts all levels whether or not the handler was
		// attached.
		lg.setLevel(Level.ALL);
		
		// Written at SEVERE whatever the native level, which is instead recorded as text in the
		// message.
		lg.log(Level.SEVERE, ":SES={0}:Level={1}:LOG={2}", 
			   new Object[]{sesID, String.valueOf(level), lgMsg});
		
		// Also append the raw message to scanLogWr.log, ignoring any failure
		
		try {
			
			// Each message is appended followed by a blank line; the empty catch ignores every
			// exception from this block.
			String lgfn = fpath + File.separator + "scanLogWr.log";
			
			   File lgfile = new File(lgfn);
			   FileWriter fw = null;
			   BufferedWriter bw = null;
			   
			   if (!lgfile.exists()) lgfile.createNewFile();
			   
			   fw = new FileWriter(lgfile.getAbsoluteFile(), true);
			   bw = new BufferedWriter(fw);
			   
			   // Closing the BufferedWriter also closes the FileWriter, even when write throws.
			   try { bw.write(lgMsg + "\n\n"); } finally { bw.close(); }
			   
		} 
		catch (Exception e) {}
	}	

	/*
	 * CHA service wrapper entry to scan provider
	 */		
    @Override
	public CHAScanner initScanner(String sessionIdentifier,
								  String pdbName,
								  String version) 
		 throws SCANException {
    		
    	// Stay null only on the unrecognised-identifier path, which throws before they are used.
    	String dateSt  = null;
    	String dateEnd = null;
    	    	
		scannerLogger.log(Level.FINEST, "Entering initScanner()SessionID = {0}", sessionIdentifier);

		/* The session identifier selects the scan window:
		 * the last 24 hours, everything up to now, or fixed test dates.
		 */
	
		PDBConnector   pdbConnector = this.new PDBConnector();
		
		// Both dates use this pattern, the same form as the fixed test and extra-run constants.
		DateFormat    scanDtFmt   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    	
		Calendar      scanCal     = Calendar.getInstance();
		
		Date scanEndDate   = new Date(); 
		
		scanCal.setTime(scanEndDate); 
		// Calendar.HOUR with -24 moves back exactly 24 hours, so an end time of 10:00 gives a
		// start of 10:00 the day before.
		scanCal.add(Calendar.HOUR, -24);
		
		Date scanStartDate = scanCal.getTime();
		
		if (sessionIdentifier.equalsIgnoreCase(NORM_RUN_ID)) {
			dateSt  = scanDtFmt.format(scanStartDate) ; 
			dateEnd = scanDtFmt.format(scanEndDate) ;
			
			// normalRun is static, so the credential PDBConnector uses depends on the latest
			// initScanner call on any instance.
			normalRun = true; 
		}
		else if (sessionIdentifier.equalsIgnoreCase(XTRA_RUN_ID)) {
			dateSt  = XTRA_START_DATE;
			dateEnd = scanDtFmt.format(scanEndDate) ;
			
			normalRun = true;			
		}
		else if (sessionIdentifier.equalsIgnoreCase(TEST_RUN_ID))  {						
	        dateSt	 =	TEST_START_DATE;
	        dateEnd	 =	TEST_END_DATE;
		  	normalRun = false; 			
		}
		else {
			// An unrecognised identifier fails before any connection is opened.
			scannerLogger.log(Level.SEVERE, 
					"Failed, Session Id {0} note recognized" ,sessionIdentifier);
			throw new SCANException(SCANException.ERR_CODE.INTERNAL,
	                "initScanner() failed, sessionId not recognized");
		}
		
		Connection pdbConn = null;
		try { 
		    // This SCANException is thrown inside the try, so the catch below wraps it again.
		    if (version == null) {
		      scannerLogger.log(Level.SEVERE,
	                       "null version not allowed");
		      throw new SCANException(SCANException.ERR_CODE.INTERNAL,
	                    "null version not allowed");
		    }
		    
		    scannerLogger.log(Level.FINEST, 
		       "getting pdb connect");
		    // The connection is owned by the returned Scanner on success and closed in the catch
		    // on failure.
		    pdbConn = pdbConnector.pdbConnect();
		    
		    /* Create and return CHAScanner instance */
		    
		    Scanner scanner; 
		    
		    scannerLogger.log(Level.FINEST, 
		       "completed pdb connect");
		     	
		    // Utilize version parm to create proper Scanner instance, 
		    //  note current supported version is 12.2.0.1
		                
		    scannerLogger.log(Level.FINEST, 
		       "instantiate CHAScanner instance");
		    
		    // All three branches currently build the same Scanner.
		    if (version.equals(CURRENT_PROVERSION)) {
		    	scanner = new Scanner(pdbConn, dateSt, dateEnd);
		    }
		    else if (version.equals("12.2.0.2")) {
		    	scanner = new Scanner(pdbConn, dateSt, dateEnd);
		    } 
		    else {
		    	scanner = new Scanner(pdbConn, dateSt, dateEnd);
		    }
		    
		    /*
		     *  Call Scanner initScan method to load properties and prepare to scan...
		     */
		    
		    scanner.initScan(getScannerProperties(), 
				             sessionIdentifier, pdbName, version);
		    
		    scannerLogger.log(Level.FINEST, "Exiting initScanner()");
		    
		    return scanner;
		    
		}	 
		catch(Exception ex) {
			// Closes the connection before rethrowing so a failed initScan does not leave it open;
			// a failure to close is only logged.
			scannerLogger.log(Level.SEVERE, "Failed " + ex.getMessage(), ex);
			try {
				if (pdbConn != null) pdbConn.close();
			} catch (SQLException se) {
				scannerLogger.log(Level.WARNING, "Failed to close connection", se);
			}
			throw new SCANException("initScanner() failed " + ex.getMessage(), ex);		 
		}	 			
	}
	
    /* 
     * Helper class that connects to the PDB.
     * Normal runs read the credential from the wallet.
     */
    private class PDBConnector {

        /**
         * Of these fields, only url and sid are assigned, in pdbConnect.
         */
        private String node = null;    
        private int    port = 0;
        private String sid  = null; 
        private String url  = null;
        
        /**
         * Used as the JDBC user and as the user key for the wallet lookup; test runs pass it as
         * both user and password.
         */
        private final String usr  = "CHA";
        private String secret     = null;

        private Connection conn   = null;   
        
        PDBConnector () {}
   
        Connection pdbConnect() throws IOException, CLSWException, SCANException 
        {
        	
           try{
        	   
				scannerLogger.log(Level.FINEST, "Entering pdbConnect()");
			
				// The connect string comes from the management database instance combined with the
				// TNS address list of the management listener.
				DatabaseFactory dbf = DatabaseFactory.getInstance();
				
				MgmtDatabase mdb = dbf.getMgmtDatabase();
				
				MgmtDBInstance mgmtDbI = mdb.getDBInstance();
				
				NodeAppsFactory naf = NodeAppsFactory.getInstance();
			
				Listener mgmtListener = naf.getListener(ResourceLiterals.MGMTLSNR.toString());
			
				String TNSAddr = mgmtListener.getTNSAddressList();
			
				String connectString = mgmtDbI.getTNSConnectString(TNSAddr);
			
				// The thin-driver URL is the prefix "jdbc:oracle:thin:@" followed by the TNS
				// connect string.
				url = "jdbc:oracle:thin:@" + connectString;
				
			}catch(SoftwareModuleException e){
        		 scannerLogger.log(Level.SEVERE, "Failed to get connect string");
        		 throw new SCANException("Failed to get connect string, " + e.getMessage(), e);
        	 }catch(NotExistsException e){
        		 scannerLogger.log(Level.SEVERE, "Failed to get connect string");
        		 throw new SCANException("Failed to get connect string, " + e.getMessage(), e);
        	}
    
           // Copies the enclosing provider's pdbName; nothing in this class reads it afterwards.
           sid = pdbName;

           CLSW clsw = null;

           // The wallet is initialised, read for this user under the "MGMTDB" key, and terminated;
           // a wallet failure becomes a SCANException.
           try {
        	   clsw = CLSW.getInstance();
        	   clsw.initializeCLSW();
        	   secret = clsw.getSecret("MGMTDB", "", usr);
               clsw.terminateCLSW();
           }
           catch (CLSWException e)
           {
        	   scannerLogger.log(Level.SEVERE, "Failed to get credential" + e.getMessage(),  e);
        	   throw new SCANException("Failed to get credential, " + e.getMessage(), e);
           }
           
           try {
        	   scannerLogger.log(Level.FINEST, "load jdbc driver");
        	   // Loading the class registers the Oracle driver with DriverManager before
        	   // getConnection.
        	   Class.forName("oracle.jdbc.driver.OracleDriver");    	
           }
           catch (ClassNotFoundException e) {
        	   scannerLogger.log(Level.SEVERE, "Failed to load jdbc driver" + e.getMessage(), e);
        	   throw new SCANException("Failed to load jdbc driver, "
      			                       + e.getMessage(), e);
           }
      
           try {
        	   // Reads the static flag that initScanner sets just before calling pdbConnect.
        	   if (normalRun) { 
        	      conn = DriverManager.getConnection(url, usr, secret);
        	   }
        	   else { // test runs only                     
                 conn = DriverManager.getConnection(url, usr, usr);
               }
        	   
        	   // Tags the session with module, action and the calling thread's name so
        	   // database-side monitoring can identify scanner sessions.
        	   conn.setClientInfo("OCSID.MODULE", "SCANNER");
        	   conn.setClientInfo("OCSID.ACTION", "SCANNING");
        	   conn.setClientInfo("OCSID.CLIENTID", Thread.currentThread().getName());       	           		   
           }
           catch (SQLException e) {
        	   scannerLogger.log(Level.SEVERE, "Failed to get connection" + e.getMessage(), e);
        	   throw new SCANException("Failed to get connection, " + e.getMessage(), e);
           }
      
           scannerLogger.log(Level.FINEST, "Exiting initScanner()");
    
           return conn;    	  
        }
    }
    
    /**
     * Initialize the logger.
     * 
     * @throws Exception
     */
    private static void initLogger(String logFileBaseName) throws Exception {

            // The context is initialised before the handler is created, and
            // ProvLogHandler.newInstance may read cluster details such as the local node.
            s_srvmctx = SRVMContext.getInstance();
            s_srvmctx.init(SRVMContext.ProcType.DAEMON, CHA_SCAN_PROC_NAME);

            // Get the root logger.
            Logger rootLogger = Logger.getLogger("");

            // Throws if a handler was already created earlier in this process.
            ProvLogHandler logHandler = ProvLogHandler.newInstance(logFileBaseName);
            
            // Remove the default handlers.
            Handler[] handlers = rootLogger.getHandlers();
            // Removing the existing root handlers, such as the default console handler, sends all
            // logging only to the scan file.
            for (Handler handler : handlers) {
                rootLogger.removeHandler(handler);
            }

            // Add our handler to the root logger.
            rootLogger.addHandler(logHandler);

            // Read from the system property oracle.chascan.logging.level; for example "FINE" or
            // "500" both parse to FINE, while an unset or unparsable value yields null.
            Level level = ProvLogHandler.getLogLevel();

            if (level == null) {
                // With no valid property, every record is logged.
                level = Level.ALL;
            }

            // Both levels are set: the root logger filters records before they reach handlers, and
            // the handler also passes the level on to its trace logger.
            rootLogger.setLevel(level);
            logHandler.setLevel(level);
    }
}
