/*
 * Prints retention and capacity figures for the repository from a RetentionInfo: max and available
 * retention in hours, available and allocated entity counts, and total and used size in gigabytes.
 * It warns when the available retention is below the specified maximum. The command accepts no
 * options.
 */
package oracle.cha.client;

import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

public class QueryRepository extends QueryAction {
	private static final MessageBundle msgBndl = CHACTLDriver.s_msgBndl;
	/**
	 * Bytes per gigabyte (1024³). Dividing a byte count by it gives the two-decimal figures
	 * printed, e.g. 3221225472 bytes gives "3.00".
	 */
	private final double gbFactor = 1024.0 * 1024 * 1024;

	private static final String specifiedRetentionTime = "specified max retention time(hrs): ";
	private static final String availableRetentionTime = "available retention time(hrs)    : ";
	private static final String availableEntities      = "available number of entities     : ";
	private static final String allocatedEntities      = "allocated number of entities     : ";
	private static final String totalRepoSize          = "total repository size(gb)        : ";
	private static final String allocatedRepoSize      = "allocated repository size(gb)    : ";

	public QueryRepository() throws FrameworkException {
		checkSupportedOptions();

		RetentionInfo retInfo = new RetentionInfo();

		long target_retention  = retInfo.getTargetRetention();
		long current_retention = retInfo.getCurrentRetention();
		long actual_targets    = retInfo.getActualTargets();
		long tablespace_size   = retInfo.getTablespaceSize();
		long tablespace_usage  = retInfo.getTablespaceUsage();
		long space_per_target_per_hour = retInfo.getSpacePerTargetPerHour();

		// Entities that fit at the target retention: space divided by (hours times space per
		// entity per hour). Long division floors, e.g. 1000 / (10 × 30) gives 3.
		long available_targets = tablespace_size / (target_retention * space_per_target_per_hour);		
		
		String tableSpaceStr = String.format("%.2f", (tablespace_size / gbFactor));
		String usedTableSpaceStr = String.format("%.2f", (tablespace_usage / gbFactor));

		System.out.println(specifiedRetentionTime + target_retention);
		System.out.println(availableRetentionTime + current_retention);
		System.out.println(availableEntities      + available_targets);
		System.out.println(allocatedEntities      + actual_targets);
		System.out.println(totalRepoSize          + tableSpaceStr);
		System.out.println(allocatedRepoSize      + usedTableSpaceStr);

		// Compared as whole hours; equal values print no warning.
		if (current_retention < target_retention) {
			System.out.println(msgBndl.getMessage( CLSCHMsgID.LOW_RETENTION, false));
		}
	}
}
