/*
 * Supplies French-language text for the cluster health analysis messages as a
 * java.util.ListResourceBundle whose only data is one static two-column table. Each row pairs a
 * key taken from a CLSCHMsgID constant with a three-element String array: the message text in
 * French, then a "*Cause:" text and an "*Action:" text, both kept in English. The bundle machinery
 * calls getContents, builds a key-to-value lookup from the rows on first use, and answers later
 * lookups from that lookup. The message texts are written as MessageFormat-style patterns, where
 * {0}, {1} and so on mark arguments and a doubled apostrophe '' stands for a single one.
 */
package oracle.cha.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in the _fr suffix, ResourceBundle.getBundle can pick this class when
 * a French locale is asked for under the base name that lacks the suffix. Any key this table does
 * not define is looked up in the parent bundle, if one has been set. Every value is a String[] and
 * not a String, so getString on any of these keys throws ClassCastException; getObject followed by
 * a cast to String[] gives the three parts.
 */
public class CLSCHMsg_fr extends ListResourceBundle
{

      /**
       * The constructor must stay public and take no arguments, since ResourceBundle.getBundle
       * creates the bundle by reflection through that constructor. It keeps no state of its own.
       * All of the data lives in the static contents table, so every instance shares the same
       * rows, and building a new instance copies nothing from that table.
       */
      public CLSCHMsg_fr()
      {
      }

      /**
       * ListResourceBundle calls this method when the bundle first needs its lookup table, whether
       * for getObject, handleGetObject or getKeys. It turns the rows into a map at that point. A
       * null key or a null value causes a NullPointerException during that load. If two rows share
       * a key, the later row replaces the earlier one. Keys must be Strings, or the load fails
       * with ClassCastException.
       */
      @Override
      public Object[][] getContents()
      {
        // Returns the static table itself, not a copy, so each call gives back the same array.
        // Every caller therefore sees exactly the rows declared below.
        return contents;
      }

