/*
 * Stand-in for a reader plug-in of the analytics engine: reads the monitored data of a database (of
 * every database while no target is set) as OSFTE_OFFLINE reads a cluster's, within the preferred
 * time window and the time ranges, keeping the observations within the KPIs' bounds; calibration
 * hands it these as it does to every OSFTE_OFFLINE.
 */
package plugin.reader.dbfte_offline;

import plugin.reader.osfte_offline.OSFTE_OFFLINE;

public class DBFTE_OFFLINE extends OSFTE_OFFLINE
{
}
