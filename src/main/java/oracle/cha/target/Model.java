/*
 * Manages analyzer models kept in a database, each pairing a CHAModelRW configuration record with
 * an EProject analyzer project. Static methods look up an existing model, count base models or
 * import a project file as a new base model. Instances then open, configure, clone, save, close or
 * delete that model. The static map from project name to connection holds the connection
 * registered for a project while it is loaded or cloned, and closing the connection through
 * closeConnection removes that entry. The static initializer must resolve the CRS base directory
 * before any of this can run, and version checks compare stored model attributes against VERSION
 * and MIN_VERSION.
 */
package oracle.cha.target;

import com.phm.core.SDKException;
import com.phm.core.UserToolkit;
import com.phm.core.daccess.OfflineDataReader;
import com.phm.core.daccess.OnlineDataReader;
import com.phm.core.datastore.DataStore;
import com.phm.core.datastore.ProjectStore;
import com.phm.embedded.datastore.ProjectStores;
import com.phm.embedded.project.EProject;
import com.phm.project.daccess.OnlineDataSet;
import com.phm.project.model.ApplicOptions;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAConstants;
import oracle.cha.config.CHAHandleConfig;
import oracle.cha.impl.config.Attributes;
import oracle.cha.impl.config.CHAModelRW;
import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.util.CHAUtil;
import oracle.cha.util.OSMismatchException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageBundle;

import plugin.reader.crfmi_online.CRFMI_ONLINE;
import plugin.reader.dbfte_offline.DBFTE_OFFLINE;
import plugin.reader.osfte_offline.OSFTE_OFFLINE;
import plugin.reader.smr_online.SMR_ONLINE;

/**
 * Represents the analyzer model for a target.
 * 
 * Model and project data is identified by the target, which is
 * identified by: type, container name, host name
 * 
 * Type is: CW or DB for the corresponding target
 */
public class Model
{
    private static final Logger logger = Logger.getLogger(Model.class.getName());  

    /**
     * 5 * 60 * 1000 = 300,000 ms, handed to ApplicOptions as the history read timeout when the
     * class loads.
     */
    private static final int PROJECT_STORE_READ_TIMEOUT_MS = 5*60*1000;
    /**
     * Set as the queue size of every reader in every online data set, but only when the model has
     * a host name.
     */
    private static final int ONLINE_READER_Q_SIZE = 200; 

    /**
     * Store name passed to ProjectStores each time a project is loaded or cloned.
     */
    private static final String ODS_NAME = "ORACLE";
    private static final String DEFAULT_OS_MODEL_NAME = "DEFAULT_CLUSTER";
    private static final String DEFAULT_DB_MODEL_NAME = "DEFAULT_DB";
    /**
     * Offline data set whose OSFTE and DBFTE readers get the container name as their target.
     */
    private static final String offlineDataSetName = "CalibrationJDBC"; 

    // version of the model structure.  Used to invalidate models trained on older versions
    private static final ModelVersion VERSION = new ModelVersion("12.2.0.1_0"); 
    /**
     * A stored model is accepted when its VERSION is at least MIN_VERSION and this VERSION is at
     * least the model's MIN_VERSION, so both sides must declare each other compatible.
     */
    private static final ModelVersion MIN_VERSION = new ModelVersion("12.2.0.1_0"); //min version with which current version is compatible.   

    /**
     * Shared by every Model instance and thread; Hashtable synchronizes each call and throws
     * NullPointerException on a null key or value.
     */
    private static final Map<String, Connection> connectionForProject = new Hashtable<String, Connection>();
    /**
     * Set once by the static initializer to <CRS base>/chad/reports; each model writes its reports
     * to a subdirectory named after the model.
     */
    private static String reportDir;

    private String modelName; //the model name
    private String compType;
    private String containerName;  //Database name (DB) or cluster name (CW)
    private String hostName;
    private String instName;
    private String projectName;
    private EProject project;
    private CHAModelRW modelCfg;
    private String reportSubDir; //directory with the reports
    /**
     * Copied from modelCfg at construction; clone copies this map into the new configuration, and
     * attributeEquals reads it directly on another instance.
     */
    Map<Attributes, String> attributes;
    
