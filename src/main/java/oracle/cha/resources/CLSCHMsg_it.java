/*
 * An Italian-locale message table for the cluster health analysis service and its control
 * commands. Each entry maps a message key to a three-string array: the message text in Italian,
 * then a "*Cause:" line and an "*Action:" line, both in English. The class adds nothing to
 * ListResourceBundle's lookup logic. It only supplies the static table through getContents, which
 * the base class reads on the first key lookup and turns into its internal map. Locale resolution
 * through ResourceBundle.getBundle picks this class for Italian requests because of its "_it"
 * suffix, and falls back to the base bundle for keys it lacks.
 */
package oracle.cha.resources;

import java.util.ListResourceBundle;

/**
 * To resolve this bundle, ResourceBundle.getBundle needs three things: the class name, which must
 * be the base bundle name plus "_it"; the package; and the public modifier. Renaming or moving the
 * class means Italian users silently get the fallback bundle.
 */
public class CLSCHMsg_it extends ListResourceBundle
{

    /**
     * The public no-argument constructor is what ResourceBundle.getBundle invokes reflectively
     * when it loads this class. Adding required parameters or narrowing visibility would make the
     * loader skip this bundle and fall back to a parent locale.
     */
    public CLSCHMsg_it()
    {
    }

    /**
     * ListResourceBundle calls this once, the first time a key is looked up, and copies every row
     * into its internal map. Each row must therefore hold a String key at index 0 and a non-null
     * value at index 1, or loading fails with an exception. If two rows share a key, the row
     * further down wins.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. Anything that modifies the
        // returned rows would change the table for every later loader of this class in the same
        // JVM.
        return contents;
    }

    /**
     * Each row pairs a key with a String[3] of message, cause and action; lookups use the key, so
     * row order has no effect. Every key comes from a CLSCHMsgID constant's ID field, except the
     * final row, which uses name(). Placeholders {0}, {1}… are positional. Run through
     * java.text.MessageFormat, "sull''host {0}" with the argument "node1" becomes "sull'host
     * node1"; in that formatter, a lone quote starts a quoted span rather than printing. The
     * sequence \340 is a Java octal escape for à. The "\n" plus nine spaces inside cause and
     * action texts continue a line beneath its "*Cause:" or "*Action:" label.
     */
    private static final Object contents[][] = {
        {
            CLSCHMsgID.OCHAD_STARTED.ID, new String[] {
                "Servizio Oracle Cluster Health Analysis (OCHAD) avviato sull''host {0}.", "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) was successfully\n         started.", "*Action: None."
            }
        }, {
            CLSCHMsgID.OCHAD_FAILED.ID, new String[] {
                "Servizio Oracle Cluster Health Analysis (OCHAD) interrotto sull''host {0}. Dettagli in {1}.", "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted due to\n         an internal error. Check the OCHAD log file to determine the cause.", "*Action: Determine whether the Oracle Cluster Health Analysis Service\n         (OCHAD) is online on the node listed in the message using the\n         ''srvctl status cha -node <node name>'' command. If OCHAD is offline,\n         restart OCHAD using the ''srvctl stop cha -node <node name> -f''\n         command followed by the ''srvctl start cha -node <node name>''\n         command. If the problem persists, contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.OCHAD_CALIBRATE_FAILED.ID, new String[] {
                "Calibrazione del servizio Oracle Cluster Health Analysis (OCHAD) non riuscita sull''host {0}. Dettagli in {1}.", "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) failed to\n         calibrate due to an internal error.", "*Action: Check the OCHAD calibration log file to determine the cause.\n         If the problem persists, contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.OCHAD_MONITORING_FAILED.ID, new String[] {
                "Il servizio Oracle Cluster Health Analysis (OCHAD) ha interrotto il monitoraggio di {0} {1} sull''host {2}. Dettagli in {3}.", "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted\n         monitoring of the target due to an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.CALIBRATE_FAILED.ID, new String[] {
                "Calibrazione del servizio Oracle Cluster Health Analysis (OCHAD) non riuscita.", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.CALIBRATE_NO_DATA.ID, new String[] {
                "Non esistono dati di calibrazione. Calibrazione non riuscita.", "*Cause: There was no calibration data available in the specified time range.", "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n         Refer to the product documentation or to the online help for\n         information about the command."
            }
        }, {
            CLSCHMsgID.CALIBRATE_NOT_ENOUGH_DATA.ID, new String[] {
                "Dati di calibrazione insufficienti. Calibrazione non riuscita.", "*Cause: There was not enough calibration data available in the specified\n         time range.", "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n         Refer to the product documentation or to the online help for\n         information about the command."
            }
        }, {
            CLSCHMsgID.LOCAL_INST_ERROR.ID, new String[] {
                "Recupero dei dati di calibrazione dall''istanza locale \"{0}\" da parte del servizio Oracle Cluster Health Analysis (OCHAD) non riuscito.", "*Cause: An error occurred while connecting to or while retrieving data from\n         the local database instance.", 
                "*Action: Take the following steps:\n         1) Examine the accompanying error messages. If possible, correct\n         the issue reported.\n         2) Check the status of the local instance of the target database\n         using the ''srvctl status database'' command. If the target\n         database is offline, issue the ''srvctl start database'' command.\n         Reissue the ''oclumon calibrate'' command from a node where an\n         instance of the target database is running.\n         3) If you are unable to determine or correct the problem, contact\n         Oracle Support Services."
            }
        }, {
            CLSCHMsgID.MGMTDB_ERROR.ID, new String[] {
                "Servizio Oracle Cluster Health Analysis (OCHAD) non riuscito a causa di un errore nel repository di gestione di Grid Infrastructure.", "*Cause: A Grid Infrastructure Management Repository error occurred.", 
                "*Action: Take the following steps:\n         1) Examine the accompanying error messages. If possible, correct\n         the issue reported.\n         2) Issue a 'srvctl status mgmtdb' command to determine the status\n         of the Grid Infrastructure Management Repository. If the Grid\n         Infrastructure Management Repository is offline, issue the\n         'srvctl start mgmtdb' command to start it. If it fails to start,\n         examine the database instance alert log to determine what\n         happened.\n         3) If you are unable to determine or correct the problem, contact\n         Oracle Support Services.\n         Target messages 2401 - 2800"
            }
        }, {
            CLSCHMsgID.TARGET_TYPE_INVALID.ID, new String[] {
                "Tipo di destinazione \"{0}\" non valido specificato per il servizio Oracle Cluster Health Analysis (OCHAD).", "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) with an invalid target type. This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.TARGET_NAME_IGNORED.ID, new String[] {
                "Il nome destinazione \"{0}\" specificato per il servizio Oracle Cluster Health Analysis (OCHAD) verr\340 ignorato in questo nodo.", "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) with a target that was not available on this node. OCHAD\n         took no action.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.TARGET_ALREADY_MONITORED.ID, new String[] {
                "Il servizio Oracle Cluster Health Analysis (OCHAD) sta gi\340 monitorando la destinazione \"{0}\".", "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) to monitor a target that was already being monitored. OCHAD\n         took no action.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.TARGET_ALREADY_STOPPED.ID, new String[] {
                "Il servizio Oracle Cluster Health Analysis (OCHAD) non sta monitorando la destinazione \"{0}\".", "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n         (OCHAD) to stop monitoring a target that was not being monitored.\n         OCHAD took no action.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.START_MONITORING.ID, new String[] {
                "Avvio del monitoraggio della destinazione \"{0}\" da parte del servizio Oracle Cluster Health Analysis (OCHAD) non riuscito.", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.STOP_MONITORING.ID, new String[] {
                "Arresto del monitoraggio della destinazione \"{0}\" da parte del servizio Oracle Cluster Health Analysis (OCHAD) non riuscito.", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.MODEL_NOT_FOUND.ID, new String[] {
                "Il modello ''{0}'' non esiste.", "*Cause: The specified model did not exist.", "*Action: Issue the ''chactl config'' command to list the available models.\n         Retry the chactl command using one of the available models."
            }
        }, {
            CLSCHMsgID.MODEL_IN_USE.ID, new String[] {
                "Il modello ''{0}'' è configurato per essere utilizzato per il monitoraggio.", "*Cause: An attempt to remove or rename a model specified one that is\n         configured to be used for monitoring.", "*Action: Issue the ''chactl query model -verbose'' command to determine by\n         which target the model is currently being used. Do not remove or\n         rename the model while the model is configured to be used by any\n         target."
            }
        }, {
            CLSCHMsgID.POLICY_MANAGED_NODE_MODEL.ID, new String[] {
                "Impossibile specificare sia '-node' che '-model' quando sono configurati pool di server.", "*Cause: A single model is used by all nodes in a server pool for a given\n         target. The request was rejected because it tried to change the\n         model for a target for a subset of nodes in the server pool.", "*Action: Issue the 'srvctl monitor' command again without specifying both\n         '-node' and '-model' option for a give target."
            }
        }, {
            CLSCHMsgID.ADMIN_MANAGED.ID, new String[] {
                "nome pool di server specificato in un cluster senza pool di server definiti dall'utente", "*Cause: An attempt was made to start or stop monitoring a target using the\n         '-serverpool' option in a cluster without user-defined server pools.", "*Action: Reissue the command without a server pool name. Refer to the\n         product documentation or to the online help for information about\n         the command."
            }
        }, {
            CLSCHMsgID.STATUS.ID, new String[] {
                "Tentativo di determinare lo stato della destinazione \"{0}\" da parte del servizio Oracle Cluster Health Analysis (OCHAD) non riuscito.", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.WILL_MONITOR.ID, new String[] {
                "Il monitoraggio è abilitato e avrà inizio all'avvio del database.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.MISSING_MANDATORY_OPTION.ID, new String[] {
                "opzione obbligatoria mancante: {0}", "*Cause: The specified mandatory command option was missing.", "*Action: Use chactl with the -help option to display option details for the command and ensure that all of the mandatory options are specified."
            }
        }, {
            CLSCHMsgID.INVALID_OPTION.ID, new String[] {
                "opzione delle riga di comando non valida: {0}", "*Cause: An invalid command line option was specified.", "*Action: Review the command inline help or documentation, and specify appropriate options."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED.ID, new String[] {
                "avvio del monitoraggio del database {0} non riuscito", "*Cause: An attempt to start monitoring the specified database failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE.ID, new String[] {
                "avvio del monitoraggio del database {0} sul nodo {1} non riuscito", "*Cause: An attempt to start monitoring an instance of the specified database on the specified node failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_HOST_FAILED.ID, new String[] {
                "avvio del monitoraggio dell''host {0} non riuscito", "*Cause: An attempt to start monitoring the specified host failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_DB_FAILED.ID, new String[] {
                "arresto del monitoraggio del database {0} non riuscito", "*Cause: An attempt to stop monitoring the specified database failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE.ID, new String[] {
                "arresto del monitoraggio del database {0} sul nodo {1} non riuscito", "*Cause: An attempt to stop monitoring an instance of the specified database on the specified node failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED.ID, new String[] {
                "arresto del monitoraggio dell''host {0} non riuscito", "*Cause: An attempt to stop monitoring the specified host failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR.ID, new String[] {
                "avvio o arresto del monitoraggio non riuscito a causa di un errore interno", "*Cause: An internal error occurred during an attempt to start or stop monitoring.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.CHACTL_INTERNAL_ERROR.ID, new String[] {
                "Si è verificato un errore imprevisto nella utility di controllo Cluster Health Advisor.", "*Cause: An unexpected error occurred in the Cluster Health Advisor control utility.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED_DBNAME.ID, new String[] {
                "Nome database per l'avvio del monitoraggio mancante.", "*Cause: An attempt to start monitoring a database failed because the name of the database to start monitoring was not specified.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_DBNAME.ID, new String[] {
                "Nome database per l'arresto del monitoraggio mancante.", "*Cause: An attempt to stop monitoring a database failed because the name of the database to stop monitoring was not specified.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_GET_STATUS_FAILED.ID, new String[] {
                "recupero dello stato del servizio Oracle Cluster Health Analysis non riuscito", "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE.ID, new String[] {
                "recupero dello stato del servizio Oracle Cluster Health Analysis per i nodi {0} non riuscito", "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified nodes failed.", "*Action: Examine the accompanying error messages for details, rectify the problems reported and retry. Otherwise, contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER.ID, new String[] {
                "avvio del monitoraggio degli host non riuscito", "*Cause: An attempt to start monitoring hosts failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL.ID, new String[] {
                "avvio del monitoraggio degli host nel pool di server {0} non riuscito", "*Cause: An attempt to start monitoring hosts in the specified server pool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL.ID, new String[] {
                "avvio del monitoraggio del database {0} nel pool di server {1} non riuscito", "*Cause: An attempt to start monitoring the specified database on the specified server pool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER.ID, new String[] {
                "arresto del monitoraggio degli host non riuscito", "*Cause: An attempt to stop monitoring hosts failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL.ID, new String[] {
                "arresto del monitoraggio degli host nel pool di server {0} non riuscito", "*Cause: An attempt to stop monitoring hosts in the specified server pool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL.ID, new String[] {
                "arresto del monitoraggio del database {0} nel pool di server {1} non riuscito", "*Cause: An attempt to stop monitoring the specified database on the specified server pool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL.ID, new String[] {
                "recupero dello stato del servizio Oracle Cluster Health Analysis per il pool di server {0} non riuscito", "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified server pool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_ACTION_REQUEST_FAILED.ID, new String[] {
                "richiesta dell'azione sul servizio Oracle Cluster Health Analysis non riuscita", "*Cause: An attempt to request action on Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL.ID, new String[] {
                "avvio del monitoraggio del database {0} con il modello {1} non riuscito", "*Cause: An attempt to start monitoring the specified database using the specified model failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL.ID, new String[] {
                "avvio del monitoraggio del database {0} sul nodo {1} con il modello {2} non riuscito", "*Cause: An attempt to start monitoring an instance of the specified database on the specified node using the specified model failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL.ID, new String[] {
                "avvio del monitoraggio dell''host {0} con il modello {1} non riuscito", "*Cause: An attempt to start monitoring the specified host using the specified model failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL.ID, new String[] {
                "avvio del monitoraggio degli host con il modello {0} non riuscito", "*Cause: An attempt to start monitoring hosts using the specified model failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL.ID, new String[] {
                "avvio del monitoraggio degli host nel pool di server {0} con il modello {1} non riuscito", "*Cause: An attempt to start monitoring hosts in the specified server pool using the specified model failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL.ID, new String[] {
                "avvio del monitoraggio del database {0} nel pool di server {1} con il modello {2} non riuscito", "*Cause: An attempt to start monitoring the specified database on the specified server pool using the specified model failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_1.ID, new String[] {
                "Gli host sono già monitorati con il modello {0}.", "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored using the specified model.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_2.ID, new String[] {
                "Gli host sono già monitorati.", "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_3.ID, new String[] {
                "Gli host del pool di server {0} sono già monitorati con il modello {1}.", "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored using the specified model.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_4.ID, new String[] {
                "Gli host del pool di server {0} sono già monitorati.", "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_5.ID, new String[] {
                "L''host {0} è già monitorato con il modello {1}.", "*Cause: A request to monitor the specified host was rejected because the host was already being monitored using the specified model.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_6.ID, new String[] {
                "L''host {0} è già monitorato.", "*Cause: A request to monitor the specified host was rejected because the host was already being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_7.ID, new String[] {
                "Il database {0} è già monitorato con il modello {1}.", "*Cause: A request to monitor the specified database was rejected because the database was already being monitored using the specified model.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_8.ID, new String[] {
                "Il database {0} è già monitorato.", "*Cause: A request to monitor the specified database was rejected because the database was already being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_9.ID, new String[] {
                "Il database {0} è già monitorato nel pool di server {1} con il modello {2}.", "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored using the specified model.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_10.ID, new String[] {
                "Il database {0} è già monitorato nel pool di server {1}.", "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_11.ID, new String[] {
                "Il database {0} è già monitorato nell''host {1} con il modello {2}.", "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored using the specified model.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_MONITORED_12.ID, new String[] {
                "Il database {0} è già monitorato nell''host {1}.", "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_UNMONITORED_1.ID, new String[] {
                "Gli host non sono monitorati.", "*Cause: A request to stop monitoring hosts was rejected because the hosts were already not being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_UNMONITORED_2.ID, new String[] {
                "Gli host del pool di server {0} non sono monitorati.", "*Cause: A request to stop monitoring hosts in the specified server pool was rejected because the hosts were already not being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_UNMONITORED_3.ID, new String[] {
                "L''host {0} non è monitorato.", "*Cause: A request to stop monitoring the specified host was rejected because the host was already not being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_UNMONITORED_4.ID, new String[] {
                "Il database {0} non è monitorato.", "*Cause: A request to stop monitoring the specified database was rejected because the database was already not being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_UNMONITORED_5.ID, new String[] {
                "Il database {0} non è monitorato nel pool di server {1}.", "*Cause: A request to stop monitoring the specified database in the specified server pool was rejected because the database was already not being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_ALREADY_UNMONITORED_6.ID, new String[] {
                "Il database {0} non è monitorato nel nodo {1}.", "*Cause: A request to stop monitoring the specified database on the specified node was rejected because the database was already not being monitored.", "*Action: No action required."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL.ID, new String[] {
                "avvio del monitoraggio della destinazione non riuscito poiché il pool di server {0} è un pool di server built-in", "*Cause: A request to start monitoring the target was rejected because the specified server pool was a built-in server pool.", "*Action: Omit the server pool, or specify a server pool that is not built-in."
            }
        }, {
            CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL.ID, new String[] {
                "arresto del monitoraggio della destinazione non riuscito poiché il pool di server {0} è un pool di server built-in", "*Cause: A request to stop monitoring the target was rejected because the specified server pool was a built-in server pool.", "*Action: Omit the server pool, or specify a server pool that is not built-in."
            }
        }, {
            CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL.ID, new String[] {
                "recupero dello stato della destinazione non riuscito poiché il pool di server {0} è un pool di server built-in", "*Cause: A request to retrieve the status of the target was rejected because the specified server pool was a built-in server pool.", "*Action: Omit the server pool, or specify a server pool that is not built-in."
            }
        }, {
            CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME.ID, new String[] {
                "specificato un nome di modello vuoto non valido", "*Cause: A request to start monitoring the target was rejected because the specified model name was an empty string.", "*Action: Reissue the command without a model name if the user wants the target to be monitored with the current model in use, or reissue the command with an existing model name that is different from the current model in use."
            }
        }, {
            CLSCHMsgID.POLICY_MANAGED_CLUSTER.ID, new String[] {
                "La combinazione di opzioni specificata, -node con -model, non è consentita quando sono configurati pool di server.", "*Cause: An attempt to start monitoring the target was rejected because the specified option combination, -node with -model, is not permitted when server pools are configured.", "*Action: Check the specified option combination."
            }
        }, {
            CLSCHMsgID.ADMIN_MANAGED_CLUSTER.ID, new String[] {
                "L'opzione specificata, -serverpool, non è consentita quando non sono configurati pool di server.", "*Cause: An attempt to start or stop monitoring the target was rejected because the specified option, -serverpool, is not permitted when server pools are not configured.", "*Action: Check the specified option."
            }
        }, {
            CLSCHMsgID.CALIBRATE_ERROR.ID, new String[] {
                "Si è verificato un errore interno nella calibrazione del modello Cluster Health Advisor.", "*Cause: An internal error occurred during Cluster Health Advisor model calibration.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.NO_DATABASE.ID, new String[] {
                "Il database {0} non esiste.", "*Cause: The specified database did not exist.", "*Action: Specify a database that exists."
            }
        }, {
            CLSCHMsgID.INVALID_NODE.ID, new String[] {
                "nome nodo non valido: {0}", "*Cause: An attempt to calibrate the model was rejected because an invalid node name was provided.", "*Action: Specify a valid node name."
            }
        }, {
            CLSCHMsgID.NO_DATABASE_ON_NODE.ID, new String[] {
                "Nessuna istanza del database {0} configurata sul nodo {1}.", "*Cause: The specified database had no instance configured on the specified node.", "*Action: Omit the node, or specify a node on which the database has a configured instance."
            }
        }, {
            CLSCHMsgID.NO_SERVERPOOL.ID, new String[] {
                "Il pool di server {0} non esiste.", "*Cause: An attempt to calibrate the model was rejected because the specified server pool did not exist.", "*Action: Specify a server pool that exists."
            }
        }, {
            CLSCHMsgID.INVALID_SYNTAX.ID, new String[] {
                "sintassi della riga di comando non valida", "*Cause: The syntax of the command was incorrect.", "*Action: Examine the usage provided for this command and use the correct syntax."
            }
        }, {
            CLSCHMsgID.MODEL_ALREADY_EXISTS.ID, new String[] {
                "Il modello \"{0}\" esiste già.", "*Cause: An attempt to create the model was rejected because the model\n         already existed.", "*Action: Specify a new model name or use the -force option to overwrite the\n         model."
            }
        }, {
            CLSCHMsgID.MODEL_USED_FOR_MONITORING.ID, new String[] {
                "Il modello \"{0}\" è attualmente utilizzato per il monitoraggio.", "*Cause: An attempt to calibrate the model was rejected because the model is\n         currently used for monitoring.", "*Action: Stop monitoring by issuing the ''chactl unmonitor'' command before\n         calibrating."
            }
        }, {
            CLSCHMsgID.MONITORING_HOST_MODEL.ID, new String[] {
                "monitoraggio dei nodi {0} con il modello {1}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_DB_MODEL.ID, new String[] {
                "monitoraggio del database {0} con il modello {1}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.STATUS_ERROR.ID, new String[] {
                "Il servizio Oracle Cluster Health Analysis ha rilevato errori: {0}", "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CLUSTER_MONITOR.ID, new String[] {
                "Il cluster è monitorato.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_NOT_MONITOR.ID, new String[] {
                "Il cluster non è monitorato.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_HOST_MONITOR.ID, new String[] {
                "Il cluster è monitorato negli host: {0}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_HOST_NOT_MONITOR.ID, new String[] {
                "Il cluster non è monitorato negli host: {0}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_SERVER_POOL_MONITOR.ID, new String[] {
                "Il cluster è monitorato nei pool di server: {0}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_SERVER_POOL_NOT_MONITOR.ID, new String[] {
                "Il cluster non è monitorato nei pool di server: {0}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_DB_MONITOR.ID, new String[] {
                "Il database {0} è monitorato.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_DB_NOT_MONITOR.ID, new String[] {
                "Il database {0} non è monitorato.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_DB_HOST_MONITOR.ID, new String[] {
                "Il database {0} è monitorato negli host: {1}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_DB_HOST_NOT_MONITOR.ID, new String[] {
                "Il database {0} non è monitorato negli host: {1}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DB_SRVPOOL_MONITOR.ID, new String[] {
                "Il database {0} è monitorato nei pool di server: {1}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DB_SRVPOOL_NOT_MONITOR.ID, new String[] {
                "Il database {0} non è monitorato nei pool di server: {1}.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.HOST_HAS_MODEL.ID, new String[] {
                "L''host {0} dispone del modello {1} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.HOST_USE_MODEL.ID, new String[] {
                "L''host {0} utilizza il modello {1} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_SRVPOOL_USE_MODEL.ID, new String[] {
                "Il pool di server {0} del cluster utilizza il modello {1} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLUSTER_SRVPOOL_HAS_MODEL.ID, new String[] {
                "Il pool di server {0} del cluster dispone del modello {1} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DB_HOST_USE_MODEL.ID, new String[] {
                "Il database {0} nell''host {1} utilizza il modello {2} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DB_HOST_HAS_MODEL.ID, new String[] {
                "Il database {0} nell''host {1} dispone del modello {2} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DB_SRVPOOL_USE_MODEL.ID, new String[] {
                "Il database {0} nel pool di server {1} utilizza il modello {2} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DB_SRVPOOL_HAS_MODEL.ID, new String[] {
                "Il database {0} nel pool di server {1} dispone del modello {2} con gli attributi seguenti:", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CONFIG_BAD_OPTION.ID, new String[] {
                "L'opzione '-node' non può essere usata con l'opzione '-db' o '-serverpool'.", "*Cause: A 'chactl config' command specified conflicting options.", "*Action: Reissue the command with the correct options."
            }
        }, {
            CLSCHMsgID.CONFIG_DB_SRVPOOL_FAIL.ID, new String[] {
                "recupero della configurazione del pool di server {0} per il database {1} non riuscito", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CONFIG_DB_FAIL.ID, new String[] {
                "recupero della configurazione del servizio Oracle Cluster Health Analysis per il database {0} specificato non riuscito", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CONFIG_SRVPOOL_FAIL.ID, new String[] {
                "recupero della configurazione del servizio Oracle Cluster Health Analysis per il pool di server {0} specificato non riuscito", "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CONFIG_CLUSTER_FAIL.ID, new String[] {
                "recupero della configurazione cluster per il servizio Oracle Cluster Health Analysis non riuscito", "*Cause: An attempt to retrieve the cluster configuration for Oracle Cluster Health Analysis Service failed.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.CONFIG_SQL_FAIL.ID, new String[] {
                "Si è verificato un errore SQL durante il recupero delle informazioni dal repository di gestione di Grid Infrastructure.", "*Cause: An SQL error occurred while connecting to or reading from Grid Infrastructure Management Repository.", "*Action: Examine the accompanying error messages for details."
            }
        }, {
            CLSCHMsgID.MONITORING_HOST.ID, new String[] {
                "monitoraggio dei nodi {0}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_DB.ID, new String[] {
                "monitoraggio dei database {0}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.NOT_MONITORING_HOST.ID, new String[] {
                "nessun monitoraggio dei nodi", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.NOT_MONITORING_DB.ID, new String[] {
                "nessun monitoraggio del database {0}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.NOT_MONITORING_DBS.ID, new String[] {
                "nessun monitoraggio dei database", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_DB_INST_MODEL.ID, new String[] {
                "monitoraggio del database {0}, delle istanze {1} con il modello {2}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_INST_NODE.ID, new String[] {
                "monitoraggio dell''istanza {0} sul nodo {1}", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_DATABASE.ID, new String[] {
                "Database monitorati: {0}", "*Cause: Config message", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_NO_DATABASE.ID, new String[] {
                "Nessun database attualmente abilitato per il monitoraggio.", "*Cause: Config message", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_ENABLED.ID, new String[] {
                "Monitoraggio: abilitato", "*Cause: Config message", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_DISABLED.ID, new String[] {
                "Monitoraggio: disabilitato", "*Cause: Config message", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_MODEL.ID, new String[] {
                "Modello: {0}", "*Cause: Config message", "*Action: None."
            }
        }, {
            CLSCHMsgID.MONITORING_MODELS.ID, new String[] {
                "Modelli: {0}", "*Cause: Query message", "*Action: None."
            }
        }, {
            CLSCHMsgID.NO_MODEL_FOUND.ID, new String[] {
                "nessun modello trovato", "*Cause: An attempt to query models failed because no models existed in the database. This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.NO_INCIDENT.ID, new String[] {
                "Nessun incidente anomalo trovato.", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.DETECTED.ID, new String[] {
                "rilevato", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.CLEARED.ID, new String[] {
                "cancellato", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.BASE_MODEL.ID, new String[] {
                "tentativo non valido di rimuovere o rinominare un modello base", "*Cause: An attempt to remove or rename a base model was rejected.", "*Action: Reconsider the need for the request, or specify a model that is not a base model."
            }
        }, {
            CLSCHMsgID.DUMPED_STATS.ID, new String[] {
                "dump delle statistiche di CHA eseguito nella posizione \"{0}\"", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.START_END_DATE.ID, new String[] {
                "ora di inizio e di fine in conflitto per il dump", "*Cause: The specified end date and time for a CHA dump was not later than the start date and time.", "*Action: Specify a dump end date and time later than the start date and time."
            }
        }, {
            CLSCHMsgID.NO_DATA_EXIST.ID, new String[] {
                "Non esistono dati tra l''ora di inizio {0} e l''ora di fine {1}.", "*Cause: A query calibration command specified a time range in which no data existed in the database.", "*Action: Specify a time range with existing data."
            }
        }, {
            CLSCHMsgID.NO_DATASET_EXIST.ID, new String[] {
                "''data set'' {0} non trovato", "*Cause: A query calibration command specified an unknown ''dataset'' name.", "*Action: Specify a known ''dataset'' name."
            }
        }, {
            CLSCHMsgID.INVALID_SYNTAX_PART.ID, new String[] {
                "sintassi della riga di comando non valida in ''{0}''", "*Cause: The syntax of the command was incorrect.", "*Action: Examine the usage provided for this command and retry using correct syntax."
            }
        }, {
            CLSCHMsgID.START_END_TIME.ID, new String[] {
                "L''ora di inizio {0} non è precedente all''ora di fine {1}.", "*Cause: Specified end time was earlier than the start time.", "*Action: Retry, specifying an end time that is later than the start time."
            }
        }, {
            CLSCHMsgID.NO_DATA_EXIST_TABLE.ID, new String[] {
                "Non esistono dati monitorati nel database.", "*Cause: A query calibration command was executed when there was no monitored data in the database.", "*Action: Monitor the target for some time and then retry the command."
            }
        }, {
            CLSCHMsgID.TIME_LESS_THAN_DEFAULT.ID, new String[] {
                "L''ora specificata è inferiore al numero minimo di {0} ore consentito.", "*Cause: An attempt to modify the retention time for targets failed because the specified time was not greater than the allowed minimum retention time.", "*Action: Retry, specifying a retention time that is greater than the minimum retention time."
            }
        }, {
            CLSCHMsgID.SET_RETENTION_SUCCESSFUL.ID, new String[] {
                "Impostazione riuscita del periodo di conservazione della destinazione su {0} ore", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL.ID, new String[] {
                "ridimensionamento del repository riuscito per {0} destinazioni", "*Cause: Status message.", "*Action: None."
            }
        }, {
            CLSCHMsgID.WRONG_KPI_CLUSTER.ID, new String[] {
                "L''indicatore KPI {0} specificato non è supportato per i cluster.", "*Cause: An attempt to run the command ''chactl query calibration'' or\n         ''chactl calibrate'' was rejected because the specified\n         Key Performance Indicator (KPI) was not supported for clusters.", 
                "*Action: Consult the product documentation for a list of supported KPIs.\n         Retry the command using a supported KPI."
            }
        }, {
            CLSCHMsgID.WRONG_KPI_DB.ID, new String[] {
                "L''indicatore KPI {0} specificato non è supportato per i database.", "*Cause: An attempt to run the command ''chactl query calibration'' or\n         ''chactl calibrate'' was rejected because the specified\n         Key Performance Indicator (KPI) was not supported for databases.", 
                "*Action: Consult the product documentation for a list of supported KPIs.\n         Retry the command using a supported KPI."
            }
        }, {
            CLSCHMsgID.INVALID_FILE_PATH.ID, new String[] {
                "Il percorso del file specificato non è valido.", "*Cause: An attempt to execute the 'chactl' command  was rejected because\n         the path specified in the command was invalid.", "*Action: Retry, specifying a valid path."
            }
        }, {
            CLSCHMsgID.FILE_ALREADY_EXISTS.ID, new String[] {
                "Il file specificato esiste già.", "*Cause: An attempt to execute the 'chactl' command  was rejected because\n         the file already existed.", "*Action: Retry the command specifying a path name that does not correspond\n         to an existing file."
            }
        }, {
            CLSCHMsgID.FILE_EXCEPTION.ID, new String[] {
                "Impossibile scrivere nel file specificato.", "*Cause: An attempt to execute the 'chactl' command  was rejected because\n         an I/O error occured. The accompanying messages provide detailed\n         failure information.", "*Action: Examine the accompanying error messages for details and retry\n         after fixing the issues reported."
            }
        }, {
            CLSCHMsgID.OS_MISMATCH.ID, new String[] {
                "Il modello specificato è stato calibrato in un sistema operativo diverso", "*Cause: An attempt to import the specified model was rejected because it\n         was calibrated on a different OS.", "*Action: Calibrate the model on the same OS as is running in the cluster to\n         which the model will be imported, and then retry the import\n         operation."
            }
        }, {
            CLSCHMsgID.UNSUPPORTED_DB_VERSION.ID, new String[] {
                "La versione del database non è supportata per il monitoraggio.", "*Cause: An attempt to start monitoring a database was rejected because\n         the database version was not supported for monitoring.", "*Action: Consult the product documentation for supported database versions."
            }
        }, {
            CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE.ID, new String[] {
                "Impossibile ridimensionare il repository poiché la dimensione del file di dati risultante supererebbe la dimensione massima consentita.", "*Cause: An attempt to execute the command 'chactl resize repository' was\n         rejected because the requested resize would have exceeded the\n         maximum allowed size.", "*Action: Retry the command after increasing the maximum datafile size."
            }
        }, {
            CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA.ID, new String[] {
                "Impossibile ridimensionare il repository poiché il file di dati contiene dati oltre il valore di ridimensionamento richiesto.", "*Cause: An attempt to run the command 'chactl resize repository' was\n         rejected because the datafile contained data beyond the\n         requested resize value.", "*Action: Contact Oracle Support Services."
            }
        }, {
            CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES.ID, new String[] {
                "Il numero dei campioni di dati potrebbe non essere sufficiente per la calibrazione.", "*Cause: An attempt to run 'chactl query calibration' detected that the\n         number of samples in the specified time intervals may not be\n         sufficient for calibration.", "*Action: Retry the command specifying longer time intervals."
            }
        }, {
            CLSCHMsgID.INSUFFICIENT_CALIB_DATA.ID, new String[] {
                "Il numero dei campioni di dati {0} è inferiore al numero dei campioni di dati richiesti {1}.", "*Cause: An attempt to calibrate the model was rejected because the number\n         of samples in the specified time intervals was not sufficient for\n         calibration.", "*Action: Retry the command specifying longer time intervals."
            }
        }, {
            CLSCHMsgID.MAX_MODEL.ID, new String[] {
                "È stato raggiunto il numero massimo di modelli {0}.", "*Cause: An attempt to calibrate the model was rejected because the maximum\n         number of models was reached.", "*Action: Remove a model using the command ''chactl remove model'' and retry\n         the calibration operation."
            }
        }, {
            CLSCHMsgID.ALREADY_CALIBRATING.ID, new String[] {
                "È in esecuzione un'altra sessione di calibrazione.", "*Cause: An attempt to calibrate the model was rejected because there was\n         another calibration session already running.", "*Action: Retry the command after the other calibration has completed."
            }
        }, {
            CLSCHMsgID.DUMMY.name(), new String[] {
                "Messaggio fittizio", "Causa", "Azione"
            }
        }
    };

}
