package oracle.cha.config;

/**
 * Constants shared by chactl and ochad.
 */
public final class CHAConstants
{
    /** Component type of the cluster and its hosts. */
    public static final String COMPSTR_CW = "CW";
    /** Component type of a database and its instances. */
    public static final String COMPSTR_DB = "DB";

    /**
     * Separators of ochad's progress messages: SEP1 between the targets, SEP2 between the fields
     * of one target. chactl splits on them as regular expressions, so they are control characters
     * (record and unit separator) that no name holds and no pattern treats specially.
     */
    public static final String PROG_MSG_SEP1 = "\u001e";
    public static final String PROG_MSG_SEP2 = "\u001f";

    private CHAConstants()
    {
    }
}
