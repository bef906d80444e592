package oracle.cha.scan.base;

import java.util.Properties;

/**
 * Start and stop come in two forms: one without a name and one for a single named item. Every
 * operation reports failure as SCANException.
 */
public abstract interface CHAScanner
{
  public abstract void startScan(boolean flag)
    throws SCANException;
  
  public abstract void stopScan()
    throws SCANException;

  public abstract void startScan(String name, boolean flag)
    throws SCANException;
  
  public abstract void stopScan(String name)
    throws SCANException;

  public abstract void initScan(Properties properties, String first, String second, String third)
    throws SCANException;
}