    /**
     * Runs on class load; if the CRS base location cannot be found, the RuntimeException aborts
     * class initialization and no Model method can be used.
     */
    static
    {
        final String crsBase;
        try
        {
            crsBase =  CommonFactory.getInstance().getCluster().getCRSBaseLoc();
        }
        catch (ManageableEntityException e)
        {
            logger.log(Level.SEVERE, e.toString(), e);
            throw new RuntimeException (e.toString(), e);
        }
        final String chaDir = crsBase+File.separator+"chad"+File.separator;
        final String tmpDir = chaDir+"tmp";
        reportDir = chaDir+"reports";


        ApplicOptions.setDefaultTmpDir(tmpDir);
        ApplicOptions.setHistoryReadTimeout(PROJECT_STORE_READ_TIMEOUT_MS);
    }

    public static String getDefaultOSModelName()
    {
        return DEFAULT_OS_MODEL_NAME;
    }

    public static String getDefaultDBModelName()
    {
        return DEFAULT_DB_MODEL_NAME;
    }

    /**
     * CW maps to DEFAULT_CLUSTER and DB to DEFAULT_DB; any other value throws, and a null compType
     * throws NullPointerException.
     */
    public static String getDefaultModelName (String compType)
    {
        if (compType.equals(CHAConstants.COMPSTR_CW))
            return getDefaultOSModelName();
        else if (compType.equals(CHAConstants.COMPSTR_DB))
            return getDefaultDBModelName();
        else
            throw new RuntimeException("unsupported type : "+compType);
    }

    public static boolean isDefaultModel (String modelName)
    {
        return (modelName.equals(DEFAULT_OS_MODEL_NAME) || modelName.equals(DEFAULT_DB_MODEL_NAME));
    }

