package oracle.cha.client;

import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Options that can be fed to CHA commands.
 *
 *
 */
class CmdOption
{
  //~ Static fields/initializers ---------------------------------------------

  // map that holds all the created CmdOptions
  private static Map<String,CmdOption> optMap =
    new Hashtable<String,CmdOption>();

  //~ Fields -----------------------------------------------------------------

  // CmdOption name
  private String name;

  // CmdOption value, if this option has one (i.e hasValue)
  private String value;

  // does this CmdOption have a value?
  private boolean hasValue;

  // is this CmdOption set
  private boolean set;

  //~ Constructors -----------------------------------------------------------

  /**
   * Creates a CmdOption and registers it in the global map.
   *
   * @param  nameIn    the CmdOption's name.
   * @param  hasValue  does the user need to feed a value to this CmdOption.
   */
  public CmdOption(String nameIn, boolean hasValue)
  {
    // Registration is keyed by name, so creating a second option with the same name replaces the
    // earlier one in the shared map.
    this.name      = nameIn;
    this.hasValue  = hasValue;

    // add this CmdOption to the global map
    optMap.put(name, this);
  }

  //~ Methods ----------------------------------------------------------------

  /**
   * Gets a CmdOption associated with the specified name.
   *
   * @param   nameIn  the CmdOption's name.
   *
   * @return         the CmdOption.
   */
  public static CmdOption getOpt(String nameIn)
  {
    // This fails only when no option has been created at all; an unknown name with a non-empty map
    // returns null instead.
    if (optMap.isEmpty())
      throw new RuntimeException("No CmdOption exists. " +
                                 "Create CmdOption objects first.");

    return optMap.get(nameIn);
  }

  /**
   * Gets a list of of options that are set by the user but not supported by
   * the command.
   *
   * @param   supportedOpts the array of supported options.
   *
   * @return   the bad options.
   */
  public static Collection<CmdOption> getBadOptions(CmdOption... supportedOpts)
  {
    // get a copy of all options
    Set<CmdOption> all = new HashSet<CmdOption>(optMap.values());

    // remove the supported ones from the set
    for (CmdOption opt : supportedOpts)
    {
      // Matching is by object identity, since CmdOption keeps Object's equals and hashCode.
      all.remove(opt);
    }

    // return a set of bad options that are set
    Collection<CmdOption> badOpts = new LinkedList<CmdOption>();

    for (CmdOption opt : all)
    {
      // An unsupported option counts only if the user actually set it, so an empty result means no
      // bad options were given.
      if (opt.isOptSet())
      {
        badOpts.add(opt);
      }
    }

    return badOpts;
  }

  /**
   * Gets the name of this CmdOption.
   *
   * @return  the CmdOption's name.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Returns whether the CmdOption has a value.
   *
   * @return  whether the CmdOption has a value.
   */
  public boolean hasVal()
  {
    return hasValue;
  }

  /**
   * Sets the CmdOption's value.
   *
   * @param  valueIn  the CmdOption's value.
   */
  public void setVal(String valueIn)
  {
    // set option
    setOpt();

    // Only the DB option's value is lower-cased, e.g. "ORCL" is stored as "orcl". The option is
    // already marked set before this line, and a null valueIn throws here for DB but is stored as
    // null otherwise.
    if (name.equals(Options.DB.getName())) {
        value = valueIn.toLowerCase();
    } else {
        value = valueIn;
    }
  }

  /**
   * Gets the CmdOption's value.
   *
   * @return  the CmdOption's value.
   */
  public String getVal()
  {
    return value;
  }

  /**
   * Sets the CmdOption as set.
   */
  public void setOpt()
  {
    // Nothing in this class clears the flag once it is true.
    set = true;
  }

  /**
   * Returns whether the CmdOption is set.
   *
   * @return  whether this CmdOption is set.
   */
  public boolean isOptSet()
  {
    return set;
  }
}
