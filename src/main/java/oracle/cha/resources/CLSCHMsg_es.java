/*
 * Supplies Spanish message texts for the cluster health analysis service and its command-line
 * tools, as a java.util.ListResourceBundle. Under the standard bundle naming rule,
 * ResourceBundle.getBundle picks this class for a Spanish locale when the base name asked for is
 * oracle.cha.resources.CLSCHMsg. Each entry maps a key taken from CLSCHMsgID to a three-string
 * array: the translated message, then a cause and an action, both left in English. getContents
 * hands the single static table to the ListResourceBundle machinery, which indexes it by key;
 * callers then fetch an array by key and fill its numbered placeholders.
 */
package oracle.cha.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods, so getObject(key) returns the whole
 * String[] for that key, not a single string. Calling getString on one of these keys would fail
 * with a ClassCastException because the values are arrays. A key with no entry here throws
 * MissingResourceException unless a parent bundle has set up by getBundle holds it. Because lookup
 * is by key, the order of the rows in the table has no effect on which text is found.
 */
public class CLSCHMsg_es extends ListResourceBundle {

  /**
   * Returns the same static array on every call rather than building a new one. ListResourceBundle
   * reads it when it builds its key-to-value lookup, so a row added to the table only becomes
   * visible through this method. ListResourceBundle requires the first element of each pair to be
   * a String. So every CLSCHMsgID expression used as a key has to evaluate to a String. Neither
   * half of a pair may be null.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row is a pair {key, String[]{text, cause, action}}; cause and action start with "*Cause:"
   * and "*Action:", except in the final DUMMY row, which is keyed by DUMMY.name() rather than an
   * ID field. In the text, {0}, {1}, ... are numbered placeholders in the java.text.MessageFormat
   * pattern style, and a doubled single quote stands for one literal quote. For example, filling
   * the OCHAD_STARTED text with host "node1" gives "...se ha iniciado en el host node1." Long
   * cause and action strings join their lines with "\n" plus a nine-space indent, so they print as
   * indented paragraphs.
   */
  private static final Object[][] contents = { 

    { CLSCHMsgID.OCHAD_STARTED.ID, new String[] {
 "Oracle Cluster Health Analysis Service (OCHAD) se ha iniciado en el host {0}.",
 "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) was successfully\n"+
 "         started.",
 "*Action: None.", } }, 
  
    { CLSCHMsgID.OCHAD_FAILED.ID, new String[] {
 "Oracle Cluster Health Analysis Service (OCHAD) ha abortado en el host {0}. Detalles en {1}.",
 "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted due to\n"+
 "         an internal error. Check the OCHAD log file to determine the cause.",
 "*Action: Determine whether the Oracle Cluster Health Analysis Service\n"+
 "         (OCHAD) is online on the node listed in the message using the\n"+
 "         ''srvctl status cha -node <node name>'' command. If OCHAD is offline,\n"+
 "         restart OCHAD using the ''srvctl stop cha -node <node name> -f''\n"+
 "         command followed by the ''srvctl start cha -node <node name>''\n"+
 "         command. If the problem persists, contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.OCHAD_CALIBRATE_FAILED.ID, new String[] {
 "Fallo de la calibración de Oracle Cluster Health Analysis Service (OCHAD) en el host {0}. Detalles en {1}.",
 "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) failed to\n"+
 "         calibrate due to an internal error.",
 "*Action: Check the OCHAD calibration log file to determine the cause.\n"+
 "         If the problem persists, contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.OCHAD_MONITORING_FAILED.ID, new String[] {
 "Oracle Cluster Health Analysis Service (OCHAD) ha abortado la supervisión de {0} {1} en el host {2}. Detalles en {3}.",
 "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted\n"+
 "         monitoring of the target due to an internal error.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.CALIBRATE_FAILED.ID, new String[] {
 "Fallo de la calibración de Oracle Cluster Health Analysis Service (OCHAD).",
 "*Cause: This is an internal error.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.CALIBRATE_NO_DATA.ID, new String[] {
 "No hay datos de calibración. Fallo de la calibración.",
 "*Cause: There was no calibration data available in the specified time range.",
 "*Action: Reissue the \'oclumon calibrate\' command with a valid time range.\n"+
 "         Refer to the product documentation or to the online help for\n"+
 "         information about the command.",} }, 
  
    { CLSCHMsgID.CALIBRATE_NOT_ENOUGH_DATA.ID, new String[] {
 "No hay datos de calibración suficientes. Fallo de la calibración.",
 "*Cause: There was not enough calibration data available in the specified\n"+
 "         time range.",
 "*Action: Reissue the \'oclumon calibrate\' command with a valid time range.\n"+
 "         Refer to the product documentation or to the online help for\n"+
 "         information about the command.",} }, 
  
    { CLSCHMsgID.LOCAL_INST_ERROR.ID, new String[] {
 "Fallo de Oracle Cluster Health Analysis Service (OCHAD) al recuperar los datos de calibración de la instancia local \"{0}\".",
 "*Cause: An error occurred while connecting to or while retrieving data from\n"+
 "         the local database instance.",
 "*Action: Take the following steps:\n"+
 "         1) Examine the accompanying error messages. If possible, correct\n"+
 "         the issue reported.\n"+
 "         2) Check the status of the local instance of the target database\n"+
 "         using the ''srvctl status database'' command. If the target\n"+
 "         database is offline, issue the ''srvctl start database'' command.\n"+
 "         Reissue the ''oclumon calibrate'' command from a node where an\n"+
 "         instance of the target database is running.\n"+
 "         3) If you are unable to determine or correct the problem, contact\n"+
 "         Oracle Support Services.",} }, 
  
    { CLSCHMsgID.MGMTDB_ERROR.ID, new String[] {
 "Fallo de Oracle Cluster Health Analysis Service (OCHAD) debido a un error del repositorio de gestión de infraestructura de grid.",
 "*Cause: A Grid Infrastructure Management Repository error occurred.",
 "*Action: Take the following steps:\n"+
 "         1) Examine the accompanying error messages. If possible, correct\n"+
 "         the issue reported.\n"+
 "         2) Issue a \'srvctl status mgmtdb\' command to determine the status\n"+
 "         of the Grid Infrastructure Management Repository. If the Grid\n"+
 "         Infrastructure Management Repository is offline, issue the\n"+
 "         \'srvctl start mgmtdb\' command to start it. If it fails to start,\n"+
 "         examine the database instance alert log to determine what\n"+
 "         happened.\n"+
 "         3) If you are unable to determine or correct the problem, contact\n"+
 "         Oracle Support Services.\n"+
 "         Target messages 2401 - 2800",} }, 
  
    { CLSCHMsgID.TARGET_TYPE_INVALID.ID, new String[] {
 "Se ha especificado un tipo de destino no válido \"{0}\" en Oracle Cluster Health Analysis Service (OCHAD).",
 "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n"+
 "         (OCHAD) with an invalid target type. This is an internal error.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.TARGET_NAME_IGNORED.ID, new String[] {
 "El nombre de destino \"{0}\" especificado en Oracle Cluster Health Analysis Service (OCHAD) se ignorará en este nodo.",
 "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n"+
 "         (OCHAD) with a target that was not available on this node. OCHAD\n"+
 "         took no action.",
 "*Action: No action required.",} }, 
  
    { CLSCHMsgID.TARGET_ALREADY_MONITORED.ID, new String[] {
 "Oracle Cluster Health Analysis Service (OCHAD) ya está supervisando el destino \"{0}\".",
 "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n"+
 "         (OCHAD) to monitor a target that was already being monitored. OCHAD\n"+
 "         took no action.",
 "*Action: No action required.",} }, 
  
    { CLSCHMsgID.TARGET_ALREADY_STOPPED.ID, new String[] {
 "Oracle Cluster Health Analysis Service (OCHAD) no está supervisando el destino \"{0}\".",
 "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n"+
 "         (OCHAD) to stop monitoring a target that was not being monitored.\n"+
 "         OCHAD took no action.",
 "*Action: No action required.",} }, 
  
    { CLSCHMsgID.START_MONITORING.ID, new String[] {
 "Fallo de Oracle Cluster Health Analysis Service (OCHAD) al iniciar el destino de supervisión \"{0}\".",
 "*Cause: This is an internal error.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.STOP_MONITORING.ID, new String[] {
 "Fallo de Oracle Cluster Health Analysis Service (OCHAD) al parar el destino de supervisión \"{0}\".",
 "*Cause: This is an internal error.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.MODEL_NOT_FOUND.ID, new String[] {
 "El modelo \'\'{0}\'\' no existe.",
 "*Cause: The specified model did not exist.",
 "*Action: Issue the \'\'chactl config\'\' command to list the available models.\n"+
 "         Retry the chactl command using one of the available models.",} }, 
  
    { CLSCHMsgID.MODEL_IN_USE.ID, new String[] {
 "El modelo \'\'{0}\'\' está configurado para utilizarse para la supervisión.",
 "*Cause: An attempt to remove or rename a model specified one that is\n"+
 "         configured to be used for monitoring.",
 "*Action: Issue the \'\'chactl query model -verbose\'\' command to determine by\n"+
 "         which target the model is currently being used. Do not remove or\n"+
 "         rename the model while the model is configured to be used by any\n"+
 "         target.",} }, 
  
    { CLSCHMsgID.POLICY_MANAGED_NODE_MODEL.ID, new String[] {
 "No se puede especificar \'-node\' y \'-model\' cuando hay pools de servidores configurados.",
 "*Cause: A single model is used by all nodes in a server pool for a given\n"+
 "         target. The request was rejected because it tried to change the\n"+
 "         model for a target for a subset of nodes in the server pool.",
 "*Action: Issue the \'srvctl monitor\' command again without specifying both\n"+
 "         \'-node\' and \'-model\' option for a give target.",} }, 
  
    { CLSCHMsgID.ADMIN_MANAGED.ID, new String[] {
 "se ha especificado un nombre de pool de servidores en un cluster sin pools de servidores definidos por el usuario",
 "*Cause: An attempt was made to start or stop monitoring a target using the\n"+
 "         \'-serverpool\' option in a cluster without user-defined server pools.",
 "*Action: Reissue the command without a server pool name. Refer to the\n"+
 "         product documentation or to the online help for information about\n"+
 "         the command.",} }, 
  
    { CLSCHMsgID.STATUS.ID, new String[] {
 "Fallo de Oracle Cluster Health Analysis Service (OCHAD) al determinar el estado del destino \"{0}\".",
 "*Cause: This is an internal error.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.WILL_MONITOR.ID, new String[] {
 "La supervisión está activada y se iniciará cuando se inicie la base de datos.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
    { CLSCHMsgID.MISSING_MANDATORY_OPTION.ID, new String[] {
 "falta la opción obligatoria: {0}",
 "*Cause: The specified mandatory command option was missing.",
 "*Action: Use chactl with the -help option to display option details for the command and ensure that all of the mandatory options are specified.",} }, 
  
    { CLSCHMsgID.INVALID_OPTION.ID, new String[] {
 "opción de línea de comandos no válida: {0}",
 "*Cause: An invalid command line option was specified.",
 "*Action: Review the command inline help or documentation, and specify appropriate options.",} }, 
  
    { CLSCHMsgID.CHA_MONITOR_DB_FAILED.ID, new String[] {
 "fallo al iniciar la supervisión de la base de datos {0}",
 "*Cause: An attempt to start monitoring the specified database failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
    { CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE.ID, new String[] {
 "fallo al iniciar la supervisión de la base de datos {0} en el nodo {1}",
 "*Cause: An attempt to start monitoring an instance of the specified database on the specified node failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
    { CLSCHMsgID.CHA_MONITOR_HOST_FAILED.ID, new String[] {
 "fallo al iniciar la supervisión del host {0}",
 "*Cause: An attempt to start monitoring the specified host failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
    { CLSCHMsgID.CHA_UNMONITOR_DB_FAILED.ID, new String[] {
 "fallo al parar la supervisión de la base de datos {0}",
 "*Cause: An attempt to stop monitoring the specified database failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
    { CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE.ID, new String[] {
 "fallo al parar la supervisión de la base de datos {0} en el nodo {1}",
 "*Cause: An attempt to stop monitoring an instance of the specified database on the specified node failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
    { CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED.ID, new String[] {
 "fallo al parar la supervisión del host {0}",
 "*Cause: An attempt to stop monitoring the specified host failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
    { CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR.ID, new String[] {
 "fallo al iniciar o parar la supervisión debido a un error interno",
 "*Cause: An internal error occurred during an attempt to start or stop monitoring.",
 "*Action: Contact Oracle Support Services.",} }, 
  
    { CLSCHMsgID.CHACTL_INTERNAL_ERROR.ID, new String[] {
 "Se ha producido un error inesperado en la utilidad de control del asesor de estado del cluster",
 "*Cause: An unexpected error occurred in the Cluster Health Advisor control utility.",
 "*Action: Contact Oracle Support Services.",} }, 

 { CLSCHMsgID.CHA_MONITOR_DB_FAILED_DBNAME.ID, new String[] {
 "Falta el nombre de la base de datos cuya supervisión se va a iniciar.",
 "*Cause: An attempt to start monitoring a database failed because the name of the database to start monitoring was not specified.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_DBNAME.ID, new String[] {
 "Falta el nombre de la base de datos cuya supervisión se va a parar.",
 "*Cause: An attempt to stop monitoring a database failed because the name of the database to stop monitoring was not specified.",
 "*Action: Examine the accompanying error messages for details.",} }, 

  
 { CLSCHMsgID.CHA_GET_STATUS_FAILED.ID, new String[] {
 "fallo al recuperar el estado del servicio Oracle Cluster Health Analysis",
 "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE.ID, new String[] {
 "fallo al recuperar el estado del servicio Oracle Cluster Health Analysis para los nodos {0}",
 "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified nodes failed.",
 "*Action: Examine the accompanying error messages for details, rectify the problems reported and retry. Otherwise, contact Oracle Support Services.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER.ID, new String[] {
 "fallo al iniciar la supervisión de hosts",
 "*Cause: An attempt to start monitoring hosts failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL.ID, new String[] {
 "fallo al iniciar la supervisión de hosts en el pool de servidores {0}",
 "*Cause: An attempt to start monitoring hosts in the specified server pool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL.ID, new String[] {
 "fallo al iniciar la supervisión de la base de datos {0} en el pool de servidores {1}",
 "*Cause: An attempt to start monitoring the specified database on the specified server pool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER.ID, new String[] {
 "fallo al parar la supervisión de hosts",
 "*Cause: An attempt to stop monitoring hosts failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL.ID, new String[] {
 "fallo al parar la supervisión de hosts en el pool de servidores {0}",
 "*Cause: An attempt to stop monitoring hosts in the specified server pool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL.ID, new String[] {
 "fallo al parar la supervisión de la base de datos {0} en el pool de servidores {1}",
 "*Cause: An attempt to stop monitoring the specified database on the specified server pool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL.ID, new String[] {
 "fallo al recuperar el estado del servicio Oracle Cluster Health Analysis para el pool de servidores {0}",
 "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified server pool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_ACTION_REQUEST_FAILED.ID, new String[] {
 "fallo al solicitar la acción en el servicio Oracle Cluster Health Analysis",
 "*Cause: An attempt to request action on Oracle Cluster Health Analysis Service failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 


 { CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL.ID, new String[] {
 "fallo al iniciar la supervisión de la base de datos {0} con el modelo {1}",
 "*Cause: An attempt to start monitoring the specified database using the specified model failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL.ID, new String[] {
 "fallo al iniciar la supervisión de la base de datos {0} en el nodo {1} con el modelo {2}",
 "*Cause: An attempt to start monitoring an instance of the specified database on the specified node using the specified model failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL.ID, new String[] {
 "fallo al iniciar la supervisión del host {0} con el modelo {1}",
 "*Cause: An attempt to start monitoring the specified host using the specified model failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL.ID, new String[] {
 "fallo al iniciar la supervisión de hosts con el modelo {0}",
 "*Cause: An attempt to start monitoring hosts using the specified model failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL.ID, new String[] {
 "fallo al iniciar la supervisión de hosts en el pool de servidores {0} con el modelo {1}",
 "*Cause: An attempt to start monitoring hosts in the specified server pool using the specified model failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL.ID, new String[] {
 "fallo al iniciar la supervisión de la base de datos {0} en el pool de servidores {1} con el modelo {2}",
 "*Cause: An attempt to start monitoring the specified database on the specified server pool using the specified model failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
 

 { CLSCHMsgID.CHA_ALREADY_MONITORED_1.ID, new String[] {
 "Los hosts ya se están supervisando con el modelo {0}.",
 "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored using the specified model.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_2.ID, new String[] {
 "Los hosts ya se están supervisando.",
 "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored.",
 "*Action: No action required.",} }, 



 { CLSCHMsgID.CHA_ALREADY_MONITORED_3.ID, new String[] {
 "Los hosts del pool de servidores {0} ya se están supervisando con el modelo {1}.",
 "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored using the specified model.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_4.ID, new String[] {
 "Los hosts del pool de servidores {0} ya se están supervisando.",
 "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored.",
 "*Action: No action required.",} }, 


 { CLSCHMsgID.CHA_ALREADY_MONITORED_5.ID, new String[] {
 "El host {0} ya se está supervisando con el modelo {1}.",
 "*Cause: A request to monitor the specified host was rejected because the host was already being monitored using the specified model.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_6.ID, new String[] {
 "El host {0} ya se está supervisando.",
 "*Cause: A request to monitor the specified host was rejected because the host was already being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_7.ID, new String[] {
 "La base de datos {0} ya se está supervisando con el modelo {1}.",
 "*Cause: A request to monitor the specified database was rejected because the database was already being monitored using the specified model.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_8.ID, new String[] {
 "La base de datos {0} ya se está supervisando.",
 "*Cause: A request to monitor the specified database was rejected because the database was already being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_9.ID, new String[] {
 "La base de datos {0} ya se está supervisando en el pool de servidores {1} con el modelo {2}.",
 "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored using the specified model.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_10.ID, new String[] {
 "La base de datos {0} ya se está supervisando en el pool de servidores {1}.",
 "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_11.ID, new String[] {
 "La base de datos {0} ya se está supervisando en el host {1} con el modelo {2}.",
 "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored using the specified model.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_MONITORED_12.ID, new String[] {
 "La base de datos {0} ya se está supervisando en el host {1}.",
 "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored.",
 "*Action: No action required.",} }, 
  
 
 { CLSCHMsgID.CHA_ALREADY_UNMONITORED_1.ID, new String[] {
 "Los hosts no se están supervisando.",
 "*Cause: A request to stop monitoring hosts was rejected because the hosts were already not being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_UNMONITORED_2.ID, new String[] {
 "Los hosts del pool de servidores {0} no se están supervisando.",
 "*Cause: A request to stop monitoring hosts in the specified server pool was rejected because the hosts were already not being monitored.",
 "*Action: No action required.",} }, 


 { CLSCHMsgID.CHA_ALREADY_UNMONITORED_3.ID, new String[] {
 "El host {0} no se está supervisando.",
 "*Cause: A request to stop monitoring the specified host was rejected because the host was already not being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_UNMONITORED_4.ID, new String[] {
 "La base de datos {0} no se está supervisando.",
 "*Cause: A request to stop monitoring the specified database was rejected because the database was already not being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_UNMONITORED_5.ID, new String[] {
 "La base de datos {0} no se está supervisando en el pool de servidores {1}.",
 "*Cause: A request to stop monitoring the specified database in the specified server pool was rejected because the database was already not being monitored.",
 "*Action: No action required.",} }, 
  
 { CLSCHMsgID.CHA_ALREADY_UNMONITORED_6.ID, new String[] {
 "La base de datos {0} no se está supervisando en el nodo {1}.",
 "*Cause: A request to stop monitoring the specified database on the specified node was rejected because the database was already not being monitored.",
 "*Action: No action required.",} }, 
  
 
 { CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL.ID, new String[] {
 "fallo al iniciar la supervisión del destino ya que el pool de servidores {0} es un pool de servidores incorporado",
 "*Cause: A request to start monitoring the target was rejected because the specified server pool was a built-in server pool.",
 "*Action: Omit the server pool, or specify a server pool that is not built-in.",} }, 
  
 
 { CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL.ID, new String[] {
 "fallo al parar la supervisión del destino ya que el pool de servidores {0} es un pool de servidores incorporado",
 "*Cause: A request to stop monitoring the target was rejected because the specified server pool was a built-in server pool.",
 "*Action: Omit the server pool, or specify a server pool that is not built-in.",} }, 

 
 { CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL.ID, new String[] {
 "fallo al recuperar el estado del destino ya que el pool de servidores {0} es un pool de servidores incorporado",
 "*Cause: A request to retrieve the status of the target was rejected because the specified server pool was a built-in server pool.",
 "*Action: Omit the server pool, or specify a server pool that is not built-in.",} }, 

 { CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME.ID, new String[] {
 "se ha especificado un nombre de modelo no válido vacío",
 "*Cause: A request to start monitoring the target was rejected because the specified model name was an empty string.",
 "*Action: Reissue the command without a model name if the user wants the target to be monitored with the current model in use, or reissue the command with an existing model name that is different from the current model in use.",} }, 
  
 { CLSCHMsgID.POLICY_MANAGED_CLUSTER.ID, new String[] {
 "La combinación de opciones especificada, -node con -model, no está permitida cuando hay configurados pools de servidores.",
 "*Cause: An attempt to start monitoring the target was rejected because the specified option combination, -node with -model, is not permitted when server pools are configured.",
 "*Action: Check the specified option combination.",} }, 
  
 { CLSCHMsgID.ADMIN_MANAGED_CLUSTER.ID, new String[] {
 "La opción especificada, -serverpool, no está permitida cuando no hay configurados pools de servidores.",
 "*Cause: An attempt to start or stop monitoring the target was rejected because the specified option, -serverpool, is not permitted when server pools are not configured.",
 "*Action: Check the specified option.",} }, 
  
 { CLSCHMsgID.CALIBRATE_ERROR.ID, new String[] {
 "Se ha producido un error interno en la calibración del modelo del asesor de estado del cluster.",
 "*Cause: An internal error occurred during Cluster Health Advisor model calibration.",
 "*Action: Contact Oracle Support Services.",} }, 
  
 { CLSCHMsgID.NO_DATABASE.ID, new String[] {
 "La base de datos {0} no existe.",
 "*Cause: The specified database did not exist.",
 "*Action: Specify a database that exists.",} }, 
  
 { CLSCHMsgID.INVALID_NODE.ID, new String[] {
 "nombre de nodo no válido: {0}",
 "*Cause: An attempt to calibrate the model was rejected because an invalid node name was provided.",
 "*Action: Specify a valid node name.",} }, 
  
 { CLSCHMsgID.NO_DATABASE_ON_NODE.ID, new String[] {
 "La base de datos {0} no tiene ninguna instancia configurada en el nodo {1}.",
 "*Cause: The specified database had no instance configured on the specified node.",
 "*Action: Omit the node, or specify a node on which the database has a configured instance.",} }, 
  
 { CLSCHMsgID.NO_SERVERPOOL.ID, new String[] {
 "El pool de servidores {0} no existe.",
 "*Cause: An attempt to calibrate the model was rejected because the specified server pool did not exist.",
 "*Action: Specify a server pool that exists.",} }, 
  
 { CLSCHMsgID.INVALID_SYNTAX.ID, new String[] {
 "sintaxis de línea de comandos no válida",
 "*Cause: The syntax of the command was incorrect.",
 "*Action: Examine the usage provided for this command and use the correct syntax.",} }, 
  
 { CLSCHMsgID.MODEL_ALREADY_EXISTS.ID, new String[] {
 "El modelo \"{0}\" ya existe.",
 "*Cause: An attempt to create the model was rejected because the model\n"+
 "         already existed.",
 "*Action: Specify a new model name or use the -force option to overwrite the\n"+
 "         model.",} }, 
  
 { CLSCHMsgID.MODEL_USED_FOR_MONITORING.ID, new String[] {
 "El modelo \"{0}\" se está utilizando actualmente para supervisión.",
 "*Cause: An attempt to calibrate the model was rejected because the model is\n"+
 "         currently used for monitoring.",
 "*Action: Stop monitoring by issuing the \'\'chactl unmonitor\'\' command before\n"+
 "         calibrating.",} }, 
  
 { CLSCHMsgID.MONITORING_HOST_MODEL.ID, new String[] {
 "supervisando los nodos {0} con el modelo {1}",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.MONITORING_DB_MODEL.ID, new String[] {
 "supervisando la base de datos {0} con el modelo {1}",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.STATUS_ERROR.ID, new String[] {
 "El servicio Oracle Cluster Health Analysis ha detectado errores: {0}",
 "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CLUSTER_MONITOR.ID, new String[] {
 "El cluster está supervisado.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_NOT_MONITOR.ID, new String[] {
 "El cluster no está supervisado.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_HOST_MONITOR.ID, new String[] {
 "El cluster está supervisado en los hosts: {0}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_HOST_NOT_MONITOR.ID, new String[] {
 "El cluster no está supervisado en los hosts: {0}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_SERVER_POOL_MONITOR.ID, new String[] {
 "El cluster está supervisado en los pools de servidores: {0}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_SERVER_POOL_NOT_MONITOR.ID, new String[] {
 "El cluster no está supervisado en los pools de servidores: {0}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 
 { CLSCHMsgID.CLUSTER_DB_MONITOR.ID, new String[] {
 "La base de datos {0} está supervisada.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 
 { CLSCHMsgID.CLUSTER_DB_NOT_MONITOR.ID, new String[] {
 "La base de datos {0} no está supervisada.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 
 { CLSCHMsgID.CLUSTER_DB_HOST_MONITOR.ID, new String[] {
 "La base de datos {0} está supervisada en los hosts: {1}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 
 { CLSCHMsgID.CLUSTER_DB_HOST_NOT_MONITOR.ID, new String[] {
 "La base de datos {0} no está supervisada en los hosts: {1}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 
 { CLSCHMsgID.DB_SRVPOOL_MONITOR.ID, new String[] {
 "La base de datos {0} está supervisada en los pools de servidores: {1}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.DB_SRVPOOL_NOT_MONITOR.ID, new String[] {
 "La base de datos {0} no está supervisada en los pools de servidores: {1}.",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.HOST_HAS_MODEL.ID, new String[] {
 "El host {0} tiene el modelo {1} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.HOST_USE_MODEL.ID, new String[] {
 "El host {0} está utilizando el modelo {1} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_SRVPOOL_USE_MODEL.ID, new String[] {
 "El pool de servidores de cluster {0} está utilizando el modelo {1} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.CLUSTER_SRVPOOL_HAS_MODEL.ID, new String[] {
 "El pool de servidores de cluster {0} tiene el modelo {1} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.DB_HOST_USE_MODEL.ID, new String[] {
 "La base de datos {0} del host {1} está utilizando el modelo {2} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.DB_HOST_HAS_MODEL.ID, new String[] {
 "La base de datos {0} del host {1} tiene el modelo {2} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.DB_SRVPOOL_USE_MODEL.ID, new String[] {
 "La base de datos {0} del pool de servidores {1} está utilizando el modelo {2} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 
  
 { CLSCHMsgID.DB_SRVPOOL_HAS_MODEL.ID, new String[] {
 "La base de datos {0} del pool de servidores {1} tiene el modelo {2} con los siguientes atributos:",
 "*Cause: Status message.",
 "*Action: None.",} }, 

 
 { CLSCHMsgID.CONFIG_BAD_OPTION.ID, new String[] {
 "No se puede utilizar la opción \'-node\' con la opción \'-db\' o \'-serverpool\'.",
 "*Cause: A \'chactl config\' command specified conflicting options.",
 "*Action: Reissue the command with the correct options.",} }, 
  
 { CLSCHMsgID.CONFIG_DB_SRVPOOL_FAIL.ID, new String[] {
 "fallo al recuperar la configuración del pool de servidores {0} para la base de datos {1}",
 "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CONFIG_DB_FAIL.ID, new String[] {
 "fallo al recuperar la configuración del servicio Oracle Cluster Health Analysis para la base de datos especificada {0}",
 "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
 
 { CLSCHMsgID.CONFIG_SRVPOOL_FAIL.ID, new String[] {
 "fallo al recuperar la configuración del servicio Oracle Cluster Health Analysis para el pool de servidores especificado {0}",
 "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CONFIG_CLUSTER_FAIL.ID, new String[] {
 "fallo al recuperar la configuración de cluster para el servicio Oracle Cluster Health Analysis",
 "*Cause: An attempt to retrieve the cluster configuration for Oracle Cluster Health Analysis Service failed.",
 "*Action: Examine the accompanying error messages for details.",} }, 
  
 { CLSCHMsgID.CONFIG_SQL_FAIL.ID, new String[] {
 "Se ha producido un error SQL al recuperar la información del repositorio de gestión de infraestructura de grid.",
 "*Cause: An SQL error occurred while connecting to or reading from Grid Infrastructure Management Repository.",
 "*Action: Examine the accompanying error messages for details.",} }, 

 {CLSCHMsgID.MONITORING_HOST.ID, new String[] {
 "supervisando los nodos {0}",
 "*Cause: Status message.",
 "*Action: None.",}},
 
 {CLSCHMsgID.MONITORING_DB.ID, new String[] {
 "supervisando las bases de datos {0}",
 "*Cause: Status message.",
 "*Action: None.",}},

 {CLSCHMsgID.NOT_MONITORING_HOST.ID, new String[] {
 "no supervisando los nodos",
 "*Cause: Status message.",
 "*Action: None.",}},

 
 {CLSCHMsgID.NOT_MONITORING_DB.ID, new String[] {
 "no supervisando la base de datos {0}",
 "*Cause: Status message.",
 "*Action: None.",}},

 {CLSCHMsgID.NOT_MONITORING_DBS.ID, new String[] {
 "no supervisando las bases de datos",
 "*Cause: Status message.",
 "*Action: None.",}},

  
 {CLSCHMsgID.MONITORING_DB_INST_MODEL.ID, new String[] {
 "supervisando la base de datos {0}, instancias {1} con el modelo {2}",
 "*Cause: Status message.",
 "*Action: None.",}}, 
  
 {CLSCHMsgID.MONITORING_INST_NODE.ID, new String[] {
 "supervisando la instancia {0} en el nodo {1}",
 "*Cause: Status message.",
 "*Action: None.",}}, 
 
 
 {CLSCHMsgID.MONITORING_DATABASE.ID, new String[] {
 "Bases de datos supervisadas: {0}",
 "*Cause: Config message",
 "*Action: None.",}},
 
 {CLSCHMsgID.MONITORING_NO_DATABASE.ID, new String[] {
 "No hay bases de datos actualmente activadas para supervisión.",
 "*Cause: Config message",
 "*Action: None.",}},

 {CLSCHMsgID.MONITORING_ENABLED.ID, new String[] {
 "Supervisión: activada",
 "*Cause: Config message",
 "*Action: None.",}},

 {CLSCHMsgID.MONITORING_DISABLED.ID, new String[] {
 "Supervisión: desactivada",
 "*Cause: Config message",
 "*Action: None.",}},
 
 {CLSCHMsgID.MONITORING_MODEL.ID, new String[] {
 "Modelo: {0}",
 "*Cause: Config message",
 "*Action: None.",}},

 {CLSCHMsgID.MONITORING_MODELS.ID, new String[] {
 "Modelos: {0}",
 "*Cause: Query message",
 "*Action: None.",}},
 
 {CLSCHMsgID.NO_MODEL_FOUND.ID, new String[] {
 "no se ha encontrado ningún modelo",
 "*Cause: An attempt to query models failed because no models existed in the database. This is an internal error.",
 "*Action: Contact Oracle Support Services.",}},

 {CLSCHMsgID.NO_INCIDENT.ID, new String[] {
 "No se han encontrado incidentes anormales.",
 "*Cause: Status message.",
 "*Action: None.",}},

 
 {CLSCHMsgID.DETECTED.ID, new String[] {
 "detectado",
 "*Cause: Status message.",
 "*Action: None.",}},

 
 {CLSCHMsgID.CLEARED.ID, new String[] {
 "limpiado",
 "*Cause: Status message.",
 "*Action: None.",}},

 {CLSCHMsgID.BASE_MODEL.ID, new String[] {
 "intento no válido de eliminación o cambio de nombre de un modelo base",
 "*Cause: An attempt to remove or rename a base model was rejected.",
 "*Action: Reconsider the need for the request, or specify a model that is not a base model.",}},
 
 {CLSCHMsgID.DUMPED_STATS.ID, new String[] {
 "se han volcado correctamente las estadísticas de CHA en la ubicación \"{0}\"",
 "*Cause: Status message.",
 "*Action: None.",}},

 {CLSCHMsgID.START_END_DATE.ID, new String[] {
 "horas de inicio y de finalización en conflicto para el volcado",
 "*Cause: The specified end date and time for a CHA dump was not later than the start date and time.",
 "*Action: Specify a dump end date and time later than the start date and time.",}},
 
 {CLSCHMsgID.NO_DATA_EXIST.ID, new String[] {
 "No existen datos entre la hora de inicio {0} y la hora de finalización {1}.",
 "*Cause: A query calibration command specified a time range in which no data existed in the database.",
 "*Action: Specify a time range with existing data.",}},
 
 
 
 {CLSCHMsgID.NO_DATASET_EXIST.ID, new String[] {
 "No se ha encontrado el \'\'juego de datos\'\' {0}",
 "*Cause: A query calibration command specified an unknown \'\'dataset\'\' name.",
 "*Action: Specify a known \'\'dataset\'\' name.",}},
 
 {CLSCHMsgID.INVALID_SYNTAX_PART.ID, new String[] {
 "sintaxis de línea de comandos no válida en \'\'{0}\'\'",
 "*Cause: The syntax of the command was incorrect.",
 "*Action: Examine the usage provided for this command and retry using correct syntax.",}},
 
 {CLSCHMsgID.START_END_TIME.ID, new String[] {
 "La hora de inicio {0} no debe ser anterior a la hora de finalización {1}.",
 "*Cause: Specified end time was earlier than the start time.",
 "*Action: Retry, specifying an end time that is later than the start time.",}},

 {CLSCHMsgID.NO_DATA_EXIST_TABLE.ID, new String[] {
 "No existen datos de supervisados en la base de datos.",
 "*Cause: A query calibration command was executed when there was no monitored data in the database.",
 "*Action: Monitor the target for some time and then retry the command.",}},
 
 {CLSCHMsgID.TIME_LESS_THAN_DEFAULT.ID, new String[] {
 "El tiempo especificado es menor que el número de {0} horas mínimo permitido.",
 "*Cause: An attempt to modify the retention time for targets failed because the specified time was not greater than the allowed minimum retention time.",
 "*Action: Retry, specifying a retention time that is greater than the minimum retention time.",}},
 
 {CLSCHMsgID.SET_RETENTION_SUCCESSFUL.ID, new String[] {
 "la retención de destino se ha definido correctamente en {0} horas",
 "*Cause: Status message.",
 "*Action: None.",}},
 
 {CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL.ID, new String[] {
 "el tamaño del repositorio se ha cambiado correctamente para {0} destinos",
 "*Cause: Status message.",
 "*Action: None.",}},
 
 {CLSCHMsgID.WRONG_KPI_CLUSTER.ID, new String[] {
 "El KPI especificado {0} no está soportado para los clusters.",
 "*Cause: An attempt to run the command \'\'chactl query calibration\'\' or\n"+
 "         \'\'chactl calibrate\'\' was rejected because the specified\n"+
 "         Key Performance Indicator (KPI) was not supported for clusters.",
 "*Action: Consult the product documentation for a list of supported KPIs.\n"+
 "         Retry the command using a supported KPI.",}},

 {CLSCHMsgID.WRONG_KPI_DB.ID, new String[] {
 "El KPI especificado {0} no está soportado para las bases de datos.",
 "*Cause: An attempt to run the command \'\'chactl query calibration\'\' or\n"+
 "         \'\'chactl calibrate\'\' was rejected because the specified\n"+
 "         Key Performance Indicator (KPI) was not supported for databases.",
 "*Action: Consult the product documentation for a list of supported KPIs.\n"+
 "         Retry the command using a supported KPI.",}},
 
 {CLSCHMsgID.INVALID_FILE_PATH.ID, new String[] {
 "La ruta al archivo especificado no es válida.",
 "*Cause: An attempt to execute the \'chactl\' command  was rejected because\n"+
 "         the path specified in the command was invalid.",
 "*Action: Retry, specifying a valid path.",}},
 
 {CLSCHMsgID.FILE_ALREADY_EXISTS.ID, new String[] {
 "El archivo especificado ya existe.",
 "*Cause: An attempt to execute the \'chactl\' command  was rejected because\n"+
 "         the file already existed.",
 "*Action: Retry the command specifying a path name that does not correspond\n"+
 "         to an existing file.",}},
 
 {CLSCHMsgID.FILE_EXCEPTION.ID, new String[] {
 "No se ha podido escribir en el archivo especificado.",
 "*Cause: An attempt to execute the \'chactl\' command  was rejected because\n"+
 "         an I/O error occured. The accompanying messages provide detailed\n"+
 "         failure information.",
 "*Action: Examine the accompanying error messages for details and retry\n"+
 "         after fixing the issues reported.",}},
 
 {CLSCHMsgID.OS_MISMATCH.ID, new String[] {
 "El modelo especificado se ha calibrado en un sistema operativo distinto",
 "*Cause: An attempt to import the specified model was rejected because it\n"+
 "         was calibrated on a different OS.",
 "*Action: Calibrate the model on the same OS as is running in the cluster to\n"+
 "         which the model will be imported, and then retry the import\n"+
 "         operation.",}},
 
 {CLSCHMsgID.UNSUPPORTED_DB_VERSION.ID, new String[] {
 "La versión de la base de datos no está soportada para la supervisión.",
 "*Cause: An attempt to start monitoring a database was rejected because\n"+
 "         the database version was not supported for monitoring.",
 "*Action: Consult the product documentation for supported database versions.",}},
 
 {CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE.ID, new String[] {
 "No se ha podido cambiar el tamaño del repositorio porque el tamaño del archivo de datos resultante excedería el tamaño máximo permitido.",
 "*Cause: An attempt to execute the command \'chactl resize repository\' was\n"+
 "         rejected because the requested resize would have exceeded the\n"+
 "         maximum allowed size.",
 "*Action: Retry the command after increasing the maximum datafile size.",}},
 
 {CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA.ID, new String[] {
 "No se ha podido cambiar el tamaño del repositorio porque el archivo de datos contiene datos más allá del valor resize solicitado.",
 "*Cause: An attempt to run the command \'chactl resize repository\' was\n"+
 "         rejected because the datafile contained data beyond the\n"+
 "         requested resize value.",
 "*Action: Contact Oracle Support Services.",}},
 
 {CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES.ID, new String[] {
 "Puede que el número de ejemplos de datos no sea suficiente para la calibración.",
 "*Cause: An attempt to run \'chactl query calibration\' detected that the\n"+
 "         number of samples in the specified time intervals may not be\n"+
 "         sufficient for calibration.",
 "*Action: Retry the command specifying longer time intervals.",}},
 
 {CLSCHMsgID.INSUFFICIENT_CALIB_DATA.ID, new String[] {
 "El número de ejemplos de datos {0} está por debajo del número de ejemplos de datos necesario {1}.",
 "*Cause: An attempt to calibrate the model was rejected because the number\n"+
 "         of samples in the specified time intervals was not sufficient for\n"+
 "         calibration.",
 "*Action: Retry the command specifying longer time intervals.",}},
 
 {CLSCHMsgID.MAX_MODEL.ID, new String[] {
 "Se ha alcanzado el número máximo de modelos {0}.",
 "*Cause: An attempt to calibrate the model was rejected because the maximum\n"+
 "         number of models was reached.",
 "*Action: Remove a model using the command \'\'chactl remove model\'\' and retry\n"+
 "         the calibration operation.",}},
 
 {CLSCHMsgID.ALREADY_CALIBRATING.ID, new String[] {
 "Se está ejecutando otra sesión de calibración.",
 "*Cause: An attempt to calibrate the model was rejected because there was\n"+
 "         another calibration session already running.",
 "*Action: Retry the command after the other calibration has completed.",}},
 
 { CLSCHMsgID.DUMMY.name(), new String[] {
   "Mensaje ficticio", 
   "Causa", 
   "Acción", } }, 
  
}; 
}