    public static int getNumBaseModels()
    {
        // Uses the no-argument getConnection; try-with-resources closes it even when the count
        // query fails.
        try (Connection conn = ConnectionFactory.getInstance().getConnection())
        {
            return CHAModelRW.getNumBaseModels(conn);
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e.toString(), e);
        }
    }

    //Sets the connection to be used for the project "projectName"
    public static void setConnectionForProject(String projectName, Connection conn)
    {
        // Replaces any connection already registered under the same project name.
        connectionForProject.put(projectName, conn);
    }

    public static Connection getConnectionForProject(String projectName)
    {
        return connectionForProject.get(projectName);
    }

    public static Model getModel(String modelName)
    {
        return getModel(modelName, null, null, null);
    }

    public static Model getModel(String modelName, String compType)
    {
        return getModel (modelName, compType, null, null);
    }

    //return null if model cannot be found
    public static Model getModel(String modelName, String compType, String containerName, String hostName)
    {
        Connection conn = null;
        try
        {

            conn = ConnectionFactory.getInstance().getConnection(true); //get a read only conn.  This is a user operation so don't lock
            CHAHandleConfig cfg = CHAConfigFactory.getInstance().handleConfig(conn);
            CHAModelRW modelCfg = cfg.getModel(compType, containerName, hostName, modelName);
            if (modelCfg == null) return null;
            return new Model(containerName, hostName, modelCfg);

        }
        catch (SQLException e)
        {
            throw new RuntimeException(e.toString(), e);
        }
        finally
        {
            closeConnectionStatic(conn);
        }
    }

    private static void closeConnectionStatic(Connection conn)
    {
        if (conn != null)
        {    
            try
            {
                conn.close();
            }
            catch (SQLException e)
            {
                logger.log(Level.WARNING, e.toString(), e);
            }

        }
    }  

    //Clones an existing external project file to the internal model storage
    public static void cloneFromFile(File srcProjectFile, String newModelName) throws Exception
    {
        Connection conn = null;
        EProject srcProject = null;
        EProject newProject = null;
        CHAModelRW modelCfg = null;
        try
        {
            srcProject = EProject.loadProject(srcProjectFile.toURI().toURL());
            logger.info("source project opened");
            Map<Attributes, String> properties = srcProject.getProject().getProjectSettings().getProperties();
            String type = properties.get(Attributes.MODEL_TYPE);
            String os = properties.get(Attributes.CAL_OS);
            
            // Only CW or DB are accepted; a missing MODEL_TYPE property is rejected the same way.
            if ( (type == null) || (!type.equals(CHAConstants.COMPSTR_CW) && (!type.equals(CHAConstants.COMPSTR_DB))))
            {
                throw new RuntimeException ("wrong target type: "+type);
            }          

            // A missing or empty CAL_OS skips the check; otherwise the comparison ignores case, so
            // "linux" matches "Linux".
            if(os != null &&
                !os.isEmpty() &&
                !os.equalsIgnoreCase(CHAUtil.getOS()))
            {
                throw new OSMismatchException();
            }

            // Throws ModelIncompatibleException before anything is written to the database.
            checkVersion (properties);
            
            conn = ConnectionFactory.getInstance().getConnection(false);
            CHAHandleConfig chacfg = CHAConfigFactory.getInstance().handleConfig(conn);
            modelCfg = chacfg.createBaseModel(type, newModelName);
            modelCfg.setAttributes(properties);
            final String destProjectName = modelCfg.getProjectName();
            logger.info("cloning project "+destProjectName);
            // Registered before the store is built so that the connection is mapped under the new
            // project's name while it is cloned.
            setConnectionForProject(destProjectName, conn);
            final ArrayList<Object> cfg = new ArrayList<Object>();
            cfg.add(conn);
            final ProjectStore store = ProjectStores.getConfiguredProjectStoreInstance(ODS_NAME, cfg);
            newProject = srcProject.clone(destProjectName, (DataStore)store, false); //no train data
            logger.info("Project cloned");
            modelCfg.save();
            conn.commit();
        }
        finally
        {
            if (srcProject != null) srcProject.close();
            if (newProject != null) newProject.close();
            if (modelCfg != null) modelCfg.close();

            closeConnectionStatic(conn);
        }
    }

    /**
     * reportSubDir is derived here, e.g. model "m1" gives <CRS base>/chad/reports/m1.
     */
    private Model(String containerName, String hostName, CHAModelRW modelCfg)
    {
        this.containerName = containerName;
        this.hostName = hostName;
        this.modelCfg = modelCfg;
        compType = modelCfg.getType();
        modelName = modelCfg.getLabel();
        projectName = modelCfg.getProjectName();
        attributes = modelCfg.getAttributes();
        reportSubDir = reportDir+File.separator+modelName;
    }

    /**
     * Removes the entry for this model's own project name, then closes; a null connection only
     * removes the entry.
     */
    private void closeConnection(Connection conn)
    {
        connectionForProject.remove(projectName);
        closeConnectionStatic(conn);
    }

    public EProject getProject()
    {
        return project;
    }

    /**
     * When Target.FTEEnabled, the value also goes into the loaded project's properties, so open()
     * must have loaded the project first.
     */
    public void setAttribute(Attributes key, String value)
    {
        if (Target.FTEEnabled)
            project.getProject().getProjectSettings().getProperties().put(key, value);
        modelCfg.setAttribute(key, value);
    }

    public Model clone(String newModelName, boolean copyTrainData)
    {
        return clone(newModelName, null, null, copyTrainData);        
    }

    /**
     * Keeps this model's name, takes the new container and host, skips training data and saves the
     * copy immediately.
     */
    public Model cloneForMonitoring(String newContainer, String newHost)
    {
        Model newModel = clone(modelName, newContainer, newHost, false);
        newModel.save();
        return newModel;
    }

    /**
     * Creates a new configuration record for the target, copies this model's attributes into it,
     * then clones the project on the same writable connection. The returned model holds its cloned
     * project open; its configuration is persisted by a later save(). SQL and SDK failures are
     * rethrown unchecked.
     */
    public Model clone(String newName, String newContainer, String newHost, boolean copyTrainData)
    {
        Connection conn = null;  
        CHAModelRW newModelCfg = null;
        try
        {            
            conn = ConnectionFactory.getInstance().getConnection(false);
            CHAHandleConfig cfg = CHAConfigFactory.getInstance().handleConfig(conn);           
            newModelCfg = cfg.createModel(compType, newContainer, newHost, newName);
            newModelCfg.setAttributes(attributes);
            Model newModel = new Model(newContainer, newHost, newModelCfg);
            newModel.cloneProjectFrom (conn, projectName, copyTrainData);
            return newModel;                    
        }
        catch (SQLException | SDKException e)
        {
            throw new RuntimeException(e.toString(), e);
        }
        finally
        {
            // cloneProjectFrom mapped the new project to this connection as well
            if (newModelCfg != null) connectionForProject.remove(newModelCfg.getProjectName());
            // closeConnection removes this model's entry, the source project name, so together
            // with the line above both names registered by cloneProjectFrom are removed.
            closeConnection(conn);
        }
    }

    /**
     * Writes the configuration on a fresh writable connection and commits. The connection and its
     * project mapping are released in every case.
     */
    public void save()
    {
        Connection conn = null;
        try
        {
            conn = ConnectionFactory.getInstance().getConnection(false);
            modelCfg.setConnection(conn);
            modelCfg.save();
            conn.commit();
        }
        catch (SQLException e)
        {
            // if save fails revert any changes to staging area
            try 
            {
                modelCfg.close();
                // Committing after close keeps whatever close changed in the staging area, and the
                // original SQL error is still rethrown below.
                if (conn != null) conn.commit();
            }
            catch (SQLException ee)
            {
                logger.log(Level.WARNING, ee.toString(), ee);
            }

            throw new RuntimeException(e.toString(), e);
        }
        finally
        {
            closeConnection(conn);
        }
    }

    //assume here m1 and m2 are 2 different models of same type(OS, DB) 
    //We cannot assume attributes are the same (as model1 ==model2) because we might add new attributes or make some back compatible changes 
    //in future versions
    public boolean attributeEquals(Attributes attr, Model m2)
    {
        String attrStr = attributes.get(attr);
        String attrStr2 = m2.attributes.get(attr);
        return ((attrStr == null && attrStr2 == null) || (attrStr != null && attrStr.equals(attrStr2)));

    }
        
    public void setInstanceName (String instNameIn)
    {
        instName = instNameIn;
    }
    
    /**
     * Does nothing when Target.FTEEnabled is false. The version is checked on every call, the
     * project is loaded only on the first call, and reader and report settings are reapplied each
     * time.
     */
    public void open()
    {
        //open the model
        if (!Target.FTEEnabled) return;
        
        checkVersion(attributes);        
        // open the analyzer project                    
        if (project == null)
        {
            openProject();                           
        }       
        setProjectParams();

    }

    /**
     * The connection is registered only while the project loads; the finally block unregisters and
     * closes it, and deletes the project's temp file once loaded. No commit is made.
     */
    private void openProject()
    {
        logger.log( Level.INFO,"opening project ID:{0}, name:{1}", new Object[]{modelName, projectName});
        Connection conn = null;
        try
        {
            conn = ConnectionFactory.getInstance().getConnection(false);
            setConnectionForProject (projectName, conn);
            final ArrayList<Object> cfg = new ArrayList<Object>();
            cfg.add(conn);
            final ProjectStore store = ProjectStores.getConfiguredProjectStoreInstance(ODS_NAME, cfg);
            project = EProject.loadProject(projectName, store);
        }
        catch (SQLException | SDKException e)
        {
            throw new RuntimeException(e.toString(), e);
        }
        finally
        {
            closeConnection(conn);
            if (project != null) project.deleteTempFile();
            // don't commit here
        }
        logger.log( Level.INFO, "project opened ID:{0}, name:{1}", new Object[]{modelName, projectName});
    }

    /**
     * Releases the configuration on its own connection and commits; SQL errors are only logged, so
     * close always goes on to close the project. Setting project to null makes a later open()
     * reload it.
     */
    public void close()
    {
        if (modelCfg != null)
        {
            try
            {
                try (Connection conn = ConnectionFactory.getInstance().getConnection(false))
                {
                    modelCfg.setConnection(conn);
                    modelCfg.close();
                    conn.commit();
                } 
            }             
            catch (SQLException e) 
            {
                logger.log(Level.WARNING, e.toString(), e);
            }
        }
        
        if (Target.FTEEnabled)
        {
            if (project != null)
            {
                logger.log(Level.INFO, "closing project ID:{0}, name:{1}", new Object [] {modelName, projectName});
                project.close();
                project = null;
            }
        }                      
    }

    /**
     * Deletes the configuration from the database and commits before touching files.
     * delDirectoryTree is followed by dir.delete to remove the report directory itself.
     */
    public void remove()
    {
        try (Connection conn = ConnectionFactory.getInstance().getConnection()) {
            
            modelCfg.setConnection(conn);
            modelCfg.deleteDB();
            conn.commit();
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }

        File dir = new File(reportSubDir); 
        UserToolkit.delDirectoryTree(dir);
        dir.delete();
    }

    /**
     * Answers through the configuration on a fresh connection that is closed on return.
     */
    public boolean inUse()
    {
        try (Connection conn = ConnectionFactory.getInstance().getConnection())
        {
            modelCfg.setConnection(conn);
            return modelCfg.inUse();
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e);
        }
    }

    //Used in cloning.  modelCfg must already be updated at this point
    private void cloneProjectFrom(Connection conn, String srcProjectName, boolean copyTrainData)
        throws SQLException, SDKException
    {
        if (!Target.FTEEnabled)
        {
            conn.commit();
            return;
        }
        setConnectionForProject (srcProjectName, conn);
        setConnectionForProject (projectName, conn);
        final ArrayList<Object> cfg = new ArrayList<Object>();
        cfg.add(conn);

        EProject srcProject = null;

        try
        {
            final ProjectStore store = ProjectStores.getConfiguredProjectStoreInstance(ODS_NAME, cfg);
            logger.info("opening source project: "+srcProjectName);
            srcProject = EProject.loadProject(srcProjectName, store);
            logger.info("source project opened");
            logger.info("cloning project "+projectName);
            project = srcProject.clone(projectName, (DataStore)store, copyTrainData);
            logger.info("Project cloned");
        }
        finally
        {
            if (srcProject != null) srcProject.close();
        }

    }

    /**
     * Reader setup runs before the report path is set; both require project to be loaded.
     */
    private void setProjectParams()
    {
        setupPluginReaders();
        project.getProject().getProjectSettings().setReportDirPath(reportSubDir);       

    }

    /**
     * Online readers are configured only when hostName is set: SMR_ONLINE gets host, instance and
     * database name, and CRFMI_ONLINE gets the host. Any setter failure is rethrown unchecked.
     * Offline readers get the container name in every case.
     */
    private void setupPluginReaders()
    {
        if (hostName != null)
        {
            for (OnlineDataReader reader: project.getOnlineReaders())
            {
                if (reader instanceof SMR_ONLINE)
                {
                    try
                    {
                        ((SMR_ONLINE) reader).setHostname(hostName);
                        ((SMR_ONLINE) reader).setInstance(instName);
                        ((SMR_ONLINE) reader).setDBName(containerName);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e.toString(), e);
                    }
                }
                else if (reader instanceof CRFMI_ONLINE)
                {
                    try
                    {
                        ((CRFMI_ONLINE) reader).setHostname(hostName);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e.toString(), e);
                    }
                }
            }


            for (OnlineDataSet dataSet: project.getProject().getOnlineDataSetManager().getElements())
            {
                for (OnlineDataReader reader: dataSet.getElements())
                {
                    dataSet.setQueueSize(reader, ONLINE_READER_Q_SIZE);
                }

            }
        }

        for (OfflineDataReader reader: project.getOfflineReaders(offlineDataSetName))
        {
            if (reader instanceof OSFTE_OFFLINE)
            {
                ((OSFTE_OFFLINE) reader).setTarget(containerName);
            }
            else if (reader instanceof DBFTE_OFFLINE)
            {
                ((DBFTE_OFFLINE) reader).setTarget(containerName);
            }
        }
    }


    
    /**
     * Throws ModelIncompatibleException with the model's stored version and this code's VERSION in
     * the message.
     */
    public static void checkVersion(Map<Attributes, String> attr)
    {
        if (!isVersionCompatible(attr))
        {
            throw new ModelIncompatibleException(MessageBundle.getMessage(CLSCHMsgID.MODEL_VERSION, true, new Object[]{attr.get(Attributes.VERSION), VERSION.toString()}));
        }
    }
    
    private static boolean isVersionCompatible(Map<Attributes, String> attr)
    {
        ModelVersion modelVer = new ModelVersion(attr.get(Attributes.VERSION));
        ModelVersion modelVerMin = new ModelVersion(attr.get(Attributes.MIN_VERSION));
        return ((modelVer.compareTo(MIN_VERSION) >= 0) && (VERSION.compareTo(modelVerMin) >= 0));
    }

    /**
     * Parses strings of the form a.b.c.d_n into five integers that are compared in order.
     */
    private static class ModelVersion
    {
        private static final int NUM_ELEM = 2;
        private static final int VER_DIGITS = 4; //e.g. 12.2.0.1
        private String verStr;
        private int [] verNum = new int [VER_DIGITS+1]; //e.g. 12.2.0.1_0

        @Override
        public String toString()
        {
            return verStr;
        }

        public ModelVersion(String str)
        {
            verStr = str;

            String[] verParts = str.split("_");
            if (verParts.length != NUM_ELEM) throw new IllegalArgumentException("illegal version format: "+str);
            String[] num = verParts[0].split("\\.");
            if (num.length != VER_DIGITS) throw new IllegalArgumentException("illegal version format: "+str);

            for (int i = 0; i < VER_DIGITS; i++)
            {
                verNum[i] = Integer.parseInt(num[i]);
            }
            verNum[VER_DIGITS] = Integer.parseInt(verParts[1]);
        }

        public int compareTo(ModelVersion version)
        {
            for (int i = 0; i < VER_DIGITS+1; i++)
            {
                if (verNum[i] < version.verNum[i])
                    return -1;
                else if (verNum[i] > version.verNum[i])
                    return 1;
            }
            return 0;
        }
    }

}
