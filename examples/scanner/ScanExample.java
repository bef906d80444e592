/*
 * An outside caller of the scanner library: it gets a provider for the settings in this folder,
 * initialises a scanner for the last 24 hours, runs a deep scan over the monitored data in the
 * management database and prints what the scan stored. Run it from the project's root (see the
 * README).
 */
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.cha.jdbc.ConnectionFactory;
import oracle.cha.scan.base.CHAScanner;
import oracle.cha.scan.provider.ScanProvider;

public class ScanExample
{
  public static void main(String[] args) throws Exception
  {
    String dir = "examples/scanner";
    String pdb = "cha";
    String version = "12.2.0.1";

    // The provider reads scanner.properties from dir; initScanner connects to the management
    // database and hands those settings to the scanner's initScan.
    ScanProvider provider = ScanProvider.getProvider(dir, pdb, version);
    CHAScanner scanner = provider.initScanner(ScanProvider.NORM_RUN_ID, pdb, version);
    scanner.startScan(true);

    // The scanner's output, by target, signal group and signal: the vectors stored, those
    // rejected, and the range and mean of the calibration values of the others.
    try (Connection conn = ConnectionFactory.getInstance().getConnection(false))
    {
      ResultSet rs = conn.createStatement().executeQuery(
        "SELECT container_name, sig_group, signal_name, COUNT(DISTINCT val_timestamp),"
        + " COUNT(DISTINCT CASE WHEN rejected > 0 THEN val_timestamp END),"
        + " MIN(CASE WHEN rejected = 0 THEN calibration_val END),"
        + " AVG(CASE WHEN rejected = 0 THEN calibration_val END),"
        + " MAX(CASE WHEN rejected = 0 THEN calibration_val END)"
        + " FROM cha_scanner_output GROUP BY container_name, sig_group, signal_name"
        + " ORDER BY container_name, sig_group, signal_name");
      System.out.printf("%-16s %-24s %-28s %8s %8s %10s %10s %10s%n", "target", "signal group",
                        "signal", "vectors", "rejected", "min", "mean", "max");
      while (rs.next())
      {
        System.out.printf("%-16s %-24s %-28s %8d %8d %10.2f %10.2f %10.2f%n", rs.getString(1),
                          rs.getString(2), rs.getString(3), rs.getInt(4), rs.getInt(5),
                          rs.getDouble(6), rs.getDouble(7), rs.getDouble(8));
      }
    }
  }
}
