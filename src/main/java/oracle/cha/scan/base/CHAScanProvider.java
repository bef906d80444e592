package oracle.cha.scan.base;

public abstract interface CHAScanProvider
{
  /**
   * Builds a scanner from three strings. Any failure is reported as the checked SCANException.
   */
  public abstract CHAScanner initScanner(String first, String second, String third)
    throws SCANException;
}
