/*
 * Supplies the text of the cluster health analysis service and control-utility messages as a Java
 * resource bundle, keyed by message identifiers taken from CLSCHMsgID. All entries sit in one
 * static table, and the only method returns that table to the inherited ListResourceBundle lookup
 * logic. When the bundle is queried for a key, the inherited code returns the three-string array
 * stored for it: the message pattern, its cause text and its action text. The class name has no
 * locale suffix, so ResourceBundle.getBundle resolves this class as the base bundle that any
 * locale-specific variants of the same family fall back to.
 */
package oracle.cha.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the shared static table, so every instance returns the same
 * contents. The inherited ListResourceBundle code asks getContents for the pairs on first lookup,
 * builds its key-to-value map from them, and answers later getObject calls from that map. A key
 * missing from the table leads getObject to search the parent bundle and then to throw
 * MissingResourceException.
 */
public class CLSCHMsg extends ListResourceBundle
{

  /**
   * Each row is a key and value pair: the key is a message identifier string, and the value is a
   * String array of exactly three elements. Index 0 is the user-facing pattern with MessageFormat
   * placeholders {0}, {1} and so on, index 1 the cause and index 2 the action. Continuation lines
   * start after a newline with nine spaces, which lines them up under the label text. When a
   * pattern goes through MessageFormat, a doubled single quote prints as one quote; for example,
   * MODEL_NOT_FOUND formatted with "m1" gives: The model 'm1' does not exist.
   */
  private static final Object[][] contents = {
    {CLSCHMsgID.OCHAD_STARTED.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) started on host {0}.",
         "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) was successfully\n" +
         "         started.",
         "*Action: None."}},
    {CLSCHMsgID.OCHAD_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) aborted on host {0}. Details in {1}.",
         "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted due to\n" +
         "         an internal error. Check the OCHAD log file to determine the cause.",
         "*Action: Determine whether the Oracle Cluster Health Analysis Service\n" +
         "         (OCHAD) is online on the node listed in the message using the\n" +
         "         ''srvctl status cha -node <node name>'' command. If OCHAD is offline,\n" +
         "         restart OCHAD using the ''srvctl stop cha -node <node name> -f''\n" +
         "         command followed by the ''srvctl start cha -node <node name>''\n" +
         "         command. If the problem persists, contact Oracle Support Services."}
    },
    {CLSCHMsgID.OCHAD_CALIBRATE_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) failed to calibrate on host {0}. Details in {1}.",
         "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) failed to\n" +
         "         calibrate due to an internal error.",
         "*Action: Check the OCHAD calibration log file to determine the cause.\n" +
         "         If the problem persists, contact Oracle Support Services."}
    },
    {CLSCHMsgID.OCHAD_MONITORING_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) aborted monitoring of {0} {1} on host {2}. Details in {3}.",
         "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted\n" +
         "         monitoring of the target due to an internal error.",
         "*Action: Contact Oracle Support Services."}
    },
    {CLSCHMsgID.OCHAD_MIN_RETENTION.ID,
      new String[]{"The available retention time is below the minimum {0} hours. Oracle Cluster Health Analysis Service (OCHAD) is stopping monitoring of all databases.",
         "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) stopped\n" +
         "         monitoring all databases because the available retention time\n" +
         "         was below the allowed minimum retention time.",
         "*Action: Restart monitoring fewer databases or increase the repository size\n" +
         "         by using the command ''chactl resize repository'' and restart\n" +
         "         monitoring the databases. To restart monitoring a database, use the\n" +
         "         command ''chactl monitor database''."}
    },

    {CLSCHMsgID.CALIBRATE_FAILED.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) failed to calibrate.",
         "*Cause: This is an internal error.",
         "*Action: Contact Oracle Support Services."}},
    {CLSCHMsgID.CALIBRATE_NO_DATA.ID,
      new String[]{"There is no calibration data. Calibration failed.",
         "*Cause: There was no calibration data available in the specified time range.",
         "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n" +
         "         Refer to the product documentation or to the online help for\n" +
         "         information about the command."}},
    {CLSCHMsgID.CALIBRATE_NOT_ENOUGH_DATA.ID,
      new String[]{"There is not enough calibration data. Calibration failed.",
         "*Cause: There was not enough calibration data available in the specified\n" +
         "         time range.",
         "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n" +
         "         Refer to the product documentation or to the online help for\n" +
         "         information about the command."}},
    {CLSCHMsgID.LOCAL_INST_ERROR.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) failed to retrieve calibration data from the local instance \"{0}\".",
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
         "         Oracle Support Services."}},
    {CLSCHMsgID.MGMTDB_ERROR.ID,
      new String[]{"Oracle Cluster Health Analysis Service (OCHAD) failed due to a Grid Infrastructure Management Repository error.",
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
         "         Target messages 2401 - 2800"}},
    {CLSCHMsgID.TARGET_TYPE_INVALID.ID,
      new String[]{"An invalid target type \"{0}\" was specified to the Oracle Cluster Health Analysis Service (OCHAD).",
         "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
         "         (OCHAD) with an invalid target type. This is an internal error.",
         "*Action: Contact Oracle Support Services."}},
    {CLSCHMsgID.TARGET_NAME_IGNORED.ID,
      new String[]{"The target name \"{0}\" specified to the Oracle Cluster Health Analysis Service (OCHAD) will be ignored on this node.",
         "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
         "         (OCHAD) with a target that was not available on this node. OCHAD\n" +
         "         took no action.",
         "*Action: No action required."}},
    {CLSCHMsgID.TARGET_ALREADY_MONITORED.ID,
      new String[]{"The Oracle Cluster Health Analysis Service (OCHAD) is already monitoring target \"{0}\".",
         "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
         "         (OCHAD) to monitor a target that was already being monitored. OCHAD\n" +
         "         took no action.",
         "*Action: No action required."}},
    {CLSCHMsgID.TARGET_ALREADY_STOPPED.ID,
      new String[]{"The Oracle Cluster Health Analysis Service (OCHAD) is not monitoring target \"{0}\".",
         "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
         "         (OCHAD) to stop monitoring a target that was not being monitored.\n" +
         "         OCHAD took no action.",
         "*Action: No action required."}},
    {CLSCHMsgID.START_MONITORING.ID,
      new String[]{"The Oracle Cluster Health Analysis Service (OCHAD) failed to start monitoring target \"{0}\".",
         "*Cause: This is an internal error.",
         "*Action: Contact Oracle Support Services."}},
    {CLSCHMsgID.STOP_MONITORING.ID,
      new String[]{"The Oracle Cluster Health Analysis Service (OCHAD) failed to stop monitoring target \"{0}\".",
         "*Cause: This is an internal error.",
         "*Action: Contact Oracle Support Services."}},
    {CLSCHMsgID.MODEL_NOT_FOUND.ID,
      new String[]{"The model ''{0}'' does not exist.",
         "*Cause: The specified model did not exist.",
         "*Action: Issue the ''chactl config'' command to list the available models.\n" +
         "         Retry the chactl command using one of the available models."}},
    {CLSCHMsgID.MODEL_IN_USE.ID,
      new String[]{"The model ''{0}'' is configured to be used for monitoring.",
         "*Cause: An attempt to remove or rename a model specified one that is\n" +
         "         configured to be used for monitoring.",
         "*Action: Issue the ''chactl query model -verbose'' command to determine by\n" +
         "         which target the model is currently being used. Do not remove or\n" +
         "         rename the model while the model is configured to be used by any\n" +
         "         target."}},
    {CLSCHMsgID.POLICY_MANAGED_NODE_MODEL.ID,
      new String[]{"Cannot specify both '-node' and '-model' when server pools are configured.",
         "*Cause: A single model is used by all nodes in a server pool for a given\n" +
         "         target. The request was rejected because it tried to change the\n" +
         "         model for a target for a subset of nodes in the server pool.",
         "*Action: Issue the 'srvctl monitor' command again without specifying both\n" +
         "         '-node' and '-model' option for a give target."}},
    {CLSCHMsgID.ADMIN_MANAGED.ID,
      new String[]{"server pool name specified in a cluster without user-defined server pools",
         "*Cause: An attempt was made to start or stop monitoring a target using the\n" +
         "         '-serverpool' option in a cluster without user-defined server pools.",
         "*Action: Reissue the command without a server pool name. Refer to the\n" +
         "         product documentation or to the online help for information about\n" +
         "         the command."}},
    {CLSCHMsgID.STATUS.ID,
      new String[]{"The Oracle Cluster Health Analysis Service (OCHAD) failed to determine status of target \"{0}\".",
         "*Cause: This is an internal error.",
         "*Action: Contact Oracle Support Services."}},
    {CLSCHMsgID.WILL_MONITOR.ID,
      new String[]{"Monitoring is enabled and will start when the database starts up.",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MODEL_VERSION.ID,
      new String[]{"The model version {0} is incompatible with the CHA software version {1}.",
         "*Cause: An attempt to use the indicated model version was rejected because\n" +
         "         it was incompatible with the indicated Cluster Health Advisor (CHA)\n" +
         "         version.",
         "*Action: Recalibrate the model using the command ''chactl calibrate''."}},

    /***************************************
     * chactl messages
     **************************************/

     {CLSCHMsgID.MISSING_MANDATORY_OPTION.ID,
       new String[]{"missing mandatory option: {0}",
          "*Cause: The specified mandatory command option was missing.",
          "*Action: Use chactl with the -help option to display option details for the command and ensure that all of the mandatory options are specified."}},
     {CLSCHMsgID.INVALID_OPTION.ID,
       new String[]{"invalid command line option: {0}",
          "*Cause: An invalid command line option was specified.",
          "*Action: Review the command inline help or documentation, and specify appropriate options."}},
     {CLSCHMsgID.CHA_MONITOR_DB_FAILED.ID,
       new String[]{"failed to start monitoring database {0}",
          "*Cause: An attempt to start monitoring the specified database failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE.ID,
       new String[]{"failed to start monitoring database {0} on node {1}",
          "*Cause: An attempt to start monitoring an instance of the specified database on the specified node failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED.ID,
       new String[]{"failed to start monitoring host {0}",
          "*Cause: An attempt to start monitoring the specified host failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED.ID,
       new String[]{"failed to stop monitoring database {0}",
          "*Cause: An attempt to stop monitoring the specified database failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE.ID,
       new String[]{"failed to stop monitoring database {0} on node {1}",
          "*Cause: An attempt to stop monitoring an instance of the specified database on the specified node failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED.ID,
       new String[]{"failed to stop monitoring host {0}",
          "*Cause: An attempt to stop monitoring the specified host failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR.ID,
       new String[]{"failed to start or stop monitoring due to an internal error",
          "*Cause: An internal error occurred during an attempt to start or stop monitoring.",
          "*Action: Contact Oracle Support Services."}},
     {CLSCHMsgID.CHACTL_INTERNAL_ERROR.ID,
       new String[]{"An unexpected error occurred in Cluster Health Advisor control utility.",
          "*Cause: An unexpected error occurred in the Cluster Health Advisor control utility.",
          "*Action: Contact Oracle Support Services."}},
      {CLSCHMsgID.CHA_MONITOR_DB_FAILED_DBNAME.ID,
        new String[]{"Database name to start monitoring is missing.",
           "*Cause: An attempt to start monitoring a database failed because the name of the database to start monitoring was not specified.",
           "*Action: Examine the accompanying error messages for details."}},
      {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_DBNAME.ID,
        new String[]{"Database name to stop monitoring is missing.",
           "*Cause: An attempt to stop monitoring a database failed because the name of the database to stop monitoring was not specified.",
           "*Action: Examine the accompanying error messages for details."}},
      {CLSCHMsgID.CHA_GET_STATUS_FAILED.ID,
        new String[]{"failed to retrieve the status of Oracle Cluster Health Analysis Service",
           "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
           "*Action: Examine the accompanying error messages for details."}},
      {CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE.ID,
        new String[]{"failed to retrieve the status of Oracle Cluster Health Analysis Service for nodes {0}",
           "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified nodes failed.",
           "*Action: Examine the accompanying error messages for details, rectify the problems reported and retry. Otherwise, contact Oracle Support Services."}},
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER.ID,
       new String[]{"failed to start monitoring hosts",
          "*Cause: An attempt to start monitoring hosts failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL.ID,
       new String[]{"failed to start monitoring hosts in server pool {0}",
          "*Cause: An attempt to start monitoring hosts in the specified server pool failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL.ID,
       new String[]{"failed to start monitoring database {0} on server pool {1}",
          "*Cause: An attempt to start monitoring the specified database on the specified server pool failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER.ID,
       new String[]{"failed to stop monitoring hosts",
          "*Cause: An attempt to stop monitoring hosts failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL.ID,
       new String[]{"failed to stop monitoring hosts in server pool {0}",
          "*Cause: An attempt to stop monitoring hosts in the specified server pool failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL.ID,
       new String[]{"failed to stop monitoring database {0} on server pool {1}",
          "*Cause: An attempt to stop monitoring the specified database on the specified server pool failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL.ID,
       new String[]{"failed to retrieve the status of Oracle Cluster Health Analysis Service for server pool {0}",
          "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified server pool failed.",
          "*Action: Examine the accompanying error messages for details."}},
    {CLSCHMsgID.CHA_ACTION_REQUEST_FAILED.ID,
      new String[]{"failed to request action on Oracle Cluster Health Analysis Service",
         "*Cause: An attempt to request action on Oracle Cluster Health Analysis Service failed.",
         "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL.ID,
       new String[]{"failed to start monitoring database {0} using model {1}",
          "*Cause: An attempt to start monitoring the specified database using the specified model failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL.ID,
       new String[]{"failed to start monitoring database {0} on node {1} using model {2}",
          "*Cause: An attempt to start monitoring an instance of the specified database on the specified node using the specified model failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL.ID,
       new String[]{"failed to start monitoring host {0} using model {1}",
          "*Cause: An attempt to start monitoring the specified host using the specified model failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL.ID,
       new String[]{"failed to start monitoring hosts using model {0}",
          "*Cause: An attempt to start monitoring hosts using the specified model failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL.ID,
        new String[]{"failed to start monitoring hosts in server pool {0} using model {1}",
           "*Cause: An attempt to start monitoring hosts in the specified server pool using the specified model failed.",
           "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL.ID,
       new String[]{"failed to start monitoring database {0} on server pool {1} using model {2}",
          "*Cause: An attempt to start monitoring the specified database on the specified server pool using the specified model failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_1.ID,
       new String[]{"Hosts are already being monitored using model {0}.",
          "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored using the specified model.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_2.ID,
       new String[]{"Hosts are already being monitored.",
          "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_3.ID,
       new String[]{"Hosts in server pool {0} are already being monitored using model {1}.",
          "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored using the specified model.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_4.ID,
       new String[]{"Hosts in server pool {0} are already being monitored.",
          "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_5.ID,
       new String[]{"Host {0} is already being monitored using model {1}.",
          "*Cause: A request to monitor the specified host was rejected because the host was already being monitored using the specified model.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_6.ID,
       new String[]{"Host {0} is already being monitored.",
          "*Cause: A request to monitor the specified host was rejected because the host was already being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_7.ID,
       new String[]{"Database {0} is already being monitored using model {1}.",
          "*Cause: A request to monitor the specified database was rejected because the database was already being monitored using the specified model.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_8.ID,
       new String[]{"Database {0} is already being monitored.",
          "*Cause: A request to monitor the specified database was rejected because the database was already being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_9.ID,
       new String[]{"Database {0} is already being monitored in server pool {1} using model {2}.",
          "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored using the specified model.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_10.ID,
       new String[]{"Database {0} is already being monitored in server pool {1}.",
          "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_11.ID,
       new String[]{"Database {0} is already being monitored on host {1} using model {2}.",
          "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored using the specified model.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_MONITORED_12.ID,
       new String[]{"Database {0} is already being monitored on host {1}.",
          "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_1.ID,
       new String[]{"Hosts are not being monitored.",
          "*Cause: A request to stop monitoring hosts was rejected because the hosts were already not being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_2.ID,
       new String[]{"Hosts in server pool {0} are not being monitored.",
          "*Cause: A request to stop monitoring hosts in the specified server pool was rejected because the hosts were already not being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_3.ID,
       new String[]{"Host {0} is not being monitored.",
          "*Cause: A request to stop monitoring the specified host was rejected because the host was already not being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_4.ID,
       new String[]{"Database {0} is not being monitored.",
          "*Cause: A request to stop monitoring the specified database was rejected because the database was already not being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_5.ID,
       new String[]{"Database {0} is not being monitored in server pool {1}.",
          "*Cause: A request to stop monitoring the specified database in the specified server pool was rejected because the database was already not being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_ALREADY_UNMONITORED_6.ID,
       new String[]{"Database {0} is not being monitored on node {1}.",
          "*Cause: A request to stop monitoring the specified database on the specified node was rejected because the database was already not being monitored.",
          "*Action: No action required."}},
     {CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL.ID,
       new String[]{"failed to start monitoring the target because server pool {0} is a built-in server pool",
          "*Cause: A request to start monitoring the target was rejected because the specified server pool was a built-in server pool.",
          "*Action: Omit the server pool, or specify a server pool that is not built-in."}},
     {CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL.ID,
       new String[]{"failed to stop monitoring the target because server pool {0} is a built-in server pool",
          "*Cause: A request to stop monitoring the target was rejected because the specified server pool was a built-in server pool.",
          "*Action: Omit the server pool, or specify a server pool that is not built-in."}},
     {CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL.ID,
       new String[]{"failed to retrieve the status of the target because server pool {0} is a built-in server pool",
          "*Cause: A request to retrieve the status of the target was rejected because the specified server pool was a built-in server pool.",
          "*Action: Omit the server pool, or specify a server pool that is not built-in."}},
     {CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME.ID,
       new String[]{"invalid empty model name specified",
          "*Cause: A request to start monitoring the target was rejected because the specified model name was an empty string.",
          "*Action: Reissue the command without a model name if the user wants the target to be monitored with the current model in use, or reissue the command with an existing model name that is different from the current model in use."}},
     {CLSCHMsgID.POLICY_MANAGED_CLUSTER.ID,
       new String[]{"The specified option combination, -node with -model, is not permitted when server pools are configured.",
          "*Cause: An attempt to start monitoring the target was rejected because the specified option combination, -node with -model, is not permitted when server pools are configured.",
          "*Action: Check the specified option combination."}},
      {CLSCHMsgID.ADMIN_MANAGED_CLUSTER.ID,
        new String[]{"The specified option, -serverpool, is not permitted when server pools are not configured.",
           "*Cause: An attempt to start or stop monitoring the target was rejected because the specified option, -serverpool, is not permitted when server pools are not configured.",
           "*Action: Check the specified option."}},

     {CLSCHMsgID.CALIBRATE_ERROR.ID,
       new String[]{"An internal error occurred in Cluster Health Advisor model calibration.",
          "*Cause: An internal error occurred during Cluster Health Advisor model calibration.",
          "*Action: Contact Oracle Support Services."}},
     {CLSCHMsgID.NO_DATABASE.ID,
       new String[]{"Database {0} does not exist.",
          "*Cause: The specified database did not exist.",
          "*Action: Specify a database that exists."}},
     {CLSCHMsgID.INVALID_NODE.ID,
       new String[]{"invalid node name: {0}",
          "*Cause: An attempt to calibrate the model was rejected because an invalid node name was provided.",
          "*Action: Specify a valid node name."}},
     {CLSCHMsgID.NO_DATABASE_ON_NODE.ID,
       new String[]{"Database {0} has no instance configured on node {1}.",
          "*Cause: The specified database had no instance configured on the specified node.",
          "*Action: Omit the node, or specify a node on which the database has a configured instance."}},
     {CLSCHMsgID.NO_SERVERPOOL.ID,
       new String[]{"Server pool {0} does not exist.",
          "*Cause: An attempt to calibrate the model was rejected because the specified server pool did not exist.",
          "*Action: Specify a server pool that exists."}},

    {CLSCHMsgID.INVALID_SYNTAX.ID,
      new String[]{"invalid command line syntax",
         "*Cause: The syntax of the command was incorrect.",
         "*Action: Examine the usage provided for this command and use the correct syntax."}},
    {CLSCHMsgID.MODEL_ALREADY_EXISTS.ID,
      new String[]{"The model \"{0}\" already exists.",
         "*Cause: An attempt to create the model was rejected because the model\n" +
         "         already existed.",
         "*Action: Specify a new model name or use the -force option to overwrite the\n" +
         "         model."}},
   {CLSCHMsgID.MODEL_USED_FOR_MONITORING.ID,
     new String[]{"The model \"{0}\" is currently used for monitoring.",
        "*Cause: An attempt to calibrate the model was rejected because the model is\n" +
        "         currently used for monitoring.",
        "*Action: Stop monitoring by issuing the ''chactl unmonitor'' command before\n" +
        "         calibrating."}},
    {CLSCHMsgID.MONITORING_HOST_MODEL.ID,
      new String[]{"monitoring nodes {0} using model {1}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_DB_MODEL.ID,
      new String[]{"monitoring database {0} using model {1}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.STATUS_ERROR.ID,
      new String[]{"Oracle Cluster Health Analysis Service encountered errors: {0}",
         "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
         "*Action: Examine the accompanying error messages for details."}},
    {CLSCHMsgID.CLUSTER_MONITOR.ID,
         new String[]{"The cluster is monitored.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_NOT_MONITOR.ID,
         new String[]{"The cluster is not monitored.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_HOST_MONITOR.ID,
         new String[]{"The cluster is monitored on hosts: {0}.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_HOST_NOT_MONITOR.ID,
         new String[]{"The cluster is not monitored on hosts: {0}.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_SERVER_POOL_MONITOR.ID,
         new String[]{"The cluster is monitored on server pools: {0}.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_SERVER_POOL_NOT_MONITOR.ID,
         new String[]{"The cluster is not monitored on server pools: {0}.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_DB_MONITOR.ID,
         new String[]{"The database {0} is monitored.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_DB_NOT_MONITOR.ID,
         new String[]{"The database {0} is not monitored.",
                      "*Cause: Status message.",
                      "*Action: None."}},
    {CLSCHMsgID.CLUSTER_DB_HOST_MONITOR.ID,
      new String[]{"Database {0} is monitored on hosts: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},
    {CLSCHMsgID.CLUSTER_DB_HOST_NOT_MONITOR.ID,
      new String[]{"Database {0} is not monitored on hosts: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},
    {CLSCHMsgID.DB_SRVPOOL_MONITOR.ID,
      new String[]{"Database {0} is monitored on server pools: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},
    {CLSCHMsgID.DB_SRVPOOL_NOT_MONITOR.ID,
      new String[]{"Database {0} is not monitored on server pools: {1}.",
                   "*Cause: Status message.",
                   "*Action: None."}},
    {CLSCHMsgID.HOST_HAS_MODEL.ID,
      new String[]{"Host {0} has the model {1} with the following attributes:",
                   "*Cause: Status message.",
                   "*Action: None."}},
    {CLSCHMsgID.HOST_USE_MODEL.ID,
      new String[]{"Host {0} is using the model {1} with the following attributes:",
                   "*Cause: Status message.",
                   "*Action: None."}},
     {CLSCHMsgID.CLUSTER_SRVPOOL_USE_MODEL.ID,
       new String[]{"Cluster server pool {0} is using the model {1} with the following attributes:",
                    "*Cause: Status message.",
                    "*Action: None."}},
     {CLSCHMsgID.CLUSTER_SRVPOOL_HAS_MODEL.ID,
       new String[]{"Cluster server pool {0} has the model {1} with the following attributes:",
                    "*Cause: Status message.",
                    "*Action: None."}},
     {CLSCHMsgID.DB_HOST_USE_MODEL.ID,
       new String[]{"Database {0} on host {1} is using the model {2} with the following attributes:",
                     "*Cause: Status message.",
                     "*Action: None."}},
     {CLSCHMsgID.DB_HOST_HAS_MODEL.ID,
       new String[]{"Database {0} on host {1} has model {2} with the following attributes:",
                    "*Cause: Status message.",
                    "*Action: None."}},
     {CLSCHMsgID.DB_SRVPOOL_USE_MODEL.ID,
       new String[]{"Database {0} on server pool {1} is using model {2} with the following attributes:",
                    "*Cause: Status message.",
                    "*Action: None."}},
     {CLSCHMsgID.DB_SRVPOOL_HAS_MODEL.ID,
       new String[]{"Database {0} on server pool {1} has model {2} with the following attributes:",
                    "*Cause: Status message.",
                    "*Action: None."}},

    {CLSCHMsgID.CONFIG_BAD_OPTION.ID,
      new String[]{"Option '-node' cannot be used with option '-db' or '-serverpool'.",
         "*Cause: A 'chactl config' command specified conflicting options.",
         "*Action: Reissue the command with the correct options."}}, 
    {CLSCHMsgID.CONFIG_DB_SRVPOOL_FAIL.ID,
      new String[]{"failed to retrieve server pool {0} configuration for the database {1}",
         "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
         "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CONFIG_DB_FAIL.ID,
       new String[]{"failed to retrieve Oracle Cluster Health Analysis Service configuration for the specified database {0}",
          "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CONFIG_SRVPOOL_FAIL.ID,
       new String[]{"failed to retrieve Oracle Cluster Health Analysis Service configuration for the specified server pool {0}",
          "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CONFIG_CLUSTER_FAIL.ID,
       new String[]{"failed to retrieve the cluster configuration for Oracle Cluster Health Analysis Service",
          "*Cause: An attempt to retrieve the cluster configuration for Oracle Cluster Health Analysis Service failed.",
          "*Action: Examine the accompanying error messages for details."}},
     {CLSCHMsgID.CONFIG_SQL_FAIL.ID,
       new String[]{"A SQL error occurred while retrieving information from Grid Infrastructure Management Repository.",
          "*Cause: An SQL error occurred while connecting to or reading from Grid Infrastructure Management Repository.",
          "*Action: Examine the accompanying error messages for details."}},

    {CLSCHMsgID.MONITORING_HOST.ID,
      new String[]{"monitoring nodes {0}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_DB.ID,
      new String[]{"monitoring databases {0}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.NOT_MONITORING_HOST.ID,
      new String[]{"not monitoring nodes",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.NOT_MONITORING_DB.ID,
      new String[]{"not monitoring database {0}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.NOT_MONITORING_DBS.ID,
      new String[]{"not monitoring databases",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_DB_INST_MODEL.ID,
      new String[]{"monitoring database {0}, instances {1} using model {2}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_INST_NODE.ID,
      new String[]{"monitoring instance {0} on node {1}",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_DATABASE.ID,
      new String[]{"Databases monitored: {0}",
         "*Cause: Config message",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_NO_DATABASE.ID,
      new String[]{"No databases are currently enabled for monitoring.",
         "*Cause: Config message",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_ENABLED.ID,
      new String[]{"Monitor: Enabled",
         "*Cause: Config message",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_DISABLED.ID,
      new String[]{"Monitor: Disabled",
         "*Cause: Config message",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_MODEL.ID,
      new String[]{"Model: {0}",
         "*Cause: Config message",
         "*Action: None."}},
    {CLSCHMsgID.MONITORING_MODELS.ID,
      new String[]{"Models: {0}",
         "*Cause: Query message",
         "*Action: None."}},
    {CLSCHMsgID.NO_MODEL_FOUND.ID,
      new String[]{"no model found",
         "*Cause: An attempt to query models failed because no models existed in the database. This is an internal error.",
         "*Action: Contact Oracle Support Services."}},
      {CLSCHMsgID.NO_INCIDENT.ID,
         new String[]{"No abnormal incidents were found.",
            "*Cause: Status message.",
            "*Action: None."}},
      {CLSCHMsgID.DETECTED.ID,
         new String[]{"detected",
            "*Cause: Status message.",
            "*Action: None."}},
      {CLSCHMsgID.CLEARED.ID,
         new String[]{"cleared",
            "*Cause: Status message.",
            "*Action: None."}},
    {CLSCHMsgID.BASE_MODEL.ID,
      new String[]{"invalid attempt to remove or rename a base model",
         "*Cause: An attempt to remove or rename a base model was rejected.",
         "*Action: Reconsider the need for the request, or specify a model that is not a base model."}},
    {CLSCHMsgID.DUMPED_STATS.ID,
      new String[]{"successfully dumped the CHA statistics to location \"{0}\"",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.START_END_DATE.ID,
      new String[]{"conflicting start and end times for dump",
         "*Cause: The specified end date and time for a CHA dump was not later than the start date and time.",
         "*Action: Specify a dump end date and time later than the start date and time."}},
    {CLSCHMsgID.NO_DATA_EXIST.ID,
      new String[]{"No data exists between start time {0} and end time {1}.",
         "*Cause: A query calibration command specified a time range in which no data existed in the database.",
         "*Action: Specify a time range with existing data."}},
    {CLSCHMsgID.NO_DATASET_EXIST.ID,
      new String[]{"''dataset'' {0} not found",
         "*Cause: A query calibration command specified an unknown ''dataset'' name.",
         "*Action: Specify a known ''dataset'' name."}},
    {CLSCHMsgID.INVALID_SYNTAX_PART.ID,
      new String[]{"invalid command line syntax at ''{0}''",
         "*Cause: The syntax of the command was incorrect.",
         "*Action: Examine the usage provided for this command and retry using correct syntax."}},
    {CLSCHMsgID.START_END_TIME.ID,
      new String[]{"Start time {0} is not earlier than end time {1}.",
         "*Cause: Specified end time was earlier than the start time.",
         "*Action: Retry, specifying an end time that is later than the start time."}},
    {CLSCHMsgID.NO_DATA_EXIST_TABLE.ID,
      new String[]{"No monitored data exists in the database.",
         "*Cause: A query calibration command was executed when there was no monitored data in the database.",
         "*Action: Monitor the target for some time and then retry the command."}},
    {CLSCHMsgID.TIME_LESS_THAN_DEFAULT.ID,
      new String[]{"Specified time is smaller than the allowed minimum {0} hours.",
         "*Cause: An attempt to modify the retention time for targets failed because\n" +
         "         the specified time was smaller than the allowed minimum\n" +
         "         retention time.",
         "*Action: Retry, specifying a retention time that is greater than or equal\n" +
         "         to the minimum retention time."}},
    {CLSCHMsgID.SET_RETENTION_SUCCESSFUL.ID,
      new String[]{"max retention successfully set to {0} hours",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL.ID,
      new String[]{"repository successfully resized for {0} targets",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.WRONG_KPI_CLUSTER.ID,
      new String[]{"The specified KPI {0} is not supported for clusters.",
         "*Cause: An attempt to run the command ''chactl query calibration'' or\n" +
         "         ''chactl calibrate'' was rejected because the specified\n" +
         "         Key Performance Indicator (KPI) was not supported for clusters.",
         "*Action: Consult the product documentation for a list of supported KPIs.\n" +
         "         Retry the command using a supported KPI."}},
    {CLSCHMsgID.WRONG_KPI_DB.ID,
      new String[]{"The specified KPI {0} is not supported for databases.",
         "*Cause: An attempt to run the command ''chactl query calibration'' or\n" +
         "         ''chactl calibrate'' was rejected because the specified\n" +
         "         Key Performance Indicator (KPI) was not supported for databases.",
         "*Action: Consult the product documentation for a list of supported KPIs.\n" +
         "         Retry the command using a supported KPI."}},
    {CLSCHMsgID.INVALID_FILE_PATH.ID,
      new String[]{"Path to specified file is invalid.",
         "*Cause: An attempt to execute the 'chactl' command  was rejected because\n" +
         "         the path specified in the command was invalid.",
         "*Action: Retry, specifying a valid path."}},
    {CLSCHMsgID.FILE_ALREADY_EXISTS.ID,
      new String[]{"Specified file already exists.",
         "*Cause: An attempt to execute the 'chactl' command  was rejected because\n" +
         "         the file already existed.",
         "*Action: Retry the command specifying a path name that does not correspond\n" +
         "         to an existing file."}},
    {CLSCHMsgID.FILE_EXCEPTION.ID,
      new String[]{"Could not write to specified file.",
         "*Cause: An attempt to execute the 'chactl' command  was rejected because\n" +
         "         an I/O error occured. The accompanying messages provide detailed\n" +
         "         failure information.",
         "*Action: Examine the accompanying error messages for details and retry\n" +
         "         after fixing the issues reported."}},
    {CLSCHMsgID.OS_MISMATCH.ID,
      new String[]{"The specified model was calibrated on a different OS",
         "*Cause: An attempt to import the specified model was rejected because it\n" +
         "         was calibrated on a different OS.",
         "*Action: Calibrate the model on the same OS as is running in the cluster to\n" +
         "         which the model will be imported, and then retry the import\n" +
         "         operation."}},
    {CLSCHMsgID.UNSUPPORTED_DB_VERSION.ID,
      new String[]{"The database version is not supported for monitoring.",
         "*Cause: An attempt to start monitoring a database was rejected because\n" +
         "         the database version was not supported for monitoring.",
         "*Action: Consult the product documentation for supported database versions."}},
    {CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE.ID,
      new String[]{"Unable to resize the repository for the specified number of entities. An additional {0} GB of free space is required.",
         "*Cause: An attempt to execute the command ''chactl resize repository'' was\n" +
         "         rejected because there was not sufficient space in the diskgroup\n" +
         "         hosting the Grid Infrastructure Management Repository (GIMR).",
         "*Action: Retry the command after adding storage to disk group hosting the\n" +
         "         GIMR."}},
    {CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA.ID,
      new String[]{"Unable to shrink the repository because the datafile contains data beyond the requested resize value.",
         "*Cause: An attempt to run the command 'chactl resize repository' was\n" +
         "         rejected because the datafile contained data beyond the\n" +
         "         requested resize value.",
         "*Action: Retry the command with -force option. All the monitoring data\n" +
         "         will be deleted."}},
    {CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES.ID,
      new String[]{"The number of data samples may not be sufficient for calibration.",
         "*Cause: An attempt to run 'chactl query calibration' detected that the\n" +
         "         number of samples in the specified time intervals may not be\n" +
         "         sufficient for calibration.",
         "*Action: Retry the command specifying longer time intervals."}},
    {CLSCHMsgID.INSUFFICIENT_CALIB_DATA.ID,
      new String[]{"The number of data samples {0} is below the required number of data samples {1}.",
         "*Cause: An attempt to calibrate the model was rejected because the number\n" +
         "         of samples in the specified time intervals was not sufficient for\n" +
         "         calibration.",
         "*Action: Retry the command specifying longer time intervals."}},
    {CLSCHMsgID.MAX_MODEL.ID,
      new String[]{"The maximum number of models {0} is reached.",
         "*Cause: An attempt to calibrate the model was rejected because the maximum\n" +
         "         number of models was reached.",
         "*Action: Remove a model using the command ''chactl remove model'' and retry\n" +
         "         the calibration operation."}},
    {CLSCHMsgID.ALREADY_CALIBRATING.ID,
      new String[]{"Another calibration session is running.",
         "*Cause: An attempt to calibrate the model was rejected because there was\n" +
         "         another calibration session already running.",
         "*Action: Retry the command after the other calibration has completed."}},
    {CLSCHMsgID.FORMAT_NOT_SUPPORTED.ID,
      new String[]{"Specified file format is not supported.",
         "*Cause: An attempt to export the repository was rejected because the\n" +
         "         specified file format was not supported.",
         "*Action: The list of supported file formats can be found by running the\n" +
         "         command 'chactl export -help'. Retry the command specifying a\n" +
         "         supported file format."}},
    {CLSCHMsgID.EXPDP_FILE_EXISTS.ID,
      new String[]{"export file already exist at location {0}",
         "*Cause: An attempt to export the repository was rejected because an export\n" +
         "         file already exists at the specified location.",
         "*Action: Retry the command after deleting all the export files from the\n" +
         "         directory."}},
    {CLSCHMsgID.EXPDP_ALREADY_RUNNING.ID,
      new String[]{"Another export session is running.",
         "*Cause: An attempt to export the repository was rejected because there was\n" +
         "         another export session already running.",
         "*Action: Retry the command after the other export has completed."}},
    {CLSCHMsgID.EXPDP_STATS.ID,
      new String[]{"successfully exported the CHA schema to location \"{0}\"",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.TIME_MORE_THAN_MAX.ID,
      new String[]{"Specified time is larger than the allowed maximum {0} hours.",
         "*Cause: An attempt to modify the retention time for targets was rejected\n" +
         "         because the specified time was was larger than the indicated\n" +
         "         maximum allowed retention time.",
         "*Action: Retry, specifying a retention time that is less than or equal to\n" +
         "         the maximum retention time."}},
    {CLSCHMsgID.WARNING_MAX_RETENTION.ID,
      new String[]{"Warning: Based on the available table space and the number of entities monitored, the available retention time is limited to {0} hrs.",
         "*Cause: A status inquiry caused a recalculation of the available\n" +
         "         retention time based on the number of monitored entities and the\n" +
         "         available table space that resulted in the indicated time, which\n" +
         "         is less than the initially specified retention time.",
         "*Action: To have the available retention time conform to the desired\n" +
         "         retention time, increase the tablespace size using ''chactl resize\n" +
         "         repository'' or reduce the number of monitored entities or revise\n" +
         "         the goal for retention time using ''chactl set maxretention''."}},
    {CLSCHMsgID.ENTITY_LESS_THAN_MIN.ID,
      new String[]{"Specified number of entities to be monitored is less than the allowed minimum {0}.",
         "*Cause: An attempt to resize the repository failed because the specified\n" +
         "         number of entities to be monitored was not at least the allowed\n" +
         "         minimum number.",
         "*Action: Retry, specifying a number of entities to be monitored that is\n" +
         "         greater than or equal to the minimum number of entities."}},
    {CLSCHMsgID.ENTITY_MORE_THAN_MAX.ID,
      new String[]{"Specified number of entities to be monitored is greater than the allowed maximum {0}.",
         "*Cause: An attempt to resize the repository failed because the specified\n" +
         "         number of entities to be monitored was not less than the\n" +
         "         allowed maximum number of entities.",
         "*Action: Retry, specifying a number of entities to be monitored that is\n" +
         "         less than or equal to the maximum number of entities."}},
    {CLSCHMsgID.SPACE_AVAILABLE.ID,
      new String[]{"Required space {0}GB is available.",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.SPACE_NOT_AVAILABLE.ID,
      new String[]{"Required space {0}GB is not available. An additional {1}GB of free space would be required.",
         "*Cause: Status message.",
         "*Action: None."}},
    {CLSCHMsgID.MONITOR_MIN_RETENTION.ID,
      new String[]{"not enough space in the repository to retain {0} hours of data",
         "*Cause: An attempt to monitor the target was rejected because there was not\n" +
         "         enough space in the repository to monitor the target with the\n" +
         "         minimum retention time.",
         "*Action: Increase the repository size by using the command ''chactl resize\n" +
         "         repository'', or stop monitoring other targets, and then retry the\n" +
         "         operation."}},
    {CLSCHMsgID.LOW_RETENTION.ID,
      new String[]{"Warning: The current retention time is below the max retention time.",
         "*Cause: The current retention time is below the specified maximum retention\n" +
         "         time because there is not enough space in the repository.",
         "*Action: To increase the retention time, increase the repository size using\n" +
         "         the command 'chactl resize repository', or stop monitoring some\n" +
         "         targets."}},

      /**************************************
       * Dummy to fill up last.
       **************************************/
    {CLSCHMsgID.DUMMY.name(),
      new String[]{"Dummy message",
          "Cause",
          "Action"}}
  };

  /**
   * Returns the key and value pairs that ListResourceBundle turns into its lookup map. Key order
   * does not matter for lookup. A key that appears twice makes one entry hide the other. A null
   * key or value makes the inherited lookup fail with NullPointerException when it first loads the
   * table.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // the same rows. Any caller that writes into the returned array changes the text seen by later
    // lookups of bundles that have not yet loaded their map.
    return contents;
  }
}
