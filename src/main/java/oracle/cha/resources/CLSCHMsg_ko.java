/*
 * Supplies Korean-language texts for the cluster health analysis service and its command-line tool
 * as a Java resource bundle, keyed by identifiers taken from CLSCHMsgID. The whole table lives in
 * one static array built when the class is initialized, and getContents hands that array to the
 * ListResourceBundle machinery, which turns it into a key-to-value lookup on first use. Each value
 * is a three-element String array: a Korean message that may hold numbered placeholders such as
 * {0}, then an English cause text, then an English action text. Callers retrieve an entry by key
 * and pick the element they need, so nothing beyond the table and the accessor is involved.
 */
package oracle.cha.resources;

import java.util.ListResourceBundle;

/**
 * The "_ko" suffix on the class name is what lets ResourceBundle.getBundle pick this class when
 * the requested locale's language is Korean and the base name matches. Extending
 * ListResourceBundle means this class only supplies the pairs; key lookup, caching and the key
 * enumeration come from the superclass. Because every value is a String[] rather than a String,
 * callers must use getStringArray or getObject; calling getString on one of these keys would fail
 * with a ClassCastException.
 */
public class CLSCHMsg_ko extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this to build its lookup table, and it reads each row as a key
    * followed by its value. Lookup is by key, so the order of rows has no effect on which text a
    * caller gets. Two rows with the same key could not both be reached, because a lookup returns a
    * single value per key.
    */
   public Object[][] getContents() 
   { 
      // Returns the shared static array itself instead of building a new one, so each call costs
      // nothing and every caller sees the same object. Anything that changed an element of the
      // returned array would change the table for every later reader of this class.
      return contents; 
   }
   
   private static final Object[][] contents =
   {
        	
     {CLSCHMsgID.OCHAD_STARTED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 {0} 호스트에서 시작되었습니다.",
                   "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) was successfully\n         started.",
                   "*Action: None."}},
           	 
     {CLSCHMsgID.OCHAD_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 {0} 호스트에서 중단되었습니다. 세부정보는 {1}에 있습니다.",
                   "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted due to\n         an internal error. Check the OCHAD log file to determine the cause.",
                   "*Action: Determine whether the Oracle Cluster Health Analysis Service\n         (OCHAD) is online on the node listed in the message using the\n         ''srvctl status cha -node <node name>'' command. If OCHAD is offline,\n         restart OCHAD using the ''srvctl stop cha -node <node name> -f''\n         command followed by the ''srvctl start cha -node <node name>''\n         command. If the problem persists, contact Oracle Support Services."}},

     {CLSCHMsgID.OCHAD_CALIBRATE_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 {0} 호스트에서 조정을 실패했습니다. 세부정보는 {1}에 있습니다.",
                   "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) failed to\n         calibrate due to an internal error.",
                   "*Action: Check the OCHAD calibration log file to determine the cause.\n         If the problem persists, contact Oracle Support Services."}},

     {CLSCHMsgID.OCHAD_MONITORING_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 {2} 호스트에서 {0} {1}의 모니터링을 중단했습니다. 세부정보는 {3}에 있습니다.",
                   "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted\n         monitoring of the target due to an internal error.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.CALIBRATE_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 조정을 실패했습니다.",
                   "*Cause: This is an internal error.",
                   "*Action: Contact Oracle Support Services."}},
 
     {CLSCHMsgID.CALIBRATE_NO_DATA.ID,
      new String[]{"조정 데이터가 없습니다. 조정을 실패했습니다.",
                   "*Cause: There was no calibration data available in the specified time range.",
                   "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n         Refer to the product documentation or to the online help for\n         information about the command."}},
 
     {CLSCHMsgID.CALIBRATE_NOT_ENOUGH_DATA.ID,
      new String[]{"조정 데이터가 부족합니다. 조정을 실패했습니다.",
                   "*Cause: There was not enough calibration data available in the specified\n         time range.",
                   "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n         Refer to the product documentation or to the online help for\n         information about the command."}},
 
     {CLSCHMsgID.LOCAL_INST_ERROR.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 로컬 인스턴스 \"{0}\"에서 조정 데이터 검색을 실패했습니다.",
                   "*Cause: An error occurred while connecting to or while retrieving data from\n         the local database instance.",
                   "*Action: Take the following steps:\n         1) Examine the accompanying error messages. If possible, correct\n         the issue reported.\n         2) Check the status of the local instance of the target database\n         using the ''srvctl status database'' command. If the target\n         database is offline, issue the ''srvctl start database'' command.\n         Reissue the ''oclumon calibrate'' command from a node where an\n         instance of the target database is running.\n         3) If you are unable to determine or correct the problem, contact\n         Oracle Support Services."}},

     {CLSCHMsgID.MGMTDB_ERROR.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 Grid Infrastructure 관리 저장소 오류로 인해 실패했습니다.",
                   "*Cause: A Grid Infrastructure Management Repository error occurred.",
                   "*Action: Take the following steps:\n         1) Examine the accompanying error messages. If possible, correct\n         the issue reported.\n         2) Issue a 'srvctl status mgmtdb' command to determine the status\n         of the Grid Infrastructure Management Repository. If the Grid\n         Infrastructure Management Repository is offline, issue the\n         'srvctl start mgmtdb' command to start it. If it fails to start,\n         examine the database instance alert log to determine what\n         happened.\n         3) If you are unable to determine or correct the problem, contact\n         Oracle Support Services.\n         Target messages 2401 - 2800"}},
 
     {CLSCHMsgID.TARGET_TYPE_INVALID.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)에 부적합한 대상 유형 \"{0}\"이(가) 지정되었습니다.",
                   "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) with an invalid target type. This is an internal error.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.TARGET_NAME_IGNORED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)에 지정된 대상 이름 \"{0}\"은(는) 이 노드에서 무시됩니다.",
                   "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) with a target that was not available on this node. OCHAD\n         took no action.",
                   "*Action: No action required."}},

     {CLSCHMsgID.TARGET_ALREADY_MONITORED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 이미 \"{0}\" 대상을 모니터링하고 있습니다.",
                   "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) to monitor a target that was already being monitored. OCHAD\n         took no action.",
                   "*Action: No action required."}},

     {CLSCHMsgID.TARGET_ALREADY_STOPPED.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 \"{0}\" 대상을 모니터링하고 있지 않습니다.",
                   "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) to stop monitoring a target that was not being monitored.\n         OCHAD took no action.",
                   "*Action: No action required."}},

     {CLSCHMsgID.START_MONITORING.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 \"{0}\" 대상 모니터링 시작을 실패했습니다.",
                   "*Cause: This is an internal error.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.STOP_MONITORING.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 \"{0}\" 대상 모니터링 정지를 실패했습니다.",
                   "*Cause: This is an internal error.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.MODEL_NOT_FOUND.ID,
      new String[]{"''{0}'' 모델이 존재하지 않습니다.",
                   "*Cause: The specified model did not exist.",
                   "*Action: Issue the ''chactl config'' command to list the available models.\n         Retry the chactl command using one of the available models."}},

     {CLSCHMsgID.MODEL_IN_USE.ID,
      new String[]{"''{0}'' 모델이 모니터링에 사용되도록 구성되었습니다.",
                   "*Cause: An attempt to remove or rename a model specified one that is\n         configured to be used for monitoring.",
                   "*Action: Issue the ''chactl query model -verbose'' command to determine by\n         which target the model is currently being used. Do not remove or\n         rename the model while the model is configured to be used by any\n         target."}},

     {CLSCHMsgID.POLICY_MANAGED_NODE_MODEL.ID,
      new String[]{"서버 풀이 구성된 경우 '-node'와 '-model'을 둘 다 지정할 수 없습니다.",
                   "*Cause: A single model is used by all nodes in a server pool for a given\n         target. The request was rejected because it tried to change the\n         model for a target for a subset of nodes in the server pool.",
                   "*Action: Issue the 'srvctl monitor' command again without specifying both\n         '-node' and '-model' option for a give target."}},
 
     {CLSCHMsgID.ADMIN_MANAGED.ID,
      new String[]{"서버 풀 이름이 사용자 정의 서버 풀이 없는 클러스터에 지정되었습니다.",
                   "*Cause: An attempt was made to start or stop monitoring a target using the\n         '-serverpool' option in a cluster without user-defined server pools.",
                   "*Action: Reissue the command without a server pool name. Refer to the\n         product documentation or to the online help for information about\n         the command."}},

     {CLSCHMsgID.STATUS.ID,
      new String[]{"Oracle Cluster Health Analysis Service(OCHAD)가 \"{0}\" 대상의 상태 확인을 실패했습니다.",
                   "*Cause: This is an internal error.",
                   "*Action: Contact Oracle Support Services."}},
 
     {CLSCHMsgID.WILL_MONITOR.ID,
      new String[]{"모니터링이 사용으로 설정되어 있고 데이터베이스가 시작될 때 시작됩니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.MISSING_MANDATORY_OPTION.ID,
      new String[]{"누락된 필수 옵션: {0}",
                   "*Cause: The specified mandatory command option was missing.",
                   "*Action: Use chactl with the -help option to display option details for the command and ensure that all of the mandatory options are specified."}},

     {CLSCHMsgID.INVALID_OPTION.ID,
      new String[]{"부적합한 명령행 옵션: {0}",
                   "*Cause: An invalid command line option was specified.",
                   "*Action: Review the command inline help or documentation, and specify appropriate options."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED.ID,
      new String[]{"{0} 데이터베이스 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring the specified database failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE.ID,
      new String[]{"{1} 노드에서 {0} 데이터베이스 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring an instance of the specified database on the specified node failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED.ID,
      new String[]{"{0} 호스트 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring the specified host failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED.ID,
      new String[]{"{0} 데이터베이스 모니터 정지를 실패했습니다.",
                   "*Cause: An attempt to stop monitoring the specified database failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE.ID,
      new String[]{"{1} 노드에서 {0} 데이터베이스 모니터 정지를 실패했습니다.",
                   "*Cause: An attempt to stop monitoring an instance of the specified database on the specified node failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED.ID,
      new String[]{"{0} 호스트 모니터 정지를 실패했습니다.",
                   "*Cause: An attempt to stop monitoring the specified host failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR.ID,
      new String[]{"내부 오류로 인해 모니터링 시작 또는 정지를 실패했습니다.",
                   "*Cause: An internal error occurred during an attempt to start or stop monitoring.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.CHACTL_INTERNAL_ERROR.ID,
      new String[]{"Cluster Health Advisor 제어 유틸리티에서 예상치 않은 오류가 발생했습니다.",
                   "*Cause: An unexpected error occurred in the Cluster Health Advisor control utility.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_DBNAME.ID,
      new String[]{"모니터를 시작할 데이터베이스 이름이 누락되었습니다.",
                   "*Cause: An attempt to start monitoring a database failed because the name of the database to start monitoring was not specified.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_DBNAME.ID,
      new String[]{"모니터를 정지할 데이터베이스 이름이 누락되었습니다.",
                   "*Cause: An attempt to stop monitoring a database failed because the name of the database to stop monitoring was not specified.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_GET_STATUS_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis 서비스의 상태 검색을 실패했습니다.",
                   "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                   "*Action: Examine the accompanying error messages for details."}},
 
     {CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE.ID,
      new String[]{"{0} 노드에 대한 Oracle Cluster Health Analysis 서비스의 상태 검색을 실패했습니다.",
                   "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified nodes failed.",
                   "*Action: Examine the accompanying error messages for details, rectify the problems reported and retry. Otherwise, contact Oracle Support Services."}},
 
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER.ID,
      new String[]{"호스트 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring hosts failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL.ID,
      new String[]{"서버 풀 {0}에서 호스트 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring hosts in the specified server pool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL.ID,
      new String[]{"서버 풀 {1}에서 {0} 데이터베이스 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring the specified database on the specified server pool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER.ID,
      new String[]{"호스트 모니터 정지를 실패했습니다.",
                   "*Cause: An attempt to stop monitoring hosts failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL.ID,
      new String[]{"서버 풀 {0}에서 호스트 모니터 정지를 실패했습니다.",
                   "*Cause: An attempt to stop monitoring hosts in the specified server pool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL.ID,
      new String[]{"서버 풀 {1}에서 {0} 데이터베이스 모니터 정지를 실패했습니다.",
                   "*Cause: An attempt to stop monitoring the specified database on the specified server pool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL.ID,
      new String[]{"서버 풀 {0}에 대한 Oracle Cluster Health Analysis 서비스의 상태 검색을 실패했습니다.",
                   "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified server pool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_ACTION_REQUEST_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis 서비스에서 작업 요청을 실패했습니다.",
                   "*Cause: An attempt to request action on Oracle Cluster Health Analysis Service failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL.ID,
      new String[]{"{1} 모델을 사용하여 {0} 데이터베이스 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring the specified database using the specified model failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL.ID,
      new String[]{"{2} 모델을 사용하여 {1} 노드에서 {0} 데이터베이스 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring an instance of the specified database on the specified node using the specified model failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL.ID,
      new String[]{"{1} 모델을 사용하여 {0} 호스트 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring the specified host using the specified model failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL.ID,
      new String[]{"{0} 모델을 사용하여 호스트 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring hosts using the specified model failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL.ID,
      new String[]{"{1} 모델을 사용하여 서버 풀 {0}에서 호스트 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring hosts in the specified server pool using the specified model failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL.ID,
      new String[]{"{2} 모델을 사용하여 서버 풀 {1}에서 {0} 데이터베이스 모니터 시작을 실패했습니다.",
                   "*Cause: An attempt to start monitoring the specified database on the specified server pool using the specified model failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_1.ID,
      new String[]{"{0} 모델을 사용하여 호스트가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored using the specified model.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_2.ID,
      new String[]{"호스트가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_3.ID,
      new String[]{"{1} 모델을 사용하여 서버 풀 {0}에서 호스트가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored using the specified model.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_4.ID,
      new String[]{"서버 풀 {0}에서 호스트가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored.",
                   "*Action: No action required."}},


     {CLSCHMsgID.CHA_ALREADY_MONITORED_5.ID,
      new String[]{"{1} 모델을 사용하여 {0} 호스트가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified host was rejected because the host was already being monitored using the specified model.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_6.ID,
      new String[]{"{0} 호스트가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified host was rejected because the host was already being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_7.ID,
      new String[]{"{1} 모델을 사용하여 {0} 데이터베이스가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified database was rejected because the database was already being monitored using the specified model.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_8.ID,
      new String[]{"{0} 데이터베이스가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified database was rejected because the database was already being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_9.ID,
      new String[]{"{2} 모델을 사용하여 서버 풀 {1}에서 {0} 데이터베이스가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored using the specified model.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_10.ID,
      new String[]{"서버 풀 {1}에서 {0} 데이터베이스가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_11.ID,
      new String[]{"{2} 모델을 사용하여 {1} 호스트에서 {0} 데이터베이스가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored using the specified model.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_MONITORED_12.ID,
      new String[]{"{1} 호스트에서 {0} 데이터베이스가 이미 모니터되고 있습니다.",
                   "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_1.ID,
      new String[]{"호스트가 모니터되고 있지 않습니다.",
                   "*Cause: A request to stop monitoring hosts was rejected because the hosts were already not being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_2.ID,
      new String[]{"서버 풀 {0}에서 호스트가 모니터되고 있지 않습니다.",
                   "*Cause: A request to stop monitoring hosts in the specified server pool was rejected because the hosts were already not being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_3.ID,
      new String[]{"{0} 호스트가 모니터되고 있지 않습니다.",
                   "*Cause: A request to stop monitoring the specified host was rejected because the host was already not being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_4.ID,
      new String[]{"{0} 데이터베이스가 모니터되고 있지 않습니다.",
                   "*Cause: A request to stop monitoring the specified database was rejected because the database was already not being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_5.ID,
      new String[]{"서버 풀 {1}에서 {0} 데이터베이스가 모니터되고 있지 않습니다.",
                   "*Cause: A request to stop monitoring the specified database in the specified server pool was rejected because the database was already not being monitored.",
                   "*Action: No action required."}},

     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_6.ID,
      new String[]{"{1} 노드에서 {0} 데이터베이스가 모니터되고 있지 않습니다.",
                   "*Cause: A request to stop monitoring the specified database on the specified node was rejected because the database was already not being monitored.",
                   "*Action: No action required."}},
 
     {CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL.ID,
      new String[]{"서버 풀 {0}이(가) 내장 서버 풀이므로 대상 모니터링 시작을 실패했습니다.",
                   "*Cause: A request to start monitoring the target was rejected because the specified server pool was a built-in server pool.",
                   "*Action: Omit the server pool, or specify a server pool that is not built-in."}},

     {CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL.ID,
      new String[]{"서버 풀 {0}이(가) 내장 서버 풀이므로 대상 모니터링 정지를 실패했습니다.",
                   "*Cause: A request to stop monitoring the target was rejected because the specified server pool was a built-in server pool.",
                   "*Action: Omit the server pool, or specify a server pool that is not built-in."}},

     {CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL.ID,
      new String[]{"서버 풀 {0}이(가) 내장 서버 풀이므로 대상의 상태 검색을 실패했습니다.",
                   "*Cause: A request to retrieve the status of the target was rejected because the specified server pool was a built-in server pool.",
                   "*Action: Omit the server pool, or specify a server pool that is not built-in."}},

     {CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME.ID,
      new String[]{"공백으로 지정한 모델 이름은 부적합합니다.",
                   "*Cause: A request to start monitoring the target was rejected because the specified model name was an empty string.",
                   "*Action: Reissue the command without a model name if the user wants the target to be monitored with the current model in use, or reissue the command with an existing model name that is different from the current model in use."}},

     {CLSCHMsgID.POLICY_MANAGED_CLUSTER.ID,
      new String[]{"서버 풀이 구성된 경우 지정된 옵션 조합(-node와 -model)이 허용되지 않습니다.",
                   "*Cause: An attempt to start monitoring the target was rejected because the specified option combination, -node with -model, is not permitted when server pools are configured.",
                   "*Action: Check the specified option combination."}},

     {CLSCHMsgID.ADMIN_MANAGED_CLUSTER.ID,
      new String[]{"서버 풀이 구성되지 않은 경우 지정된 옵션(-serverpool)이 허용되지 않습니다.",
                   "*Cause: An attempt to start or stop monitoring the target was rejected because the specified option, -serverpool, is not permitted when server pools are not configured.",
                   "*Action: Check the specified option."}},

     {CLSCHMsgID.CALIBRATE_ERROR.ID,
      new String[]{"Cluster Health Advisor 모델 조정에서 내부 오류가 발생했습니다.",
                   "*Cause: An internal error occurred during Cluster Health Advisor model calibration.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.NO_DATABASE.ID,
      new String[]{"{0} 데이터베이스가 존재하지 않습니다.",
                   "*Cause: The specified database did not exist.",
                   "*Action: Specify a database that exists."}},

     {CLSCHMsgID.INVALID_NODE.ID,
      new String[]{"부적합한 노드 이름: {0}",
                   "*Cause: An attempt to calibrate the model was rejected because an invalid node name was provided.",
                   "*Action: Specify a valid node name."}},

     {CLSCHMsgID.NO_DATABASE_ON_NODE.ID,
      new String[]{"{0} 데이터베이스에는 {1} 노드에 구성된 인스턴스가 없습니다.",
                   "*Cause: The specified database had no instance configured on the specified node.",
                   "*Action: Omit the node, or specify a node on which the database has a configured instance."}},

     {CLSCHMsgID.NO_SERVERPOOL.ID,
      new String[]{"서버 풀 {0}이(가) 존재하지 않습니다.",
                   "*Cause: An attempt to calibrate the model was rejected because the specified server pool did not exist.",
                   "*Action: Specify a server pool that exists."}},

     {CLSCHMsgID.INVALID_SYNTAX.ID,
      new String[]{"부적합한 명령행 구문",
                   "*Cause: The syntax of the command was incorrect.",
                   "*Action: Examine the usage provided for this command and use the correct syntax."}},

     {CLSCHMsgID.MODEL_ALREADY_EXISTS.ID,
      new String[]{"\"{0}\" 모델이 존재합니다.",
                   "*Cause: An attempt to create the model was rejected because the model\n         already existed.",
                   "*Action: Specify a new model name or use the -force option to overwrite the\n         model."}},

     {CLSCHMsgID.MODEL_USED_FOR_MONITORING.ID,
      new String[]{"\"{0}\" 모델이 현재 모니터링에 사용됩니다.",
                   "*Cause: An attempt to calibrate the model was rejected because the model is\n         currently used for monitoring.",
                   "*Action: Stop monitoring by issuing the ''chactl unmonitor'' command before\n         calibrating."}},

     {CLSCHMsgID.MONITORING_HOST_MODEL.ID,
      new String[]{"{1} 모델을 사용하여 {0} 노드를 모니터링합니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_DB_MODEL.ID,
      new String[]{"{1} 모델을 사용하여 {0} 데이터베이스를 모니터링합니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.STATUS_ERROR.ID,
      new String[]{"Oracle Cluster Health Analysis 서비스에 오류 발생: {0}",
                   "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CLUSTER_MONITOR.ID,
      new String[]{"클러스터가 모니터됩니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_NOT_MONITOR.ID,
      new String[]{"클러스터가 모니터되지 않습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_HOST_MONITOR.ID,
      new String[]{"클러스터가 호스트에서 모니터됨: {0}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_HOST_NOT_MONITOR.ID,
      new String[]{"클러스터가 호스트에서 모니터되지 않음: {0}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_SERVER_POOL_MONITOR.ID,
      new String[]{"클러스터가 서버 풀에서 모니터됨: {0}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_SERVER_POOL_NOT_MONITOR.ID,
      new String[]{"클러스터가 서버 풀에서 모니터되지 않음: {0}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_DB_MONITOR.ID,
      new String[]{"{0} 데이터베이스가 모니터됩니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_DB_NOT_MONITOR.ID,
      new String[]{"{0} 데이터베이스가 모니터되지 않습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_DB_HOST_MONITOR.ID,
      new String[]{"{0} 데이터베이스가 호스트에서 모니터됨: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_DB_HOST_NOT_MONITOR.ID,
      new String[]{"{0} 데이터베이스가 호스트에서 모니터되지 않음: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DB_SRVPOOL_MONITOR.ID,
      new String[]{"{0} 데이터베이스가 서버 풀에서 모니터됨: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DB_SRVPOOL_NOT_MONITOR.ID,
      new String[]{"{0} 데이터베이스가 서버 풀에서 모니터되지 않음: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.HOST_HAS_MODEL.ID,
      new String[]{"{0} 호스트에 다음 속성의 {1} 모델이 있음:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.HOST_USE_MODEL.ID,
      new String[]{"{0} 호스트가 다음 속성의 {1} 모델을 사용 중임:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_SRVPOOL_USE_MODEL.ID,
      new String[]{"클러스터 서버 풀 {0}이(가) 다음 속성의 {1} 모델을 사용 중임:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLUSTER_SRVPOOL_HAS_MODEL.ID,
      new String[]{"클러스터 서버 풀 {0}에 다음 속성의 {1} 모델이 있음:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DB_HOST_USE_MODEL.ID,
      new String[]{"{1} 호스트의 {0} 데이터베이스가 다음 속성의 {2} 모델을 사용 중임:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DB_HOST_HAS_MODEL.ID,
      new String[]{"{1} 호스트의 {0} 데이터베이스에 다음 속성의 {2} 모델이 있음:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DB_SRVPOOL_USE_MODEL.ID,
      new String[]{"서버 풀 {1}의 {0} 데이터베이스가 다음 속성의 {2} 모델을 사용 중임:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DB_SRVPOOL_HAS_MODEL.ID,
      new String[]{"서버 풀 {1}의 {0} 데이터베이스에 다음 속성의 {2} 모델이 있음:",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CONFIG_BAD_OPTION.ID,
      new String[]{"'-node' 옵션을 '-db' 또는 '-serverpool' 옵션과 함께 사용할 수 없습니다.",
                   "*Cause: A 'chactl config' command specified conflicting options.",
                   "*Action: Reissue the command with the correct options."}},

     {CLSCHMsgID.CONFIG_DB_SRVPOOL_FAIL.ID,
      new String[]{"{1} 데이터베이스에 대한 서버 풀 {0} 구성 검색을 실패했습니다.",
                   "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CONFIG_DB_FAIL.ID,
      new String[]{"지정된 {0} 데이터베이스에 대한 Oracle Cluster Health Analysis 서비스 구성 검색을 실패했습니다.",
                   "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CONFIG_SRVPOOL_FAIL.ID,
      new String[]{"지정된 서버 풀 {0}에 대한 Oracle Cluster Health Analysis 서비스 구성 검색을 실패했습니다.",
                   "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CONFIG_CLUSTER_FAIL.ID,
      new String[]{"Oracle Cluster Health Analysis 서비스에 대한 클러스터 구성 검색을 실패했습니다.",
                   "*Cause: An attempt to retrieve the cluster configuration for Oracle Cluster Health Analysis Service failed.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.CONFIG_SQL_FAIL.ID,
      new String[]{"Grid Infrastructure 관리 저장소에서 정보를 검색하는 중 SQL 오류가 발생했습니다.",
                   "*Cause: An SQL error occurred while connecting to or reading from Grid Infrastructure Management Repository.",
                   "*Action: Examine the accompanying error messages for details."}},

     {CLSCHMsgID.MONITORING_HOST.ID,
      new String[]{"{0} 노드를 모니터링합니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_DB.ID,
      new String[]{"{0} 데이터베이스를 모니터링합니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.NOT_MONITORING_HOST.ID,
      new String[]{"노드를 모니터링하지 않습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.NOT_MONITORING_DB.ID,
      new String[]{"{0} 데이터베이스를 모니터링하지 않습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.NOT_MONITORING_DBS.ID,
      new String[]{"데이터베이스를 모니터링하지 않습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_DB_INST_MODEL.ID,
      new String[]{"{2} 모델을 사용하여 {0} 데이터베이스, {1} 인스턴스를 모니터링합니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_INST_NODE.ID,
      new String[]{"{1} 노드에서 {0} 인스턴스를 모니터링합니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_DATABASE.ID,
      new String[]{"데이터베이스가 모니터링됨: {0}",
                   "*Cause: Config message",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_NO_DATABASE.ID,
      new String[]{"현재 모니터링에 대해 사용으로 설정된 데이터베이스가 없습니다.",
                   "*Cause: Config message",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_ENABLED.ID,
      new String[]{"모니터: 사용",
                   "*Cause: Config message",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_DISABLED.ID,
      new String[]{"모니터: 사용 안함",
                   "*Cause: Config message",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_MODEL.ID,
      new String[]{"모델: {0}",
                   "*Cause: Config message",
                   "*Action: None."}},

     {CLSCHMsgID.MONITORING_MODELS.ID,
      new String[]{"모델: {0}",
                   "*Cause: Query message",
                   "*Action: None."}},

     {CLSCHMsgID.NO_MODEL_FOUND.ID,
      new String[]{"모델을 찾을 수 없습니다.",
                   "*Cause: An attempt to query models failed because no models existed in the database. This is an internal error.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.NO_INCIDENT.ID,
      new String[]{"비정상적인 장애를 찾을 수 없습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.DETECTED.ID,
      new String[]{"감지됨",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.CLEARED.ID,
      new String[]{"지워짐",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.BASE_MODEL.ID,
      new String[]{"기본 모델을 제거하거나 이름을 바꾸려는 부적합한 시도입니다.",
                   "*Cause: An attempt to remove or rename a base model was rejected.",
                   "*Action: Reconsider the need for the request, or specify a model that is not a base model."}},

     {CLSCHMsgID.DUMPED_STATS.ID,
      new String[]{"CHA 통계를 \"{0}\" 위치에 성공적으로 덤프했습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},
     
     {CLSCHMsgID.START_END_DATE.ID,
      new String[]{"덤프에 대한 시작 및 종료 시간이 충돌합니다.",
                   "*Cause: The specified end date and time for a CHA dump was not later than the start date and time.",
                   "*Action: Specify a dump end date and time later than the start date and time."}},

     {CLSCHMsgID.NO_DATA_EXIST.ID,
      new String[]{"시작 시간 {0} 및 종료 시간 {1} 사이에 데이터가 존재하지 않습니다.",
                   "*Cause: A query calibration command specified a time range in which no data existed in the database.",
                   "*Action: Specify a time range with existing data."}},
     
     {CLSCHMsgID.NO_DATASET_EXIST.ID,
      new String[]{"''dataset'' {0}을(를) 찾을 수 없습니다.",
                   "*Cause: A query calibration command specified an unknown ''dataset'' name.",
                   "*Action: Specify a known ''dataset'' name."}},

     {CLSCHMsgID.INVALID_SYNTAX_PART.ID,
      new String[]{"''{0}''에 부적합한 명령행 구문이 있습니다.",
                   "*Cause: The syntax of the command was incorrect.",
                   "*Action: Examine the usage provided for this command and retry using correct syntax."}},
     
     {CLSCHMsgID.START_END_TIME.ID,
      new String[]{"시작 시간 {0}이(가) 종료 시간 {1}보다 이전이 아닙니다.",
                   "*Cause: Specified end time was earlier than the start time.",
                   "*Action: Retry, specifying an end time that is later than the start time."}},

     {CLSCHMsgID.NO_DATA_EXIST_TABLE.ID,
      new String[]{"모니터된 데이터가 데이터베이스에 존재하지 않습니다.",
                   "*Cause: A query calibration command was executed when there was no monitored data in the database.",
                   "*Action: Monitor the target for some time and then retry the command."}},
     
     {CLSCHMsgID.TIME_LESS_THAN_DEFAULT.ID,
      new String[]{"지정된 시간이 허용되는 최소 {0}시간보다 작습니다.",
                   "*Cause: An attempt to modify the retention time for targets failed because the specified time was not greater than the allowed minimum retention time.",
                   "*Action: Retry, specifying a retention time that is greater than the minimum retention time."}},

     {CLSCHMsgID.SET_RETENTION_SUCCESSFUL.ID,
      new String[]{"대상 보존이 성공적으로 {0}시간으로 설정되었습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},

     {CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL.ID,
      new String[]{"{0} 대상에 대한 저장소의 크기가 성공적으로 조정되었습니다.",
                   "*Cause: Status message.",
                   "*Action: None."}},
     
     {CLSCHMsgID.WRONG_KPI_CLUSTER.ID,
      new String[]{"지정된 KPI {0}은(는) 클러스터에 대해 지원되지 않습니다.",
                   "*Cause: An attempt to run the command ''chactl query calibration'' or\n         ''chactl calibrate'' was rejected because the specified\n         Key Performance Indicator (KPI) was not supported for clusters.",
                   "*Action: Consult the product documentation for a list of supported KPIs.\n         Retry the command using a supported KPI."}},
 
     {CLSCHMsgID.WRONG_KPI_DB.ID,
      new String[]{"지정된 KPI {0}은(는) 데이터베이스에 대해 지원되지 않습니다.",
                   "*Cause: An attempt to run the command ''chactl query calibration'' or\n         ''chactl calibrate'' was rejected because the specified\n         Key Performance Indicator (KPI) was not supported for databases.",
                   "*Action: Consult the product documentation for a list of supported KPIs.\n         Retry the command using a supported KPI."}},

     {CLSCHMsgID.INVALID_FILE_PATH.ID,
      new String[]{"지정된 파일에 대한 경로가 부적합합니다.",
                   "*Cause: An attempt to execute the 'chactl' command  was rejected because\n         the path specified in the command was invalid.",
                   "*Action: Retry, specifying a valid path."}},
     
     {CLSCHMsgID.FILE_ALREADY_EXISTS.ID,
      new String[]{"지정된 파일이 존재합니다.",
                   "*Cause: An attempt to execute the 'chactl' command  was rejected because\n         the file already existed.",
                   "*Action: Retry the command specifying a path name that does not correspond\n         to an existing file."}},
     
     {CLSCHMsgID.FILE_EXCEPTION.ID,
      new String[]{"지정된 파일에 쓸 수 없습니다.",
                   "*Cause: An attempt to execute the 'chactl' command  was rejected because\n         an I/O error occured. The accompanying messages provide detailed\n         failure information.",
                   "*Action: Examine the accompanying error messages for details and retry\n         after fixing the issues reported."}},

     {CLSCHMsgID.OS_MISMATCH.ID,
      new String[]{"지정된 모델이 다른 OS에서 조정되었습니다.",
                   "*Cause: An attempt to import the specified model was rejected because it\n         was calibrated on a different OS.",
                   "*Action: Calibrate the model on the same OS as is running in the cluster to\n         which the model will be imported, and then retry the import\n         operation."}},

     {CLSCHMsgID.UNSUPPORTED_DB_VERSION.ID,
      new String[]{"데이터베이스 버전의 모니터링이 지원되지 않습니다.",
                   "*Cause: An attempt to start monitoring a database was rejected because\n         the database version was not supported for monitoring.",
                   "*Action: Consult the product documentation for supported database versions."}},

     {CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE.ID,
      new String[]{"생성되는 데이터 파일 크기가 허용된 최대 크기를 초과하므로 저장소 크기를 조정할 수 없습니다.",
                   "*Cause: An attempt to execute the command 'chactl resize repository' was\n         rejected because the requested resize would have exceeded the\n         maximum allowed size.",
                   "*Action: Retry the command after increasing the maximum datafile size."}},
     
     {CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA.ID,
      new String[]{"데이터 파일에 요청된 크기 조정 값을 초과하는 데이터가 포함되어 있으므로 저장소 크기를 조정할 수 없습니다.",
                   "*Cause: An attempt to run the command 'chactl resize repository' was\n         rejected because the datafile contained data beyond the\n         requested resize value.",
                   "*Action: Contact Oracle Support Services."}},

     {CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES.ID,
      new String[]{"데이터 샘플 수가 조정에 부족할 수 있습니다.",
                   "*Cause: An attempt to run 'chactl query calibration' detected that the\n         number of samples in the specified time intervals may not be\n         sufficient for calibration.",
                   "*Action: Retry the command specifying longer time intervals."}},
     
     {CLSCHMsgID.INSUFFICIENT_CALIB_DATA.ID,
      new String[]{"데이터 샘플 수 {0}이(가) 필요한 데이터 샘플 수 {1}보다 작습니다.",
                   "*Cause: An attempt to calibrate the model was rejected because the number\n         of samples in the specified time intervals was not sufficient for\n         calibration.",
                   "*Action: Retry the command specifying longer time intervals."}},

     {CLSCHMsgID.MAX_MODEL.ID,
      new String[]{"최대 모델 수 {0}에 도달했습니다.",
                   "*Cause: An attempt to calibrate the model was rejected because the maximum\n         number of models was reached.",
                   "*Action: Remove a model using the command ''chactl remove model'' and retry\n         the calibration operation."}},
     
     {CLSCHMsgID.ALREADY_CALIBRATING.ID,
      new String[]{"다른 조정 세션이 실행 중입니다.",
                   "*Cause: An attempt to calibrate the model was rejected because there was\n         another calibration session already running.",
                   "*Action: Retry the command after the other calibration has completed."}},

     {CLSCHMsgID.DUMMY.name(),
        new String []{"더미 메시지","원인","조치"}},  
   };

}
