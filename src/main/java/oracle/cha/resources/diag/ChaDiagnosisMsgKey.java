/*
 * Links each of nine problem constants to the three detail constants that name its description,
 * cause and action texts in ChaDiagnosisMsg. The detail constants come first because an enum
 * constant's arguments may only name constants declared before it; moving them below the problems
 * is a compile error. Detail constants use the no-argument constructor, so their three links are
 * null, and a null link tells a detail key from a problem key.
 */
package oracle.cha.resources.diag;

/**
 * Keys of the diagnosis texts in ChaDiagnosisMsg. Each problem is named by the decision name the
 * models report for it and points to the keys of its description, cause and action; those three
 * point to nothing.
 */
public enum ChaDiagnosisMsgKey
{
    /**
     * Detail keys, three per problem in the order description, cause, action. They link to nothing
     * further.
     */
    HOST_CPU_UTILIZATION_DESC,
    HOST_CPU_UTILIZATION_CAUSE,
    HOST_CPU_UTILIZATION_ACTION,
    HOST_DISK_READ_RATE_DESC,
    HOST_DISK_READ_RATE_CAUSE,
    HOST_DISK_READ_RATE_ACTION,
    HOST_DISK_WRITE_RATE_DESC,
    HOST_DISK_WRITE_RATE_CAUSE,
    HOST_DISK_WRITE_RATE_ACTION,
    HOST_DISK_IO_RATE_DESC,
    HOST_DISK_IO_RATE_CAUSE,
    HOST_DISK_IO_RATE_ACTION,
    DB_CPU_UTILIZATION_DESC,
    DB_CPU_UTILIZATION_CAUSE,
    DB_CPU_UTILIZATION_ACTION,
    DB_DISK_READ_RATE_DESC,
    DB_DISK_READ_RATE_CAUSE,
    DB_DISK_READ_RATE_ACTION,
    DB_DISK_WRITE_RATE_DESC,
    DB_DISK_WRITE_RATE_CAUSE,
    DB_DISK_WRITE_RATE_ACTION,
    DB_DISK_IO_RATE_DESC,
    DB_DISK_IO_RATE_CAUSE,
    DB_DISK_IO_RATE_ACTION,
    DB_TIME_PER_CALL_DESC,
    DB_TIME_PER_CALL_CAUSE,
    DB_TIME_PER_CALL_ACTION,

    /**
     * Problem keys, each with the same stem as its three detail keys. For example,
     * HOST_DISK_READ_RATE.getCause() returns HOST_DISK_READ_RATE_CAUSE, and name() of that result
     * is the bundle key of the cause text.
     */
    HOST_CPU_UTILIZATION(HOST_CPU_UTILIZATION_DESC, HOST_CPU_UTILIZATION_CAUSE, HOST_CPU_UTILIZATION_ACTION),
    HOST_DISK_READ_RATE(HOST_DISK_READ_RATE_DESC, HOST_DISK_READ_RATE_CAUSE, HOST_DISK_READ_RATE_ACTION),
    HOST_DISK_WRITE_RATE(HOST_DISK_WRITE_RATE_DESC, HOST_DISK_WRITE_RATE_CAUSE, HOST_DISK_WRITE_RATE_ACTION),
    HOST_DISK_IO_RATE(HOST_DISK_IO_RATE_DESC, HOST_DISK_IO_RATE_CAUSE, HOST_DISK_IO_RATE_ACTION),
    DB_CPU_UTILIZATION(DB_CPU_UTILIZATION_DESC, DB_CPU_UTILIZATION_CAUSE, DB_CPU_UTILIZATION_ACTION),
    DB_DISK_READ_RATE(DB_DISK_READ_RATE_DESC, DB_DISK_READ_RATE_CAUSE, DB_DISK_READ_RATE_ACTION),
    DB_DISK_WRITE_RATE(DB_DISK_WRITE_RATE_DESC, DB_DISK_WRITE_RATE_CAUSE, DB_DISK_WRITE_RATE_ACTION),
    DB_DISK_IO_RATE(DB_DISK_IO_RATE_DESC, DB_DISK_IO_RATE_CAUSE, DB_DISK_IO_RATE_ACTION),
    DB_TIME_PER_CALL(DB_TIME_PER_CALL_DESC, DB_TIME_PER_CALL_CAUSE, DB_TIME_PER_CALL_ACTION);

    private final ChaDiagnosisMsgKey description;
    private final ChaDiagnosisMsgKey cause;
    private final ChaDiagnosisMsgKey action;

    /**
     * Used by every detail constant, delegating with three nulls.
     */
    ChaDiagnosisMsgKey()
    {
        this(null, null, null);
    }

    ChaDiagnosisMsgKey(ChaDiagnosisMsgKey description, ChaDiagnosisMsgKey cause, ChaDiagnosisMsgKey action)
    {
        this.description = description;
        this.cause = cause;
        this.action = action;
    }

    /**
     * Null for any detail constant; the same holds for getCause and getAction below.
     */
    public ChaDiagnosisMsgKey getDescription()
    {
        return description;
    }

    public ChaDiagnosisMsgKey getCause()
    {
        return cause;
    }

    public ChaDiagnosisMsgKey getAction()
    {
        return action;
    }
}
