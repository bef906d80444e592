/*
 * Stand-in for the database driver's base class of SQL values (objects, collections, references,
 * numbers). Values are serializable so that they can travel to and from the stored procedures.
 */
package oracle.sql;

import java.io.Serializable;

public abstract class Datum
  implements Serializable
{
  private static final long serialVersionUID = 1L;
}