      /**
       * Holds one row per message, and each row is {key, new String[] {message, cause, action}}.
       * Row order does not affect lookup, because the rows are loaded into a map. Within each
       * value array, however, position matters: index 0 is the French message, index 1 is the
       * cause and index 2 is the action. Multi-line cause and action texts are joined with "\n"
       * followed by a nine-space indent, which lines each continuation up under the text that
       * follows the "*Cause: " or "*Action: " label. A placeholder such as {2} must be matched by
       * at least three arguments when the pattern is formatted. Take "L''hôte {0} est déjà
       * surveillé." with the argument node1: it formats as "L'hôte node1 est déjà surveillé." The
       * last row takes its key from CLSCHMsgID.DUMMY.name() and not from an ID field, so that row
       * is found by the string that name() returns.
       */
      private static final Object contents[][] = {

      {
          CLSCHMsgID.OCHAD_STARTED.ID,
              new String[]
              {
                      "Service Oracle Cluster Health Analysis (OCHAD) démarré sur l''hôte {0}.",
                      "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) was successfully\n" +
        "         started.",
                      "*Action: None."
              }
      },

         {
         CLSCHMsgID.OCHAD_FAILED.ID,
              new String[]
              {
                      "Service Oracle Cluster Health Analysis (OCHAD) abandonné sur l''hôte {0}. Détails dans {1}.",
                      "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted due to\n" +
        "         an internal error. Check the OCHAD log file to determine the cause.",
                      "*Action: Determine whether the Oracle Cluster Health Analysis Service\n" +
        "         (OCHAD) is online on the node listed in the message using the\n" +
        "         ''srvctl status cha -node <node name>'' command. If OCHAD is offline,\n" +
        "         restart OCHAD using the ''srvctl stop cha -node <node name> -f''\n" +
        "         command followed by the ''srvctl start cha -node <node name>''\n" +
        "         command. If the problem persists, contact Oracle Support Services."
              }
      },

      {
         CLSCHMsgID.OCHAD_CALIBRATE_FAILED.ID,
              new String[]
              {
                      "Echec du calibrage du service Oracle Cluster Health Analysis (OCHAD) sur l''hôte {0}. Détails dans {1}.",
                      "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) failed to\n" +
        "         calibrate due to an internal error.",
                      "*Action: Check the OCHAD calibration log file to determine the cause.\n" +
        "         If the problem persists, contact Oracle Support Services."
              }
      },

      {
         CLSCHMsgID.OCHAD_MONITORING_FAILED.ID,
              new String[]
              {
                      "Le service Oracle Cluster Health Analysis (OCHAD) a abandonné la surveillance de l''élément {0} {1} sur l''hôte {2}. Détails dans {3}.",
                      "*Cause: The Oracle Cluster Health Analysis Service (OCHAD) aborted\n" +
        "         monitoring of the target due to an internal error.",
                      "*Action: Contact Oracle Support Services."
              }
      },

       {

         CLSCHMsgID.CALIBRATE_FAILED.ID,
              new String[]
              {
                "Echec du calibrage du service Oracle Cluster Health Analysis (OCHAD).",
                "*Cause: This is an internal error.",
                "*Action: Contact Oracle Support Services."
              }
      },

       {
         CLSCHMsgID.CALIBRATE_NO_DATA.ID,
              new String[]
              {
                "Aucune donnée de calibrage. Echec du calibrage.",
                "*Cause: There was no calibration data available in the specified time range.",
                "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n" +
        "         Refer to the product documentation or to the online help for\n" +
        "         information about the command."
              }
      },

        {

         CLSCHMsgID.CALIBRATE_NOT_ENOUGH_DATA.ID,
              new String[]
              {
                "Données de calibrage insuffisantes. Echec du calibrage.",
                "*Cause: There was not enough calibration data available in the specified\n" +
        "         time range.",
                "*Action: Reissue the 'oclumon calibrate' command with a valid time range.\n" +
        "         Refer to the product documentation or to the online help for\n" +
        "         information about the command."
              }
      },

       {

          CLSCHMsgID.LOCAL_INST_ERROR.ID,
              new String[]
              {
                "Echec du service Oracle Cluster Health Analysis (OCHAD) pour l''extraction des données de calibrage à partir de l''instance locale \"{0}\".",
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
        "         Oracle Support Services."
              }
      },

        {

          CLSCHMsgID.MGMTDB_ERROR.ID,
              new String[]
              {
                "Echec du service Oracle Cluster Health Analysis (OCHAD) en raison d'une erreur du référentiel de gestion Grid Infrastructure.",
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
        "         Target messages 2401 - 2800"
              }
      },

      {
       CLSCHMsgID.TARGET_TYPE_INVALID.ID,
              new String[]
              {
                "Un type de cible non valide \"{0}\" a été indiqué au service Oracle Cluster Health Analysis (OCHAD).",
                "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
        "         (OCHAD) with an invalid target type. This is an internal error.",
                "*Action: Contact Oracle Support Services."
              }
      },

      {

        CLSCHMsgID.TARGET_NAME_IGNORED.ID,
              new String[]
              {
                "Le nom de cible \"{0}\" indiqué au service Oracle Cluster Health Analysis (OCHAD) sera ignoré sur ce noeud.",
                "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
        "         (OCHAD) with a target that was not available on this node. OCHAD\n" +
        "         took no action.",
                "*Action: No action required."
              }
      },

      {
        CLSCHMsgID.TARGET_ALREADY_MONITORED.ID,
              new String[]
              {
                "Le service Oracle Cluster Health Analysis (OCHAD) surveille déjà la cible \"{0}\".",
                "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
        "         (OCHAD) to monitor a target that was already being monitored. OCHAD\n" +
        "         took no action.",
                "*Action: No action required."
              }
      },

      {
         CLSCHMsgID.TARGET_ALREADY_STOPPED.ID,
              new String[]
              {
                "Le service Oracle Cluster Health Analysis (OCHAD) ne surveille pas la cible \"{0}\".",
                "*Cause: A request was made to the Oracle Cluster Health Analysis Service\n" +
        "         (OCHAD) to stop monitoring a target that was not being monitored.\n" +
        "         OCHAD took no action.",
                "*Action: No action required."
              }
      },

       {
         CLSCHMsgID.START_MONITORING.ID,
              new String[]
              {
                "Echec du service Oracle Cluster Health Analysis (OCHAD) pour démarrer la cible de surveillance \"{0}\".",
                "*Cause: This is an internal error.",
                "*Action: Contact Oracle Support Services."
              }
      },

       {

         CLSCHMsgID.STOP_MONITORING.ID,
              new String[]
              {
                "Echec du service Oracle Cluster Health Analysis (OCHAD) pour arrêter la cible de surveillance \"{0}\".",
                "*Cause: This is an internal error.",
                "*Action: Contact Oracle Support Services."
              }
      },

       {

         CLSCHMsgID.MODEL_NOT_FOUND.ID,
              new String[]
              {
                "Le modèle ''{0}'' n''existe pas.",
                "*Cause: The specified model did not exist.",
                "*Action: Issue the ''chactl config'' command to list the available models.\n" +
        "         Retry the chactl command using one of the available models."
              }
      },

       {

          CLSCHMsgID.MODEL_IN_USE.ID,
              new String[]
              {
                "Le modèle ''{0}'' est configuré pour une utilisation à des fins de surveillance.",
                "*Cause: An attempt to remove or rename a model specified one that is\n" +
        "         configured to be used for monitoring.",
                "*Action: Issue the ''chactl query model -verbose'' command to determine by\n" +
        "         which target the model is currently being used. Do not remove or\n" +
        "         rename the model while the model is configured to be used by any\n" +
        "         target."
              }
      },

      {
         CLSCHMsgID.POLICY_MANAGED_NODE_MODEL.ID,
              new String[]
              {
                "Impossible de spécifier à la fois '-node' et '-model' lorsque les pools de serveurs sont configurés.",
                "*Cause: A single model is used by all nodes in a server pool for a given\n" +
        "         target. The request was rejected because it tried to change the\n" +
        "         model for a target for a subset of nodes in the server pool.",
                "*Action: Issue the 'srvctl monitor' command again without specifying both\n" +
        "         '-node' and '-model' option for a give target."
              }
      },

        {

          CLSCHMsgID.ADMIN_MANAGED.ID,
              new String[]
              {
                "nom de pool de serveurs indiqué dans un cluster sans pool de serveurs défini par l'utilisateur",
                "*Cause: An attempt was made to start or stop monitoring a target using the\n" +
        "         '-serverpool' option in a cluster without user-defined server pools.",
                "*Action: Reissue the command without a server pool name. Refer to the\n" +
        "         product documentation or to the online help for information about\n" +
        "         the command."
              }
      },

      {

        CLSCHMsgID.STATUS.ID,
              new String[]
              {
                "Echec du service Oracle Cluster Health Analysis (OCHAD) pour déterminer le statut de la cible \"{0}\".",
                "*Cause: This is an internal error.",
                "*Action: Contact Oracle Support Services."
              }
      },

        {

          CLSCHMsgID.WILL_MONITOR.ID,
              new String[]
              {
                "La surveillance est activée et commencera au démarrage de la base de données.",
                "*Cause: Status message.",
                "*Action: None."
              }
      },

        {

          CLSCHMsgID.MISSING_MANDATORY_OPTION.ID,
                new String[]
                {
                "option obligatoire manquante : {0}",
                "*Cause: The specified mandatory command option was missing.",
                "*Action: Use chactl with the -help option to display option details for the command and ensure that all of the mandatory options are specified."
                }
        },
        
        {

          CLSCHMsgID.INVALID_OPTION.ID,
                new String[]
                {
                "option de ligne de commande non valide : {0}",
                "*Cause: An invalid command line option was specified.",
                "*Action: Review the command inline help or documentation, and specify appropriate options."
                }
        },
        
       {

          CLSCHMsgID.CHA_MONITOR_DB_FAILED.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de la base de données {0}",
                "*Cause: An attempt to start monitoring the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

        {
         CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de la base de données {0} sur le noeud {1}",
                "*Cause: An attempt to start monitoring an instance of the specified database on the specified node failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

        {

          CLSCHMsgID.CHA_MONITOR_HOST_FAILED.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de l''hôte {0}",
                "*Cause: An attempt to start monitoring the specified host failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

        {

          CLSCHMsgID.CHA_UNMONITOR_DB_FAILED.ID,
                new String[]
                {
                "échec de l''arrêt de la surveillance de la base de données {0}",
                "*Cause: An attempt to stop monitoring the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

        {

          CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_NODE.ID,
                new String[]
                {
                "échec de l''arrêt de la surveillance de la base de données {0} sur le noeud {1}",
                "*Cause: An attempt to stop monitoring an instance of the specified database on the specified node failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

        {
          CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED.ID,
                new String[]
                {
                "échec de l''arrêt de la surveillance de l''hôte {0}",
                "*Cause: An attempt to stop monitoring the specified host failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

        {

          CLSCHMsgID.CHA_MONITOR_INTERNAL_ERROR.ID,
                new String[]
                {
                "échec du démarrage ou de l'arrêt de la surveillance en raison d'une erreur interne",
                "*Cause: An internal error occurred during an attempt to start or stop monitoring.",
                "*Action: Contact Oracle Support Services."
                }
        },

        {

          CLSCHMsgID.CHACTL_INTERNAL_ERROR.ID,
                new String[]
                {
                "Une erreur inattendue est survenue dans l'utilitaire de contrôle Cluster Health Advisor.",
                "*Cause: An unexpected error occurred in the Cluster Health Advisor control utility.",
                "*Action: Contact Oracle Support Services."
                }
        },

        {
          CLSCHMsgID.CHA_MONITOR_DB_FAILED_DBNAME.ID,
                new String[]
                {
                "Le nom de la base de données pour laquelle la surveillance doit démarrer est manquant.",
                "*Cause: An attempt to start monitoring a database failed because the name of the database to start monitoring was not specified.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
        {

          CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_DBNAME.ID,
                new String[]
                {
                "Le nom de la base de données pour laquelle la surveillance doit être arrêtée est manquant.",
                "*Cause: An attempt to stop monitoring a database failed because the name of the database to stop monitoring was not specified.",
                "*Action: Examine the accompanying error messages for details."
                }
        },  
        
        {
          CLSCHMsgID.CHA_GET_STATUS_FAILED.ID,
                new String[]
                {
                "échec de l'extraction du statut du service Oracle Cluster Health Analysis",
                "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
        {

          CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_NODE.ID,   
                new String[]
                {
                "échec de l''extraction du statut du service Oracle Cluster Health Analysis pour les noeuds {0}",
                "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified nodes failed.",
                "*Action: Examine the accompanying error messages for details, rectify the problems reported and retry. Otherwise, contact Oracle Support Services."
                }
        },
        
        {   
          CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER.ID,
                new String[]
                {
                "échec du démarrage de la surveillance des hôtes",
                "*Cause: An attempt to start monitoring hosts failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

       {   
          CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance des hôtes dans le pool de serveurs {0}",
                "*Cause: An attempt to start monitoring hosts in the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {   
          CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de la base de données {0} sur le pool de serveurs {1}",
                "*Cause: An attempt to start monitoring the specified database on the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

       {  
          
          CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_CLUSTER.ID,
                new String[]
                {
                "échec de l'arrêt de la surveillance des hôtes",
                "*Cause: An attempt to stop monitoring hosts failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {     
          CLSCHMsgID.CHA_UNMONITOR_HOST_FAILED_ON_SRVPOOL.ID,
                new String[]
                {
                "échec de l''arrêt de la surveillance des hôtes dans le pool de serveurs {0}",
                "*Cause: An attempt to stop monitoring hosts in the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

       {  
          CLSCHMsgID.CHA_UNMONITOR_DB_FAILED_ON_SRVPOOL.ID,
                new String[]
                {
                "échec de l''arrêt de la surveillance de la base de données {0} sur le pool de serveurs {1}",
                "*Cause: An attempt to stop monitoring the specified database on the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {         
          CLSCHMsgID.CHA_GET_STATUS_FAILED_ON_SRVPOOL.ID,
                new String[]
                {
                "échec de l''extraction du statut du service Oracle Cluster Health Analysis pour le pool de serveurs {0}",
                "*Cause: An attempt to retrieve the status of Oracle Cluster Health Analysis Service for the specified server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {
          CLSCHMsgID.CHA_ACTION_REQUEST_FAILED.ID,
                new String[]
                {
                "échec de la demande d'action sur le service Oracle Cluster Health Analysis",
                "*Cause: An attempt to request action on Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {

          CLSCHMsgID.CHA_MONITOR_DB_FAILED_MODEL.ID, 
            new String[] {
                "échec du démarrage de la surveillance de la base de données {0} à l''aide du modèle {1}",
                "*Cause: An attempt to start monitoring the specified database using the specified model failed.",
                "*Action: Examine the accompanying error messages for details."
            }
        },

       {

          CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_NODE_MODEL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de la base de données {0} sur le noeud {1} à l''aide du modèle {2}",
                "*Cause: An attempt to start monitoring an instance of the specified database on the specified node using the specified model failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        }, 

       {

          CLSCHMsgID.CHA_MONITOR_HOST_FAILED_MODEL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de l''hôte {0} à l''aide du modèle {1}",
                "*Cause: An attempt to start monitoring the specified host using the specified model failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {

          CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_CLUSTER_MODEL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance des hôtes à l''aide du modèle {0}",
                "*Cause: An attempt to start monitoring hosts using the specified model failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

       {

          CLSCHMsgID.CHA_MONITOR_HOST_FAILED_ON_SRVPOOL_MODEL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance des hôtes dans le pool de serveurs {0} à l''aide du modèle {1}",
                "*Cause: An attempt to start monitoring hosts in the specified server pool using the specified model failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },

       {

          CLSCHMsgID.CHA_MONITOR_DB_FAILED_ON_SRVPOOL_MODEL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de la base de données {0} sur le pool de serveurs {1} à l''aide du modèle {2}",
                "*Cause: An attempt to start monitoring the specified database on the specified server pool using the specified model failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
       {

          CLSCHMsgID.CHA_ALREADY_MONITORED_1.ID,
                new String[]
                {
                "Les hôtes sont déjà surveillés à l''aide du modèle {0}.",
                "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored using the specified model.",
                "*Action: No action required."
                }
        },

       {

          CLSCHMsgID.CHA_ALREADY_MONITORED_2.ID,
                new String[]
                {
                "Les hôtes sont déjà surveillés.",
                "*Cause: A request to monitor hosts was rejected because the hosts were already being monitored.",
                "*Action: No action required."
                }
        },
        
       {

          CLSCHMsgID.CHA_ALREADY_MONITORED_3.ID,
                new String[]
                {
                "Les hôtes dans le pool de serveurs {0} sont déjà surveillés à l''aide du modèle {1}.",
                "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored using the specified model.",
                "*Action: No action required."
                }
        },
        
       {

          CLSCHMsgID.CHA_ALREADY_MONITORED_4.ID, 
                new String[]
                {
                "Les hôtes dans le pool de serveurs {0} sont déjà surveillés.",
                "*Cause: A request to monitor hosts in the specified server pool was rejected because the hosts were already being monitored.",
                "*Action: No action required."
                }
        },

       {  
          CLSCHMsgID.CHA_ALREADY_MONITORED_5.ID,
                new String[]
                {
                "L''hôte {0} est déjà surveillé à l''aide du modèle {1}.",
                "*Cause: A request to monitor the specified host was rejected because the host was already being monitored using the specified model.",
                "*Action: No action required."
                }
        },

       {  
          CLSCHMsgID.CHA_ALREADY_MONITORED_6.ID,
                new String[]
                {
                "L''hôte {0} est déjà surveillé.",
                "*Cause: A request to monitor the specified host was rejected because the host was already being monitored.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_MONITORED_7.ID, 
                new String[]
                {
                "La base de données {0} est déjà surveillée à l''aide du modèle {1}.",
                "*Cause: A request to monitor the specified database was rejected because the database was already being monitored using the specified model.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_MONITORED_8.ID,
                new String[]
                {
                "La base de données {0} est déjà surveillée.",
                "*Cause: A request to monitor the specified database was rejected because the database was already being monitored.",
                "*Action: No action required."
                }
        },
        
        
       {

          CLSCHMsgID.CHA_ALREADY_MONITORED_9.ID,   
                new String[]
                {
                "La base de données {0} est déjà surveillée dans le pool de serveurs {1} à l''aide du modèle {2}.",
                "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored using the specified model.",
                "*Action: No action required."
                }
        },
        
       {     
          CLSCHMsgID.CHA_ALREADY_MONITORED_10.ID,
                new String[]
                {
                "La base de données {0} est déjà surveillée dans le pool de serveurs {1}.",
                "*Cause: A request to monitor the specified database in the specified server pool was rejected because the database was already being monitored.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_MONITORED_11.ID, 
                new String[]
                {
                "La base de données {0} est déjà surveillée sur l''hôte {1} à l''aide du modèle {2}.",
                "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored using the specified model.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_MONITORED_12.ID,     
                new String[]
                {
                "La base de données {0} est déjà surveillée sur l''hôte {1}.",
                "*Cause: A request to monitor the specified database on the specified node was rejected because the database was already being monitored.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_UNMONITORED_1.ID,
                new String[]
                {
                "Les hôtes ne sont pas surveillés.",
                "*Cause: A request to stop monitoring hosts was rejected because the hosts were already not being monitored.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_UNMONITORED_2.ID,     
                new String[]
                {
                "Les hôtes dans le pool de serveurs {0} ne sont pas surveillés.",
                "*Cause: A request to stop monitoring hosts in the specified server pool was rejected because the hosts were already not being monitored.",
                "*Action: No action required."
                }
        },
        
       {

          CLSCHMsgID.CHA_ALREADY_UNMONITORED_3.ID,
                new String[]
                {
                "L''hôte {0} n''est pas surveillé.",
                "*Cause: A request to stop monitoring the specified host was rejected because the host was already not being monitored.",
                "*Action: No action required."
                }
        },
        
       {
          CLSCHMsgID.CHA_ALREADY_UNMONITORED_4.ID,
                new String[]
                {
                "La base de données {0} n''est pas surveillée.",
                "*Cause: A request to stop monitoring the specified database was rejected because the database was already not being monitored.",
                "*Action: No action required."
                }
        },
        
     {  
          CLSCHMsgID.CHA_ALREADY_UNMONITORED_5.ID,
                new String[]
                {
                "La base de données {0} n''est pas surveillée dans le pool de serveurs {1}.",
                "*Cause: A request to stop monitoring the specified database in the specified server pool was rejected because the database was already not being monitored.",
                "*Action: No action required."
                }
        },
        
       {

          CLSCHMsgID.CHA_ALREADY_UNMONITORED_6.ID,
                new String[]
                {
                "La base de données {0} n''est pas surveillée sur le noeud {1}.",
                "*Cause: A request to stop monitoring the specified database on the specified node was rejected because the database was already not being monitored.",
                "*Action: No action required."
                }
        },  
        
        {

          CLSCHMsgID.CHA_MONITOR_FAILED_BUILTIN_SERVERPOOL.ID,
                new String[]
                {
                "échec du démarrage de la surveillance de la cible car le pool de serveurs {0} est un pool de serveurs intégré",
                "*Cause: A request to start monitoring the target was rejected because the specified server pool was a built-in server pool.",
                "*Action: Omit the server pool, or specify a server pool that is not built-in."
                }
        },  
        
        {

          CLSCHMsgID.CHA_UNMONITOR_FAILED_BUILTIN_SERVERPOOL.ID,
                new String[]
                {
                "échec de l''arrêt de la surveillance de la cible car le pool de serveurs {0} est un pool de serveurs intégré",
                "*Cause: A request to stop monitoring the target was rejected because the specified server pool was a built-in server pool.",
                "*Action: Omit the server pool, or specify a server pool that is not built-in."
                }
        },
        
        {

          CLSCHMsgID.CHA_STATUS_FAILED_BUILTIN_SERVERPOOL.ID,
                new String[]
                {
                "échec de l''extraction du statut de la cible car le pool de serveurs {0} est un pool de serveurs intégré",
                "*Cause: A request to retrieve the status of the target was rejected because the specified server pool was a built-in server pool.",
                "*Action: Omit the server pool, or specify a server pool that is not built-in."
                }
        },

       {  
          CLSCHMsgID.CHA_MONITOR_FAILED_EMPTY_MODEL_NAME.ID,
                new String[]
                {
                "le nom de modèle vide spécifié n'est pas valide",
                "*Cause: A request to start monitoring the target was rejected because the specified model name was an empty string.",
                "*Action: Reissue the command without a model name if the user wants the target to be monitored with the current model in use, or reissue the command with an existing model name that is different from the current model in use."
                }
        },
        
       {  
          CLSCHMsgID.POLICY_MANAGED_CLUSTER.ID,
                new String[]
                {
                "La combinaison d\'options indiquée, -node avec -model, n\'est pas autorisée lorsque les pools de serveurs sont configurés.", 
                "*Cause: An attempt to start monitoring the target was rejected because the specified option combination, -node with -model, is not permitted when server pools are configured.",
                "*Action: Check the specified option combination."
                }
        },
        
       {

          CLSCHMsgID.ADMIN_MANAGED_CLUSTER.ID,  
                new String[]
                {
                "L\'option indiquée, -serverpool, n\'est pas autorisée lorsque les pools de serveurs ne sont pas configurés.",
                "*Cause: An attempt to start or stop monitoring the target was rejected because the specified option, -serverpool, is not permitted when server pools are not configured.",
                "*Action: Check the specified option."
                }
        },
        
        {
          CLSCHMsgID.CALIBRATE_ERROR.ID,
                new String[]
                {
                "Une erreur interne est survenue lors du calibrage du modèle Cluster Health Advisor.",
                "*Cause: An internal error occurred during Cluster Health Advisor model calibration.",
                "*Action: Contact Oracle Support Services."
                }
        },
        
       {    
          CLSCHMsgID.NO_DATABASE.ID,
                new String[]
                {
                "La base de donnée {0} n''existe pas.",
                "*Cause: The specified database did not exist.",
                "*Action: Specify a database that exists."
                }
        },
        
        {
          CLSCHMsgID.INVALID_NODE.ID,
                new String[]
                {
                "nom de noeud non valide : {0}",
                "*Cause: An attempt to calibrate the model was rejected because an invalid node name was provided.",
                "*Action: Specify a valid node name."
                }
        },
        
        {  
          CLSCHMsgID.NO_DATABASE_ON_NODE.ID,
                new String[]
                {
                "La base de données {0} ne contient aucune instance configurée sur le noeud {1}.",
                "*Cause: The specified database had no instance configured on the specified node.",
                "*Action: Omit the node, or specify a node on which the database has a configured instance."
                }
        },
        
         {
          CLSCHMsgID.NO_SERVERPOOL.ID,
                new String[]
                {
                "Le pool de serveurs {0} n''existe pas.",
                "*Cause: An attempt to calibrate the model was rejected because the specified server pool did not exist.",
                "*Action: Specify a server pool that exists."
                }
        },
        
        {  
          CLSCHMsgID.INVALID_SYNTAX.ID,
                new String[]
                {
                "syntaxe de ligne de commande non valide",
                "*Cause: The syntax of the command was incorrect.",
                "*Action: Examine the usage provided for this command and use the correct syntax."
                }
        },
        
        {
          CLSCHMsgID.MODEL_ALREADY_EXISTS.ID,
                new String[]
                {
                "Le modèle {0} existe déjà.",
                "*Cause: An attempt to create the model was rejected because the model\n" +
                "         already existed.",
                "*Action: Specify a new model name or use the -force option to overwrite the\n" +
                "         model."              
                }
        }, 
        
        {
          CLSCHMsgID.MODEL_USED_FOR_MONITORING.ID,
                new String[]
                {
                "Le modèle \"{0}\" est en cours d''utilisation pour la surveillance.",
                "*Cause: An attempt to calibrate the model was rejected because the model is\n" +
                "         currently used for monitoring.",
                "*Action: Stop monitoring by issuing the ''chactl unmonitor'' command before\n" +
                "         calibrating." 
                }
              },
              
         {

             CLSCHMsgID.MONITORING_HOST_MODEL.ID,
                new String[]
                {
                "surveillance des noeuds {0} à l''aide du modèle {1}",
                "*Cause: Status message.",
                "*Action: None."
                }
        },   
        
        {
            
            CLSCHMsgID.MONITORING_DB_MODEL.ID,
                new String[]
                {
                "surveillance de la base de données {0} à l''aide du modèle {1}",
                "*Cause: Status message.",
                "*Action: None."
                }
        },

        {    
           CLSCHMsgID.STATUS_ERROR.ID,
                new String[]
                {
                "Le service Oracle Cluster Health Analysis a détecté des erreurs : {0}",
                "*Cause: An attempt to get the status of Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
        {    
           CLSCHMsgID.CLUSTER_MONITOR.ID,
                new String[]
                {
                "Le cluster est surveillé.",
                "*Cause: Status message.",
                "*Action: None."
                }
        },
        
        {    
           CLSCHMsgID.CLUSTER_NOT_MONITOR.ID,
                new String[]
                {
                "Le cluster n'est pas surveillé.",
                "*Cause: Status message.",
                "*Action: None."
                }
         },
         
         {
            CLSCHMsgID.CLUSTER_HOST_MONITOR.ID,
                 new String[]
                 {
                 "Le cluster est surveillé sur les hôtes : {0}.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },
         
         {    
           CLSCHMsgID.CLUSTER_HOST_NOT_MONITOR.ID,
                new String[]
                {
                "Le cluster n''est pas surveillé sur les hôtes : {0}.",
                "*Cause: Status message.",
                "*Action: None."
                }
        },    
      
         {
            CLSCHMsgID.CLUSTER_SERVER_POOL_MONITOR.ID,
                 new String[]
                 {
                 "Le cluster est surveillé sur les pools de serveurs : {0}.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },
         
         {    
           CLSCHMsgID.CLUSTER_SERVER_POOL_NOT_MONITOR.ID,
                new String[]
                {
                "Le cluster n''est pas surveillé sur les pools de serveurs : {0}.",
                "*Cause: Status message.",
                "*Action: None."
                }
        },  
        
         {
            CLSCHMsgID.CLUSTER_DB_MONITOR.ID,
                 new String[]
                 {
                 "La base de données {0} est surveillée.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },   
         
          {
            CLSCHMsgID.CLUSTER_DB_NOT_MONITOR.ID,
                 new String[]
                 {
                 "La base de données {0} n''est pas surveillée.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },  
         
          {
            CLSCHMsgID.CLUSTER_DB_HOST_MONITOR.ID,
                 new String[]
                 {
                 "La base de données {0} est surveillée sur les hôtes : {1}.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },      
            
           {
            CLSCHMsgID.CLUSTER_DB_HOST_NOT_MONITOR.ID,
                 new String[]
                 {
                 "La base de données {0} n''est pas surveillée sur les hôtes : {1}.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         }, 
          
           {
            CLSCHMsgID.DB_SRVPOOL_MONITOR.ID,
                 new String[]
                 {
                 "La base de données {0} est surveillée sur les pools de serveurs : {1}.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },    
          
           {
            CLSCHMsgID.DB_SRVPOOL_NOT_MONITOR.ID,
                 new String[]
                 {
                 "La base de données {0} n''est pas surveillée sur les pools de serveurs : {1}.",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },  
         
         {
            CLSCHMsgID.HOST_HAS_MODEL.ID,
                 new String[]
                 {
                 "L''hôte {0} possède le modèle {1} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },   
         
         {
            CLSCHMsgID.HOST_USE_MODEL.ID,
                 new String[]
                 {
                 "L''hôte {0} utilise le modèle {1} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         }, 
         
         {
            
            CLSCHMsgID.CLUSTER_SRVPOOL_USE_MODEL.ID, 
                 new String[]
                 {
                 "Le pool de serveurs de cluster {0} utilise le modèle {1} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },  
         
         {
            CLSCHMsgID.CLUSTER_SRVPOOL_HAS_MODEL.ID,
                 new String[]
                 {
                 "Le pool de serveurs de cluster {0} possède le modèle {1} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         }, 
         
          {
            CLSCHMsgID.DB_HOST_USE_MODEL.ID,
                 new String[]
                 {
                 "La base de données {0} sur l''hôte {1} utilise le modèle {2} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },  
          
         {
            CLSCHMsgID.DB_HOST_HAS_MODEL.ID,
                 new String[]
                 {
                 "La base de données {0} sur l''hôte {1} possède le modèle {2} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },
         
         {
            CLSCHMsgID.DB_SRVPOOL_USE_MODEL.ID,
                 new String[]
                 {
                 "La base de données {0} sur le pool de serveurs {1} utilise le modèle {2} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },  
         
         {
            CLSCHMsgID.DB_SRVPOOL_HAS_MODEL.ID,
                 new String[]
                 {
                 "La base de données {0} sur le pool de serveurs {1} possède le modèle {2} avec les attributs suivants :",
                 "*Cause: Status message.",
                 "*Action: None."
                 }
         },
          {
          
            CLSCHMsgID.CONFIG_BAD_OPTION.ID,
                 new String[]
                 { 
                 "Impossible d'utiliser l'option '-node' avec l'option '-db' ou '-serverpool'.",
                 "*Cause: A 'chactl config' command specified conflicting options.",
                 "*Action: Reissue the command with the correct options."
                 }
         },
          
        {  
          CLSCHMsgID.CONFIG_DB_SRVPOOL_FAIL.ID,
                new String[]
                {
                "échec de l''extraction de la configuration du pool de serveurs {0} pour la base de données {1}",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database on the server pool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },  
        
        {
          CLSCHMsgID.CONFIG_DB_FAIL.ID,
                new String[]
                {
                "échec de l''extraction de la configuration du service Oracle Cluster Health Analysis pour la base de données {0} indiquée",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuration for the specified database failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
        {
          CLSCHMsgID.CONFIG_SRVPOOL_FAIL.ID,
                new String[]
                {
                "échec de l''extraction de la configuration du service Oracle Cluster Health Analysis pour le pool de serveurs {0} indiqué",
                "*Cause: An attempt to retrieve Oracle Cluster Health Analysis Service configuraiton details for the specified serverpool failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
        {
          CLSCHMsgID.CONFIG_CLUSTER_FAIL.ID,
                new String[]
                {
                "échec de l'extraction de la configuration de cluster pour le service Oracle Cluster Health Analysis",
                "*Cause: An attempt to retrieve the cluster configuration for Oracle Cluster Health Analysis Service failed.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
         
        {
          CLSCHMsgID.CONFIG_SQL_FAIL.ID,
                new String[]
                { 
                "Une erreur SQL est survenue lors de l'extraction des informations à partir du référentiel de gestion de Grid Infrastructure.",
                "*Cause: An SQL error occurred while connecting to or reading from Grid Infrastructure Management Repository.",
                "*Action: Examine the accompanying error messages for details."
                }
        },
        
         {  
          
          CLSCHMsgID.MONITORING_HOST.ID,
                new String[]
                {         
                "surveillance des noeuds {0}",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },    
        
        {           
          CLSCHMsgID.MONITORING_DB.ID,
                new String[]
                {               
                "surveillance des bases de données {0}",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },
         
        {        
          CLSCHMsgID.NOT_MONITORING_HOST.ID,
                new String[]
                {          
                "aucune surveillance des noeuds",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },     
         
        {
          
          CLSCHMsgID.NOT_MONITORING_DB.ID,
                new String[]
                {
                "aucune surveillance de la base de données {0}",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },
        
        {
          
          CLSCHMsgID.NOT_MONITORING_DBS.ID,
                new String[]
                {
                "aucune surveillance des bases de données",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },
              
        {
          
          CLSCHMsgID.MONITORING_DB_INST_MODEL.ID,
                new String[]
                {
                "surveillance de la base de données {0}, instances {1}, à l''aide du modèle {2}",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },
        
        {
          
          CLSCHMsgID.MONITORING_INST_NODE.ID,
                new String[]
                {     
                "surveillance de l''instance {0} sur le noeud {1}",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },
        
        {
          
          CLSCHMsgID.MONITORING_DATABASE.ID,
                new String[]
                {
                "Bases de données surveillées : {0}",
                "*Cause: Config message",
                "*Action: None."
                } 
        },
        
        {
          
          CLSCHMsgID.MONITORING_NO_DATABASE.ID,
                new String[]
                {
                "Aucune base de données n'est actuellement activée pour la surveillance.",
                "*Cause: Config message",
                "*Action: None."
                } 
        },
          
        {
          
          CLSCHMsgID.MONITORING_ENABLED.ID,
                new String[]
                {    
                "Surveillance : activée",
                "*Cause: Config message",
                "*Action: None."
                } 
        },
        
        {
          
          CLSCHMsgID.MONITORING_DISABLED.ID,
                new String[]
                {   
                "Surveillance : désactivée",
                "*Cause: Config message",
                "*Action: None."
                } 
        },      
        
        {
          
          CLSCHMsgID.MONITORING_MODEL.ID,
                new String[]
                {   
                "Modèle : {0}",
                "*Cause: Config message",
                "*Action: None."
                }
        },
      
        {
          
          CLSCHMsgID.MONITORING_MODELS.ID,
                new String[]
                {      
                "Modèles : {0}",
                "*Cause: Query message",
                "*Action: None."
                } 
        },
        
        {
          
          CLSCHMsgID.NO_MODEL_FOUND.ID,
                new String[]
                {      
                "aucun modèle trouvé",
                "*Cause: An attempt to query models failed because no models existed in the database. This is an internal error.",
                "*Action: Contact Oracle Support Services."
                } 
        },  
        
        {
          
          CLSCHMsgID.NO_INCIDENT.ID,
                new String[]
                {     
                "Aucun incident anormal trouvé.",
                "*Cause: Status message.",
                "*Action: None."
                }
        },
        
        {
          
          CLSCHMsgID.DETECTED.ID,
                new String[]
                {   
                "détecté",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },    
        
        {
          
          CLSCHMsgID.CLEARED.ID,
                new String[]
                { 
                "effacé",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },    
        {
          
          CLSCHMsgID.BASE_MODEL.ID,
                new String[]
                {
                "tentative non valide de suppression ou de changement de nom d'un modèle de base",
                "*Cause: An attempt to remove or rename a base model was rejected.",
                "*Action: Reconsider the need for the request, or specify a model that is not a base model."
                }
        }, 
        
        {
          
          CLSCHMsgID.DUMPED_STATS.ID,
                new String[]
                {    
                "statistiques CHA vidées dans l''emplacement \"{0}\"",
                "*Cause: Status message.",
                "*Action: None."
                } 
        },
        
        {    
          
          CLSCHMsgID.START_END_DATE.ID,
                new String[]
                {
                "heures de début et de fin en conflit pour le vidage",
                "*Cause: The specified end date and time for a CHA dump was not later than the start date and time.",
                "*Action: Specify a dump end date and time later than the start date and time."
                }
        },  
        
        {   
            CLSCHMsgID.NO_DATA_EXIST.ID,
                new String[]
                {  
                "Aucune donnée n''existe entre l''heure de début {0} et l''heure de fin {1}.",
                "*Cause: A query calibration command specified a time range in which no data existed in the database.",
                "*Action: Specify a time range with existing data."
                }
   
        },   
        
        {
          CLSCHMsgID.NO_DATASET_EXIST.ID,
                new String[]
                { 
                "élément ''dataset'' {0} introuvable",
                "*Cause: A query calibration command specified an unknown ''dataset'' name.",
                "*Action: Specify a known ''dataset'' name."
                }
        },
        {
          CLSCHMsgID.INVALID_SYNTAX_PART.ID,
                new String[]
                {          
                "syntaxe de ligne de commande non valide dans ''{0}''",
                "*Cause: The syntax of the command was incorrect.",
                "*Action: Examine the usage provided for this command and retry using correct syntax."
                }
         },
         
         {    
            CLSCHMsgID.START_END_TIME.ID,
                new String[]
                {
                "L''heure de début {0} n''est pas antérieure à l''heure de fin {1}.",
                "*Cause: Specified end time was earlier than the start time.",
                "*Action: Retry, specifying an end time that is later than the start time."                    
                }
        },
        {  
          CLSCHMsgID.NO_DATA_EXIST_TABLE.ID,
                new String[]
                {              
               "Aucune donnée surveillée n\'existe dans la base de données.",
               "*Cause: A query calibration command was executed when there was no monitored data in the database.",
               "*Action: Monitor the target for some time and then retry the command."
                }
        },      
        {
          CLSCHMsgID.TIME_LESS_THAN_DEFAULT.ID,
                new String[]
                { 
                "La durée indiquée est inférieure au nombre d''heures minimal autorisé ({0}).",
                "*Cause: An attempt to modify the retention time for targets failed because the specified time was not greater than the allowed minimum retention time.",
                "*Action: Retry, specifying a retention time that is greater than the minimum retention time."
                }
        },

        { 
          CLSCHMsgID.SET_RETENTION_SUCCESSFUL.ID,
                new String[]
                { 
                "conservation de la cible définie sur {0} heures",
                "*Cause: Status message.",
                "*Action: None."
                }
        },     
         
        {            
          CLSCHMsgID.RESIZE_REPOSITORY_SUCCESSFUL.ID,
                new String[]
                { 
                "référentiel redimensionné pour {0} cibles",
                "*Cause: Status message.",
                "*Action: None."     
                } 
        },     
       
         {
          CLSCHMsgID.WRONG_KPI_CLUSTER.ID,
                new String[]
                { 
               "L''indicateur clé de performance indiqué {0} n''est pas pris en charge pour les clusters.",		
               "*Cause: An attempt to run the command ''chactl query calibration'' or\n" +
               "         ''chactl calibrate'' was rejected because the specified\n" +
               "         Key Performance Indicator (KPI) was not supported for clusters.",
               "*Action: Consult the product documentation for a list of supported KPIs.\n" +
               "         Retry the command using a supported KPI."    
               }   
        },    
        
        { 
          CLSCHMsgID.WRONG_KPI_DB.ID,
                new String[]
                { 
               "L''indicateur clé de performance indiqué {0} n''est pas pris en charge pour les bases de données.",		
               "*Cause: An attempt to run the command ''chactl query calibration'' or\n" +
               "         ''chactl calibrate'' was rejected because the specified\n" +
               "         Key Performance Indicator (KPI) was not supported for databases.",
              "*Action: Consult the product documentation for a list of supported KPIs.\n" +
               "         Retry the command using a supported KPI."                      
               }   
        },
       
       {     
          CLSCHMsgID.INVALID_FILE_PATH.ID,
                new String[]
                { 
               "Le chemin du fichier indiqué n\'est pas valide.",    
               "*Cause: An attempt to execute the \'chactl\' command  was rejected because\n" +
               "         the path specified in the command was invalid.",
               "*Action: Retry, specifying a valid path."  
               }    
        }, 
       
        { 
           
          CLSCHMsgID.FILE_ALREADY_EXISTS.ID,
                new String[]
                { 
               "Le fichier indiqué existe déjà.",    
                "*Cause: An attempt to execute the \'chactl\' command  was rejected because\n" +
                "         the file already existed.",
               "*Action: Retry the command specifying a path name that does not correspond\n" +
               "         to an existing file."  
               }    
        },
       
        {  
           
          CLSCHMsgID.FILE_EXCEPTION.ID,
                new String[]
                { 
               "Ecriture dans le fichier indiqué impossible.",                 
               "*Cause: An attempt to execute the \'chactl\' command  was rejected because\n" +
               "         an I/O error occured. The accompanying messages provide detailed\n" +
               "         failure information.",
               "*Action: Examine the accompanying error messages for details and retry\n" +
               "         after fixing the issues reported." 
               }    
        }, 
        
        {  
           
          CLSCHMsgID.OS_MISMATCH.ID,
                new String[]
                { 
               "La modèle indiqué a été calibré sur un autre système d'exploitation",       
               "*Cause: An attempt to import the specified model was rejected because it\n" +
               "         was calibrated on a different OS.",         
               "*Action: Calibrate the model on the same OS as is running in the cluster to\n" +
               "         which the model will be imported, and then retry the import\n" +
               "         operation."      
               }    
        },
        
       {       
          CLSCHMsgID.UNSUPPORTED_DB_VERSION.ID,
                new String[]
                { 
               "La version de la base de données n'est pas prise en charge pour la surveillance.",   
               "*Cause: An attempt to start monitoring a database was rejected because\n" +
               "         the database version was not supported for monitoring.", 
               "*Action: Consult the product documentation for supported database versions."          
               }     
       },     
       
       {      
          CLSCHMsgID.RESIZE_EXCEEDS_MAX_FILE_SIZE.ID,
                new String[]
                { 
               "Impossible de redimensionner le référentiel car la taille de fichier de données résultante serait supérieure à la taille maximale autorisée.",   
               "*Cause: An attempt to execute the command 'chactl resize repository' was\n" +
               "         rejected because the requested resize would have exceeded the\n" +
               "         maximum allowed size.", 
               "*Action: Retry the command after increasing the maximum datafile size."       
               }     
       },
        
       {        
          CLSCHMsgID.RESIZE_SHRINK_CONTAINS_DATA.ID,
                new String[]
                { 
               "Impossible de redimensionner le référentiel car le fichier de données contient des données au-delà de la valeur de redimensionnement demandée.",   
               "*Cause: An attempt to run the command 'chactl resize repository' was\n" +
               "         rejected because the datafile contained data beyond the\n" +
               "         requested resize value.", 
               "*Action: Contact Oracle Support Services."       
               }     
       },  
        
       {        
          CLSCHMsgID.INSUFFICIENT_DATA_SAMPLES.ID,
                new String[]
                { 
               "Le nombre d\'échantillons de données peut ne pas être suffisant pour le calibrage.",   
               "*Cause: An attempt to run 'chactl query calibration' detected that the\n" +
               "         number of samples in the specified time intervals may not be\n" +
               "         sufficient for calibration.",   
               "*Action: Retry the command specifying longer time intervals."          
               }     
       },
       
       {
          CLSCHMsgID.INSUFFICIENT_CALIB_DATA.ID,       
                new String[]
                { 
               "Le nombre d''échantillons de données {0} est inférieur au nombre d''échantillons de données requis {1}.",   
               "*Cause: An attempt to calibrate the model was rejected because the number\n" +
               "         of samples in the specified time intervals was not sufficient for\n" +
               "         calibration.", 
               "*Action: Retry the command specifying longer time intervals."   
               }     
       },
         
       {
         CLSCHMsgID.MAX_MODEL.ID,
                new String[]
                { 
               "Le nombre maximal de modèles {0} est atteint.",         
               "*Cause: An attempt to calibrate the model was rejected because the maximum\n" +
               "         number of models was reached.",      
               "*Action: Remove a model using the command ''chactl remove model'' and retry\n" +
               "         the calibration operation."     
               }     
       },   
       
       {     
          CLSCHMsgID.ALREADY_CALIBRATING.ID,
                new String[]
                { 
               "Une autre session de calibrage est en cours d'exécution.",                 
               "*Cause: An attempt to calibrate the model was rejected because there was\n" +
               "         another calibration session already running.", 
               "*Action: Retry the command after the other calibration has completed." 
               }     
       },
       
       {     
          CLSCHMsgID.DUMMY.name(),
                new String[]
                { 
               "Message dummy",
                "Cause",
               "Action"
               }   
       }      
     
    };
}
