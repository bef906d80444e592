package oracle.cha.impl.config;

/**
 * Keys of a model's attributes. "chactl query model" prints them in this order, each as
 * "description: value", leaving out the internal ones and showing the verbose ones only with
 * -verbose.
 */
public enum Attributes
{
    MODEL_TYPE("Target Type", false, false),
    VERSION("Version", false, false),
    MIN_VERSION("Minimum Version", true, false),
    CAL_OS("OS Calibrated on", false, false),
    CAL_TARGET_NAME("Calibration Target Name", false, false),
    CAL_DATE("Calibration Date", false, false),
    CAL_DATA_TIME_RANGES("Calibration Time Ranges", false, true),
    CAL_KPI("Calibration KPIs", false, true);

    private final String description;
    private final boolean internal;
    private final boolean verbose;

    Attributes(String description, boolean internal, boolean verbose)
    {
        this.description = description;
        this.internal = internal;
        this.verbose = verbose;
    }

    public String getDescription()
    {
        return description;
    }

    public boolean isInternal()
    {
        return internal;
    }

    public boolean isVerbose()
    {
        return verbose;
    }
}
