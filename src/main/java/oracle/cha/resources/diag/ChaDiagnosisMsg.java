/*
 * Supplies, through the ListResourceBundle lookup, the English texts of nine host and database
 * problems. Each problem has four entries: its title, keyed by the name of a problem constant of
 * ChaDiagnosisMsgKey, and its description, cause and action, keyed by the names of that constant's
 * _DESC, _CAUSE and _ACTION constants. A caller that holds a problem key reaches the other three
 * texts by following getDescription, getCause and getAction and looking up each name() here. The
 * keys are enum names held as strings, so a renamed constant no longer finds its text until its
 * entry here is renamed too.
 */
package oracle.cha.resources.diag;

import java.util.ListResourceBundle;

/**
 * Texts of the diagnosis keys: for each problem its title, description, cause and action, keyed
 * by the name of the ChaDiagnosisMsgKey constant. The title also serves as an HTML anchor id.
 */
public class ChaDiagnosisMsg extends ListResourceBundle
{
    /**
     * Action text shared by all four host problems. The same string is the value of each
     * HOST_..._ACTION entry, so a change here changes the action of every host problem at once.
     */
    private static final String CHECK_HOST =
        "Check the processes that run on the host with an operating system tool and stop or "
        + "reschedule those that should not run there now. If the new level is expected to last, "
        + "calibrate a model on data that includes it.";
    /**
     * Action text shared by all five database problems, from DB_CPU_UTILIZATION to
     * DB_TIME_PER_CALL. It differs from the host text only in what to inspect: sessions and
     * statements of the instance instead of host processes.
     */
    private static final String CHECK_DB =
        "Check the sessions and statements of the database instance that cause the load and tune "
        + "or reschedule them. If the new level is expected to last, calibrate a model on data "
        + "that includes it.";

    /**
     * Pairs of {key, text}, four rows per problem in the order title, description, cause, action.
     * ListResourceBundle builds its lookup table from these pairs and rejects a null key or value,
     * so each row needs both. A problem added to ChaDiagnosisMsgKey needs all four of its rows
     * here, or the lookup of the missing ones fails. The trailing comma after the last row is
     * legal Java and adds no element.
     */
    private static final Object[][] contents = {
        {ChaDiagnosisMsgKey.HOST_CPU_UTILIZATION.name(), "Host CPU utilization out of range"},
        {ChaDiagnosisMsgKey.HOST_CPU_UTILIZATION_DESC.name(),
            "The CPU utilization of the host left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.HOST_CPU_UTILIZATION_CAUSE.name(),
            "A change in the work load of the host, or a process that uses more or less CPU than usual."},
        {ChaDiagnosisMsgKey.HOST_CPU_UTILIZATION_ACTION.name(), CHECK_HOST},

        {ChaDiagnosisMsgKey.HOST_DISK_READ_RATE.name(), "Host disk read rate out of range"},
        {ChaDiagnosisMsgKey.HOST_DISK_READ_RATE_DESC.name(),
            "The rate at which the host reads from its disks left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.HOST_DISK_READ_RATE_CAUSE.name(),
            "A change in the work load of the host, such as a scan of large data, or slow disks."},
        {ChaDiagnosisMsgKey.HOST_DISK_READ_RATE_ACTION.name(), CHECK_HOST},

        {ChaDiagnosisMsgKey.HOST_DISK_WRITE_RATE.name(), "Host disk write rate out of range"},
        {ChaDiagnosisMsgKey.HOST_DISK_WRITE_RATE_DESC.name(),
            "The rate at which the host writes to its disks left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.HOST_DISK_WRITE_RATE_CAUSE.name(),
            "A change in the work load of the host, such as a bulk load or a backup, or slow disks."},
        {ChaDiagnosisMsgKey.HOST_DISK_WRITE_RATE_ACTION.name(), CHECK_HOST},

        {ChaDiagnosisMsgKey.HOST_DISK_IO_RATE.name(), "Host disk throughput out of range"},
        {ChaDiagnosisMsgKey.HOST_DISK_IO_RATE_DESC.name(),
            "The number of disk operations per second of the host left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.HOST_DISK_IO_RATE_CAUSE.name(),
            "A change in the work load of the host, or disks that serve fewer requests than usual."},
        {ChaDiagnosisMsgKey.HOST_DISK_IO_RATE_ACTION.name(), CHECK_HOST},

        {ChaDiagnosisMsgKey.DB_CPU_UTILIZATION.name(), "Database CPU utilization out of range"},
        {ChaDiagnosisMsgKey.DB_CPU_UTILIZATION_DESC.name(),
            "The CPU utilization of the database instance left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.DB_CPU_UTILIZATION_CAUSE.name(),
            "A change in the work load of the instance, or statements whose plans use more CPU than before."},
        {ChaDiagnosisMsgKey.DB_CPU_UTILIZATION_ACTION.name(), CHECK_DB},

        {ChaDiagnosisMsgKey.DB_DISK_READ_RATE.name(), "Database disk read rate out of range"},
        {ChaDiagnosisMsgKey.DB_DISK_READ_RATE_DESC.name(),
            "The rate at which the database instance reads from disk left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.DB_DISK_READ_RATE_CAUSE.name(),
            "A change in the work load of the instance, full scans instead of index access, or a buffer cache that is too small."},
        {ChaDiagnosisMsgKey.DB_DISK_READ_RATE_ACTION.name(), CHECK_DB},

        {ChaDiagnosisMsgKey.DB_DISK_WRITE_RATE.name(), "Database disk write rate out of range"},
        {ChaDiagnosisMsgKey.DB_DISK_WRITE_RATE_DESC.name(),
            "The rate at which the database instance writes to disk left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.DB_DISK_WRITE_RATE_CAUSE.name(),
            "A change in the work load of the instance, such as a bulk load, or slow redo or data file writes."},
        {ChaDiagnosisMsgKey.DB_DISK_WRITE_RATE_ACTION.name(), CHECK_DB},

        {ChaDiagnosisMsgKey.DB_DISK_IO_RATE.name(), "Database disk throughput out of range"},
        {ChaDiagnosisMsgKey.DB_DISK_IO_RATE_DESC.name(),
            "The number of disk operations per second of the database instance left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.DB_DISK_IO_RATE_CAUSE.name(),
            "A change in the work load of the instance, or storage that serves fewer requests than usual."},
        {ChaDiagnosisMsgKey.DB_DISK_IO_RATE_ACTION.name(), CHECK_DB},

        {ChaDiagnosisMsgKey.DB_TIME_PER_CALL.name(), "Database time per call out of range"},
        {ChaDiagnosisMsgKey.DB_TIME_PER_CALL_DESC.name(),
            "The database time spent on each user call left the range seen when its model was calibrated."},
        {ChaDiagnosisMsgKey.DB_TIME_PER_CALL_CAUSE.name(),
            "Sessions wait longer than usual, for example on locks, on disk or on the CPU, or the calls do more work than before."},
        {ChaDiagnosisMsgKey.DB_TIME_PER_CALL_ACTION.name(), CHECK_DB},
    };

    /**
     * Returns the static array itself, not a copy. ListResourceBundle calls this to fill its own
     * table, so every lookup through this bundle sees these pairs.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }
}
