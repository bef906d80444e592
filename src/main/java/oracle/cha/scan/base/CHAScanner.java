/*
 * Declares the scanning contract: initScan takes properties plus session, pdbName and version,
 * startScan and stopScan each come in an all-scan form and a form naming one container, and
 * startScan takes a deepScan flag.
 */
package oracle.cha.scan.base;

import java.util.Properties;

public abstract interface CHAScanner
{
  public abstract void startScan(boolean deepScan)
    throws SCANException;
  
  public abstract void stopScan()
    throws SCANException;

  public abstract void startScan(String containerName, boolean deepScan)
    throws SCANException;
  
  public abstract void stopScan(String containerName)
    throws SCANException;

  public abstract void initScan(Properties scannerProperties, String sessionIdentifier, String pdbName, String version)
    throws SCANException;
}
