/*
 * Supplies a CHAScanner for a given session identifier, pdbName and version, or throws
 * SCANException.
 */
package oracle.cha.scan.base;

public abstract interface CHAScanProvider
{
  public abstract CHAScanner initScanner(String sessionIdentifier, String pdbName, String version)
    throws SCANException;
}
