/*
 * Supplies the Traditional Chinese (zh_TW) message catalog for the cluster health analysis service
 * and its control utility, as a ListResourceBundle that the standard ResourceBundle lookup selects
 * by the _zh_TW suffix on the class name. All data sits in one static table of key/value rows, and
 * getContents hands that table to the ListResourceBundle base class, which builds its key lookup
 * from it. Each value is a three-string array: a localized message text with numbered
 * placeholders, then an English cause text and an English action text. Keys missing from this
 * table are resolved through the bundle's parent chain by the usual ResourceBundle fallback.
 */
package oracle.cha.resources;

import java.util.ListResourceBundle;

/**
 * Declares no constructor and no state besides the table, so ResourceBundle.getBundle can create
 * it through the implicit public no-argument constructor. Renaming the class or moving it to
 * another package would stop it being found for the zh_TW locale under the same base name.
 */
public class CLSCHMsg_zh_TW extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle calls this when it
     * first needs to look up a key and builds its lookup map from the rows. A null key or a null
     * value anywhere in the table makes that load throw NullPointerException. If two rows carried
     * the same key, only one of their values would be kept.
     */
    @Override
    public Object[][] getContents() { return contents; }

    /**
     * Each row pairs a key with a String[] of message, cause and action. Placeholders are filled
     * by index, not by where they appear in the text. For example, in the OCHAD_MONITORING_FAILED
     * row the host argument {2} is printed first, then {0} and {1}, then the log reference {3}, so
     * arguments are still passed in order 0 to 3. Cause and action texts begin with "*Cause:" and
     * "*Action:", and they wrap with "\n" plus nine spaces to align continuation lines. The final
     * row takes its key from name() rather than the ID field used by every other row.
     */
    private final static Object[][] contents = { 
    	{ CLSCHMsgID.OCHAD_STARTED.ID, new String[] { 
		"主機 {0} 上的「Oracle Cluster Health Analysis 服務 (OCHAD)」已啟動.",
		"*Cause: The Oracle Cluster Health Analysis Service (OCHAD) was successfully\n" +
		"         started.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.OCHAD_FAILED.ID, new String[] { 
		"主機 {0} 上的「Oracle Cluster Health Analysis 服務 (OCHAD)」已終止. 請參閱 {1} 瞭解詳細資訊.",
		"*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted due to\n" +
		"         an internal error. Check the OCHAD log file to determine the cause.",
		"*Action: Determine whether the Oracle Cluster Health Analysis Service\n" +
		"         (OCHAD) is online on the node listed in the message using the\n" +
		"         ''srvctl status cha -node <node name>'' command. If OCHAD is offline,\n" +
		"         restart OCHAD using the ''srvctl stop cha -node <node name> -f''\n" +
		"         command followed by the ''srvctl start cha -node <node name>''\n" +
		"         command. If the problem persists, contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.OCHAD_CALIBRATE_FAILED.ID, new String[] { 
		"主機 {0} 上的「Oracle Cluster Health Analysis 服務 (OCHAD)」無法進行校正. 請參閱 {1} 瞭解詳細資訊.",
		"*Cause: The Oracle Cluster Health Analysis Service (OCHAD) failed to\n" +
		"         calibrate due to an internal error.",
		"*Action: Check the OCHAD calibration log file to determine the cause.\n" +
		"         If the problem persists, contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.OCHAD_MONITORING_FAILED.ID, new String[] { 
		"主機 {2} 上的「Oracle Cluster Health Analysis 服務 (OCHAD)」已中止監督 {0} {1}. 請參閱 {3} 瞭解詳細資訊.",
		"*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted\n" +
		"         monitoring of the target due to an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.CALIBRATE_FAILED.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」無法進行校正.",
		"*Cause: This is an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.CALIBRATE_NO_DATA.ID, new String[] { 
		"沒有校正資料. 校正失敗.",
		"*Cause: There was no calibration data available in the specified time range.",
		"*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n" +
		"         Refer to the product documentation or to the online help for\n" +
		"         information about the command."} }, 
    	{ CLSCHMsgID.CALIBRATE_NOT_ENOUGH_DATA.ID, new String[] { 
		"校正資料不足. 校正失敗.",
		"*Cause: There was not enough calibration data available in the specified\n" +
		"         time range.",
		"*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n" +
		"         Refer to the product documentation or to the online help for\n" +
		"         information about the command."} }, 
    	{ CLSCHMsgID.LOCAL_INST_ERROR.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」無法從本機執行處理 \"{0}\" 擷取校正資料.",
		"*Cause: An error occurred while connecting to or while retrieving data from\n" +
		"         the local database instance.",
		"*Action: Take the following steps:\n" +
		"         1) Examine the accompanying error messages. If possible, correct\n" +
		"         the issue reported.\n" +
		"         2) Check the status of the local instance of the target database\n" +
		"         using the ''srvctl status database'' command. If the target\n" +
		"         database is offline, issue the ''srvctl start database'' command.\n" +
		"         Reissue the ''oclumon calibrate'' command from a node where an\n" +
		"         instance of the target database is running.\n" +
		"         3) If you are unable to determine or correct the problem, contact\n" +
		"         Oracle Support Services."} }, 
    	{ CLSCHMsgID.MGMTDB_ERROR.ID, new String[] { 
		"發生「Grid Infrastructure 管理儲存區域」錯誤, 因此「Oracle Cluster Health Analysis 服務 (OCHAD)」失敗.",
		"*Cause: A Grid Infrastructure Management Repository error occurred.",
		"*Action: Take the following steps:\n" +
		"         1) Examine the accompanying error messages. If possible, correct\n" +
		"         the issue reported.\n" +
		"         2) Issue a 'srvctl status mgmtdb' command to determine the status\n" +
		"         of the Grid Infrastructure Management Repository. If the Grid\n" +
		"         Infrastructure Management Repository is offline, issue the\n" +
		"         'srvctl start mgmtdb' command to start it. If it fails to start,\n" +
		"         examine the database instance alert log to determine what\n" +
		"         happened.\n" +
		"         3) If you are unable to determine or correct the problem, contact\n" +
		"         Oracle Support Services.\n" +
		"         Target messages 2401 - 2800"} }, 
    	{ CLSCHMsgID.TARGET_TYPE_INVALID.ID, new String[] { 
		"指定給「Oracle Cluster Health Analysis 服務 (OCHAD)」的目標類型 \"{0}\" 無效.",
		"*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
		"         (OCHAD) with an invalid target type. This is an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.TARGET_NAME_IGNORED.ID, new String[] { 
		"在此節點上將會忽略指定給「Oracle Cluster Health Analysis 服務 (OCHAD)」的目標名稱 \"{0}\".",
		"*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
		"         (OCHAD) with a target that was not available on this node. OCHAD\n" +
		"         took no action.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.TARGET_ALREADY_MONITORED.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」已在監督目標 \"{0}\".",
		"*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
		"         (OCHAD) to monitor a target that was already being monitored. OCHAD\n" +
		"         took no action.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.TARGET_ALREADY_STOPPED.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」並未監督目標 \"{0}\".",
		"*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
		"         (OCHAD) to stop monitoring a target that was not being monitored.\n" +
		"         OCHAD took no action.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.START_MONITORING.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」無法開始監督目標 \"{0}\".",
		"*Cause: This is an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.STOP_MONITORING.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」無法停止監督目標 \"{0}\".",
		"*Cause: This is an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.MODEL_NOT_FOUND.ID, new String[] { 
		"模型 ''{0}'' 不存在.",
		"*Cause: The specified model did not exist.",
		"*Action: Issue the ''chactl config'' command to list the available models.\n" +
		"         Retry the chactl command using one of the available models."} }, 
    	{ CLSCHMsgID.MODEL_IN_USE.ID, new String[] { 
		"已將模型 ''{0}'' 設定為用於監督.",
		"*Cause: An attempt to remove or rename a model specified one that is\n" +
		"         configured to be used for monitoring.",
		"*Action: Issue the ''chactl query model -verbose'' command to determine by\n" +
		"         which target the model is currently being used. Do not remove or\n" +
		"         rename the model while the model is configured to be used by any\n" +
		"         target."} }, 
    	{ CLSCHMsgID.POLICY_MANAGED_NODE_MODEL.ID, new String[] { 
		"若設定伺服器集區, 就不可同時指定 '-node' 和 '-model'.",
		"*Cause: A single model is used by all nodes in a server pool for a given\n" +
		"         target. The request was rejected because it tried to change the\n" +
		"         model for a target for a subset of nodes in the server pool.",
		"*Action: Issue the 'srvctl monitor' command again without specifying both\n" +
		"         '-node' and '-model' option for a give target."} }, 
    	{ CLSCHMsgID.ADMIN_MANAGED.ID, new String[] { 
		"叢集中指定伺服器集區名稱, 但無任何使用者定義伺服器集區",
		"*Cause: An attempt was made to start or stop monitoring a target using the\n" +
		"         '-serverpool' option in a cluster without user-defined server pools.",
		"*Action: Reissue the command without a server pool name. Refer to the\n" +
		"         product documentation or to the online help for information about\n" +
		"         the command."} }, 
    	{ CLSCHMsgID.STATUS.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務 (OCHAD)」無法判斷目標 \"{0}\" 的狀態.",
		"*Cause: This is an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.WILL_MONITOR.ID, new String[] { 
		"已啟用監督, 將會在資料庫啟動時開始監督.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MISSING_MANDATORY_OPTION.ID, new String[] { 
		"遺漏必要的選項: {0}",
		"*Cause: The specified mandatory command option was missing.",
		"*Action: Use chactl with the -help option to display option details for the command and ensure that all of the mandatory options are specified."} }, 
    	{ CLSCHMsgID.INVALID_OPTION.ID, new String[] { 
		"無效的命令行選項: {0}",
		"*Cause: An invalid command line option was specified.",
		"*Action: Review the command inline help or documentation, and specify appropriate options."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED.ID, new String[] { 
		"無法開始監督資料庫 {0}",
		"*Cause: An attempt to start monitoring the specified database failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE.ID, new String[] { 
		"無法開始監督節點 {1} 上的資料庫 {0}",
		"*Cause: An attempt to start monitoring an instance of the specified database on the specified node failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_HOST_FAILED.ID, new String[] { 
		"無法開始監督主機 {0}",
		"*Cause: An attempt to start monitoring the specified host failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_DB_FAILED.ID, new String[] { 
		"無法停止監督資料庫 {0}",
		"*Cause: An attempt to stop monitoring the specified database failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE.ID, new String[] { 
		"無法停止監督節點 {1} 上的資料庫 {0}",
		"*Cause: An attempt to stop monitoring an instance of the specified database on the specified node failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED.ID, new String[] { 
		"無法停止監督主機 {0}",
		"*Cause: An attempt to stop monitoring the specified host failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR.ID, new String[] { 
		"發生內部錯誤, 因此無法啟動或停止監督",
		"*Cause: An internal error occurred during an attempt to start or stop monitoring.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.CHACTL_INTERNAL_ERROR.ID, new String[] { 
		"Cluster Health Advisor 控制公用程式發生未預期的錯誤.",
		"*Cause: An unexpected error occurred in the Cluster Health Advisor control utility.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED_DBNAME.ID, new String[] { 
		"遺漏要開始監督的資料庫名稱.",
		"*Cause: An attempt to start monitoring a database failed because the name of the database to start monitoring was not specified.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_DBNAME.ID, new String[] { 
		"遺漏要停止監督的資料庫名稱.",
		"*Cause: An attempt to stop monitoring a database failed because the name of the database to stop monitoring was not specified.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_GET_STATUS_FAILED.ID, new String[] { 
		"無法擷取 Oracle Cluster Health Analysis 服務的狀態",
		"*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE.ID, new String[] { 
		"無法擷取節點 {0} 的 Oracle Cluster Health Analysis 服務狀態",
		"*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified nodes failed.",
		"*Action: Examine the accompanying error messages for details, rectify the problems reported and retry. Otherwise, contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER.ID, new String[] { 
		"無法開始監督主機",
		"*Cause: An attempt to start monitoring hosts failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL.ID, new String[] { 
		"無法開始監督伺服器集區 {0} 中的主機",
		"*Cause: An attempt to start monitoring hosts in the specified server pool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL.ID, new String[] { 
		"無法開始監督伺服器集區 {1} 上的資料庫 {0}",
		"*Cause: An attempt to start monitoring the specified database on the specified server pool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER.ID, new String[] { 
		"無法停止監督主機",
		"*Cause: An attempt to stop monitoring hosts failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL.ID, new String[] { 
		"無法停止監督伺服器集區 {0} 中的主機",
		"*Cause: An attempt to stop monitoring hosts in the specified server pool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL.ID, new String[] { 
		"無法停止監督伺服器集區 {1} 上的資料庫 {0}",
		"*Cause: An attempt to stop monitoring the specified database on the specified server pool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL.ID, new String[] { 
		"無法擷取伺服器集區 {0} 的 Oracle Cluster Health Analysis 服務狀態",
		"*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified server pool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_ACTION_REQUEST_FAILED.ID, new String[] { 
		"無法在 Oracle Cluster Health Analysis 服務上要求動作",
		"*Cause: An attempt to request action on Oracle Cluster Health Analysis Service failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL.ID, new String[] { 
		"無法使用模型 {1} 開始監督資料庫 {0}",
		"*Cause: An attempt to start monitoring the specified database using the specified model failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL.ID, new String[] { 
		"無法使用模型 {2} 在節點 {1} 上開始監督資料庫 {0}",
		"*Cause: An attempt to start monitoring an instance of the specified database on the specified node using the specified model failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL.ID, new String[] { 
		"無法使用模型 {1} 開始監督主機 {0}",
		"*Cause: An attempt to start monitoring the specified host using the specified model failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL.ID, new String[] { 
		"無法使用模型 {0} 開始監督主機",
		"*Cause: An attempt to start monitoring hosts using the specified model failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL.ID, new String[] { 
		"無法使用模型 {1} 開始監督伺服器集區 {0} 中的主機",
		"*Cause: An attempt to start monitoring hosts in the specified server pool using the specified model failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL.ID, new String[] { 
		"無法使用模型 {2} 開始監督伺服器集區 {1} 上的資料庫 {0}",
		"*Cause: An attempt to start monitoring the specified database on the specified server pool using the specified model failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_1.ID, new String[] { 
		"已經使用模型 {0} 監督主機.",
		"*Cause: A request to monitor hosts was rejected because the hosts were already being monitored using the specified model.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_2.ID, new String[] { 
		"主機目前已受監督.",
		"*Cause: A request to monitor hosts was rejected because the hosts were already being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_3.ID, new String[] { 
		"已經使用模型 {1} 監督伺服器集區 {0} 中的主機.",
		"*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored using the specified model.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_4.ID, new String[] { 
		"已經監督伺服器集區 {0} 中的主機.",
		"*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_5.ID, new String[] { 
		"已經使用模型 {1} 監督主機 {0}.",
		"*Cause: A request to monitor the specified host was rejected because the host was already being monitored using the specified model.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_6.ID, new String[] { 
		"主機 {0} 目前已受監督.",
		"*Cause: A request to monitor the specified host was rejected because the host was already being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_7.ID, new String[] { 
		"已經使用模型 {1} 監督資料庫 {0}.",
		"*Cause: A request to monitor the specified database was rejected because the database was already being monitored using the specified model.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_8.ID, new String[] { 
		"已經監督資料庫 {0}.",
		"*Cause: A request to monitor the specified database was rejected because the database was already being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_9.ID, new String[] { 
		"已經使用模型 {2} 監督伺服器集區 {1} 中的資料庫 {0}.",
		"*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored using the specified model.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_10.ID, new String[] { 
		"已經監督伺服器集區 {1} 中的資料庫 {0}.",
		"*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_11.ID, new String[] { 
		"已經使用模型 {2} 監督主機 {1} 中的資料庫 {0}.",
		"*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored using the specified model.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_MONITORED_12.ID, new String[] { 
		"已經監督主機 {1} 上的資料庫 {0}.",
		"*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_UNMONITORED_1.ID, new String[] { 
		"主機目前未受監督.",
		"*Cause: A request to stop monitoring hosts was rejected because the hosts were already not being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_UNMONITORED_2.ID, new String[] { 
		"伺服器集區 {0} 中的主機目前未受監督.",
		"*Cause: A request to stop monitoring hosts in the specified server pool was rejected because the hosts were already not being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_UNMONITORED_3.ID, new String[] { 
		"主機 {0} 目前未受監督.",
		"*Cause: A request to stop monitoring the specified host was rejected because the host was already not being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_UNMONITORED_4.ID, new String[] { 
		"資料庫 {0} 目前未受監督.",
		"*Cause: A request to stop monitoring the specified database was rejected because the database was already not being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_UNMONITORED_5.ID, new String[] { 
		"伺服器集區 {1} 中的資料庫 {0} 目前未受監督.",
		"*Cause: A request to stop monitoring the specified database in the specified server pool was rejected because the database was already not being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_ALREADY_UNMONITORED_6.ID, new String[] { 
		"節點 {1} 上的資料庫 {0} 目前未受監督.",
		"*Cause: A request to stop monitoring the specified database on the specified node was rejected because the database was already not being monitored.",
		"*Action: No action required."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL.ID, new String[] { 
		"伺服器集區 {0} 為內建的伺服器集區, 因此無法開始監督目標",
		"*Cause: A request to start monitoring the target was rejected because the specified server pool was a built-in server pool.",
		"*Action: Omit the server pool, or specify a server pool that is not built-in."} }, 
    	{ CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL.ID, new String[] { 
		"伺服器集區 {0} 為內建的伺服器集區, 因此無法停止監督目標",
		"*Cause: A request to stop monitoring the target was rejected because the specified server pool was a built-in server pool.",
		"*Action: Omit the server pool, or specify a server pool that is not built-in."} }, 
    	{ CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL.ID, new String[] { 
		"伺服器集區 {0} 為內建的伺服器集區, 因此無法擷取目標的狀態",
		"*Cause: A request to retrieve the status of the target was rejected because the specified server pool was a built-in server pool.",
		"*Action: Omit the server pool, or specify a server pool that is not built-in."} }, 
    	{ CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME.ID, new String[] { 
		"指定的模型名稱為無效的空白字串",
		"*Cause: A request to start monitoring the target was rejected because the specified model name was an empty string.",
		"*Action: Reissue the command without a model name if the user wants the target to be monitored with the current model in use, or reissue the command with an existing model name that is different from the current model in use."} }, 
    	{ CLSCHMsgID.POLICY_MANAGED_CLUSTER.ID, new String[] { 
		"已設定伺服器集區時, 不允許指定的選項組合 -node 與 -model.",
		"*Cause: An attempt to start monitoring the target was rejected because the specified option combination, -node with -model, is not permitted when server pools are configured.",
		"*Action: Check the specified option combination."} }, 
    	{ CLSCHMsgID.ADMIN_MANAGED_CLUSTER.ID, new String[] { 
		"未設定伺服器集區時, 不允許指定的選項 -serverpool.",
		"*Cause: An attempt to start or stop monitoring the target was rejected because the specified option, -serverpool, is not permitted when server pools are not configured.",
		"*Action: Check the specified option."} }, 
    	{ CLSCHMsgID.CALIBRATE_ERROR.ID, new String[] { 
		"Cluster Health Advisor 模型校正發生內部錯誤.",
		"*Cause: An internal error occurred during Cluster Health Advisor model calibration.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.NO_DATABASE.ID, new String[] { 
		"資料庫 {0} 不存在.",
		"*Cause: The specified database did not exist.",
		"*Action: Specify a database that exists."} }, 
    	{ CLSCHMsgID.INVALID_NODE.ID, new String[] { 
		"無效的節點名稱: {0}",
		"*Cause: An attempt to calibrate the model was rejected because an invalid node name was provided.",
		"*Action: Specify a valid node name."} }, 
    	{ CLSCHMsgID.NO_DATABASE_ON_NODE.ID, new String[] { 
		"資料庫 {0} 未在節點 {1} 設定執行處理.",
		"*Cause: The specified database had no instance configured on the specified node.",
		"*Action: Omit the node, or specify a node on which the database has a configured instance."} }, 
    	{ CLSCHMsgID.NO_SERVERPOOL.ID, new String[] { 
		"伺服器集區 {0} 不存在.",
		"*Cause: An attempt to calibrate the model was rejected because the specified server pool did not exist.",
		"*Action: Specify a server pool that exists."} }, 
    	{ CLSCHMsgID.INVALID_SYNTAX.ID, new String[] { 
		"無效的命令行語法",
		"*Cause: The syntax of the command was incorrect.",
		"*Action: Examine the usage provided for this command and use the correct syntax."} }, 
    	{ CLSCHMsgID.MODEL_ALREADY_EXISTS.ID, new String[] { 
		"模型 \"{0}\" 已經存在.",
		"*Cause: An attempt to create the model was rejected because the model\n" +
		"         already existed.",
		"*Action: Specify a new model name or use the -force option to overwrite the\n" +
		"         model."} }, 
    	{ CLSCHMsgID.MODEL_USED_FOR_MONITORING.ID, new String[] { 
		"模型 \"{0}\" 目前用於監督.",
		"*Cause: An attempt to calibrate the model was rejected because the model is\n" +
		"         currently used for monitoring.",
		"*Action: Stop monitoring by issuing the ''chactl unmonitor'' command before\n" +
		"         calibrating."} }, 
    	{ CLSCHMsgID.MONITORING_HOST_MODEL.ID, new String[] { 
		"使用模型 {1} 監督節點 {0}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_DB_MODEL.ID, new String[] { 
		"使用模型 {1} 監督資料庫 {0}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.STATUS_ERROR.ID, new String[] { 
		"「Oracle Cluster Health Analysis 服務」發生錯誤: {0}",
		"*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CLUSTER_MONITOR.ID, new String[] { 
		"叢集已受監督.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_NOT_MONITOR.ID, new String[] { 
		"叢集未受監督.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_HOST_MONITOR.ID, new String[] { 
		"叢集在以下主機上受到監督: {0}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_HOST_NOT_MONITOR.ID, new String[] { 
		"叢集在以下主機上未受到監督: {0}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_SERVER_POOL_MONITOR.ID, new String[] { 
		"叢集在以下伺服器集區受到監督: {0}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_SERVER_POOL_NOT_MONITOR.ID, new String[] { 
		"叢集在以下伺服器集區未受到監督: {0}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_DB_MONITOR.ID, new String[] { 
		"資料庫 {0} 已受監督.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_DB_NOT_MONITOR.ID, new String[] { 
		"資料庫 {0} 未受監督.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_DB_HOST_MONITOR.ID, new String[] { 
		"資料庫 {0} 在以下主機上受到監督: {1}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_DB_HOST_NOT_MONITOR.ID, new String[] { 
		"資料庫 {0} 在以下主機上未受到監督: {1}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DB_SRVPOOL_MONITOR.ID, new String[] { 
		"資料庫 {0} 在以下伺服器集區受到監督: {1}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DB_SRVPOOL_NOT_MONITOR.ID, new String[] { 
		"資料庫 {0} 在以下伺服器集區未受到監督: {1}.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.HOST_HAS_MODEL.ID, new String[] { 
		"主機 {0} 有包含下列屬性的模型 {1}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.HOST_USE_MODEL.ID, new String[] { 
		"主機 {0} 正在使用包含下列屬性的模型 {1}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_SRVPOOL_USE_MODEL.ID, new String[] { 
		"叢集伺服器集區 {0} 正在使用包含下列屬性的模型 {1}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLUSTER_SRVPOOL_HAS_MODEL.ID, new String[] { 
		"叢集伺服器集區 {0} 有包含下列屬性的模型 {1}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DB_HOST_USE_MODEL.ID, new String[] { 
		"主機 {1} 上的資料庫 {0} 正在使用包含下列屬性的模型 {2}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DB_HOST_HAS_MODEL.ID, new String[] { 
		"主機 {1} 上的資料庫 {0} 有包含下列屬性的模型 {2}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DB_SRVPOOL_USE_MODEL.ID, new String[] { 
		"伺服器集區 {1} 上的資料庫 {0} 正在使用包含下列屬性的模型 {2}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DB_SRVPOOL_HAS_MODEL.ID, new String[] { 
		"伺服器集區 {1} 上的資料庫 {0} 有包含下列屬性的模型 {2}:",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CONFIG_BAD_OPTION.ID, new String[] { 
		"選項 '-node' 不能與選項 '-db' 或 '-serverpool' 一起使用.",
		"*Cause: A 'chactl config' command specified conflicting options.",
		"*Action: Reissue the command with the correct options."} }, 
    	{ CLSCHMsgID.CONFIG_DB_SRVPOOL_FAIL.ID, new String[] { 
		"無法擷取資料庫 {1} 的伺服器集區 {0} 組態",
		"*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CONFIG_DB_FAIL.ID, new String[] { 
		"無法擷取指定資料庫 {0} 的「Oracle Cluster Health Analysis 服務」組態",
		"*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CONFIG_SRVPOOL_FAIL.ID, new String[] { 
		"無法擷取指定伺服器集區 {0} 的「Oracle Cluster Health Analysis 服務」組態",
		"*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CONFIG_CLUSTER_FAIL.ID, new String[] { 
		"無法擷取「Oracle Cluster Health Analysis 服務」的叢集組態",
		"*Cause: An attempt to retrieve the cluster configuration for Oracle Cluster Health Analysis Service failed.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.CONFIG_SQL_FAIL.ID, new String[] { 
		"從「Grid Infrastructure 管理儲存區域」擷取資訊時發生 SQL 錯誤.",
		"*Cause: An SQL error occurred while connecting to or reading from Grid Infrastructure Management Repository.",
		"*Action: Examine the accompanying error messages for details."} }, 
    	{ CLSCHMsgID.MONITORING_HOST.ID, new String[] { 
		"監督節點 {0}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_DB.ID, new String[] { 
		"監督資料庫 {0}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.NOT_MONITORING_HOST.ID, new String[] { 
		"未監督節點",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.NOT_MONITORING_DB.ID, new String[] { 
		"未監督資料庫 {0}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.NOT_MONITORING_DBS.ID, new String[] { 
		"未監督資料庫",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_DB_INST_MODEL.ID, new String[] { 
		"使用模型 {2} 監督資料庫 {0}, 執行處理 {1}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_INST_NODE.ID, new String[] { 
		"監督節點 {1} 的執行處理 {0}",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_DATABASE.ID, new String[] { 
		"受監督的資料庫: {0}",
		"*Cause: Config message",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_NO_DATABASE.ID, new String[] { 
		"目前未啟用任何資料庫接受監督.",
		"*Cause: Config message",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_ENABLED.ID, new String[] { 
		"監督: 啟用",
		"*Cause: Config message",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_DISABLED.ID, new String[] { 
		"監督: 停用",
		"*Cause: Config message",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_MODEL.ID, new String[] { 
		"模型: {0}",
		"*Cause: Config message",
		"*Action: None."} }, 
    	{ CLSCHMsgID.MONITORING_MODELS.ID, new String[] { 
		"模型: {0}",
		"*Cause: Query message",
		"*Action: None."} }, 
    	{ CLSCHMsgID.NO_MODEL_FOUND.ID, new String[] { 
		"找不到模型",
		"*Cause: An attempt to query models failed because no models existed in the database. This is an internal error.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.NO_INCIDENT.ID, new String[] { 
		"找不到任何異常的未預期事件.",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.DETECTED.ID, new String[] { 
		"已偵測",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.CLEARED.ID, new String[] { 
		"已清除",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.BASE_MODEL.ID, new String[] { 
		"嘗試移除或重新命名基礎模型無效",
		"*Cause: An attempt to remove or rename a base model was rejected.",
		"*Action: Reconsider the need for the request, or specify a model that is not a base model."} }, 
    	{ CLSCHMsgID.DUMPED_STATS.ID, new String[] { 
		"已順利將 CHA 統計資料傾印到位置 \"{0}\"",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.START_END_DATE.ID, new String[] { 
		"傾印的開始時間和結束時間衝突",
		"*Cause: The specified end date and time for a CHA dump was not later than the start date and time.",
		"*Action: Specify a dump end date and time later than the start date and time."} }, 
    	{ CLSCHMsgID.NO_DATA_EXIST.ID, new String[] { 
		"開始時間 {0} 與結束時間 {1} 之間沒有資料存在.",
		"*Cause: A query calibration command specified a time range in which no data existed in the database.",
		"*Action: Specify a time range with existing data."} }, 
    	{ CLSCHMsgID.NO_DATASET_EXIST.ID, new String[] { 
		"找不到 ''dataset'' {0}",
		"*Cause: A query calibration command specified an unknown ''dataset'' name.",
		"*Action: Specify a known ''dataset'' name."} }, 
    	{ CLSCHMsgID.INVALID_SYNTAX_PART.ID, new String[] { 
		"''{0}'' 的命令行語法無效",
		"*Cause: The syntax of the command was incorrect.",
		"*Action: Examine the usage provided for this command and retry using correct syntax."} }, 
    	{ CLSCHMsgID.START_END_TIME.ID, new String[] { 
		"開始時間 {0} 晚於結束時間 {1}.",
		"*Cause: Specified end time was earlier than the start time.",
		"*Action: Retry, specifying an end time that is later than the start time."} }, 
    	{ CLSCHMsgID.NO_DATA_EXIST_TABLE.ID, new String[] { 
		"資料庫中沒有受監督資料存在.",
		"*Cause: A query calibration command was executed when there was no monitored data in the database.",
		"*Action: Monitor the target for some time and then retry the command."} }, 
    	{ CLSCHMsgID.TIME_LESS_THAN_DEFAULT.ID, new String[] { 
		"指定的時間小於允許的最小值 {0} 個小時.",
		"*Cause: An attempt to modify the retention time for targets failed because the specified time was not greater than the allowed minimum retention time.",
		"*Action: Retry, specifying a retention time that is greater than the minimum retention time."} }, 
    	{ CLSCHMsgID.SET_RETENTION_SUCCESSFUL.ID, new String[] { 
		"已順利將目標保留設為 {0} 個小時",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL.ID, new String[] { 
		"已順利調整 {0} 個目標的儲存區域大小",
		"*Cause: Status message.",
		"*Action: None."} }, 
    	{ CLSCHMsgID.WRONG_KPI_CLUSTER.ID, new String[] { 
		"指定的 KPI {0} 不支援叢集.",
		"*Cause: An attempt to run the command ''chactl query calibration'' or\n" +
		"         ''chactl calibrate'' was rejected because the specified\n" +
		"         Key Performance Indicator (KPI) was not supported for clusters.",
		"*Action: Consult the product documentation for a list of supported KPIs.\n" +
		"         Retry the command using a supported KPI."} }, 
    	{ CLSCHMsgID.WRONG_KPI_DB.ID, new String[] { 
		"指定的 KPI {0} 不支援資料庫.",
		"*Cause: An attempt to run the command ''chactl query calibration'' or\n" +
		"         ''chactl calibrate'' was rejected because the specified\n" +
		"         Key Performance Indicator (KPI) was not supported for databases.",
		"*Action: Consult the product documentation for a list of supported KPIs.\n" +
		"         Retry the command using a supported KPI."} }, 
    	{ CLSCHMsgID.INVALID_FILE_PATH.ID, new String[] { 
		"指定之檔案的路徑無效.",
		"*Cause: An attempt to execute the 'chactl' command  was rejected because\n" +
		"         the path specified in the command was invalid.",
		"*Action: Retry, specifying a valid path."} }, 
    	{ CLSCHMsgID.FILE_ALREADY_EXISTS.ID, new String[] { 
		"指定的檔案已經存在.",
		"*Cause: An attempt to execute the 'chactl' command  was rejected because\n" +
		"         the file already existed.",
		"*Action: Retry the command specifying a path name that does not correspond\n" +
		"         to an existing file."} }, 
    	{ CLSCHMsgID.FILE_EXCEPTION.ID, new String[] { 
		"無法寫入指定的檔案.",
		"*Cause: An attempt to execute the 'chactl' command  was rejected because\n" +
		"         an I/O error occured. The accompanying messages provide detailed\n" +
		"         failure information.",
		"*Action: Examine the accompanying error messages for details and retry\n" +
		"         after fixing the issues reported."} }, 
    	{ CLSCHMsgID.OS_MISMATCH.ID, new String[] { 
		"指定的模型在其他作業系統上校正",
		"*Cause: An attempt to import the specified model was rejected because it\n" +
		"         was calibrated on a different OS.",
		"*Action: Calibrate the model on the same OS as is running in the cluster to\n" +
		"         which the model will be imported, and then retry the import\n" +
		"         operation."} }, 
    	{ CLSCHMsgID.UNSUPPORTED_DB_VERSION.ID, new String[] { 
		"資料庫版本不支援監督功能.",
		"*Cause: An attempt to start monitoring a database was rejected because\n" +
		"         the database version was not supported for monitoring.",
		"*Action: Consult the product documentation for supported database versions."} }, 
    	{ CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE.ID, new String[] { 
		"無法重新調整儲存區域的大小, 因為產生的資料檔大小會超過允許的大小上限.",
		"*Cause: An attempt to execute the command 'chactl resize repository' was\n" +
		"         rejected because the requested resize would have exceeded the\n" +
		"         maximum allowed size.",
		"*Action: Retry the command after increasing the maximum datafile size."} }, 
    	{ CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA.ID, new String[] { 
		"資料檔包含的資料超出要求的重新調整大小值, 因此無法重新調整儲存區域的大小.",
		"*Cause: An attempt to run the command 'chactl resize repository' was\n" +
		"         rejected because the datafile contained data beyond the\n" +
		"         requested resize value.",
		"*Action: Contact Oracle Support Services."} }, 
    	{ CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES.ID, new String[] { 
		"資料抽樣數不足, 無法進行校正.",
		"*Cause: An attempt to run 'chactl query calibration' detected that the\n" +
		"         number of samples in the specified time intervals may not be\n" +
		"         sufficient for calibration.",
		"*Action: Retry the command specifying longer time intervals."} }, 
    	{ CLSCHMsgID.INSUFFICIENT_CALIB_DATA.ID, new String[] { 
		"資料抽樣數 {0} 小於必要的資料抽樣數 {1}.",
		"*Cause: An attempt to calibrate the model was rejected because the number\n" +
		"         of samples in the specified time intervals was not sufficient for\n" +
		"         calibration.",
		"*Action: Retry the command specifying longer time intervals."} }, 
    	{ CLSCHMsgID.MAX_MODEL.ID, new String[] { 
		"已達模型數目上限 {0}.",
		"*Cause: An attempt to calibrate the model was rejected because the maximum\n" +
		"         number of models was reached.",
		"*Action: Remove a model using the command ''chactl remove model'' and retry\n" +
		"         the calibration operation."} }, 
    	{ CLSCHMsgID.ALREADY_CALIBRATING.ID, new String[] { 
		"另一個校正階段作業正在執行中.",
		"*Cause: An attempt to calibrate the model was rejected because there was\n" +
		"         another calibration session already running.",
		"*Action: Retry the command after the other calibration has completed."} }, 
    	{ CLSCHMsgID.DUMMY.name(), new String[] { 
		"虛擬訊息",
		"原因",
		"動作"} }, 
    }; // end contents 
} // end class
