package oracle.cha.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.cha.impl.nativesystem.ConfigurableReader;
import oracle.cha.jdbc.ConnectionFactory;

/** Configure signals defined in MGMTDB into a ConfigurableReader.
 * Reads the mappings and rules for the reader's signal type and
 * configuration version and hands them off to the reader
 * implementation to interpret.
 */
public class SignalConfigurator {

    /** Queries for fetching the signal configuration from MGMTDB.
     */
    private static final String RULES_QUERY = "select r.signal, r.rule, r.condition "
    		+ "from cha_reader_config_tbl c, cha_reader_rules_tbl r "
    		+ "where r.rule_set = c.rule_set "
			+ "  and c.reader_type = ? and c.config_version = ? "
            + "order by r.seq";
    
    /**
     * Ordered by group and then key, so the reader gets mappings in a stable order. Rules are
     * ordered by seq.
     */
    private static final String MAPPINGS_QUERY =  "select m.m_group, m.m_key, m.m_value, m.value_t "
    		+ "from cha_reader_config_tbl c, cha_reader_map_tbl m "
    		+ "where m.rule_set = c.rule_set "
    		+ "  and c.reader_type = ? and c.config_version = ? "
            + "order by m.m_group, m.m_key";
    
    /** Configure the given signal reader from the MGMTDB tables.
     * The mappings are read first, then the rules.
     * 
     * @param reader the reader to configure
     * @param setId the configuration version to read
     * @throws Exception if the configuration fails or no signals were read
     */
    public void readSignals(ConfigurableReader reader, int setId) throws Exception {
        // Mappings are configured before rules, and one connection serves both reads.
        Connection conn = null;
        int rowCount = 0;
        try {
            conn = ConnectionFactory.getInstance().getConnection();

            // Read in the mappings first
            readMappingsTable (conn, reader, setId);
            
        	// Read in rules
            rowCount = readRulesTable(conn, reader, setId);
        } catch (Exception e) {
            // Every failure is wrapped with the cause kept. If close() in finally throws, that
            // exception is what the caller sees.
            throw new Exception("Failed to configure signal.", e);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }

        // Only rule rows are counted. Zero rules is an error even when mappings were read. The
        // check runs after the connection is closed.
        if (rowCount == 0) {
            throw new Exception ("No signals read from MGMTDB."); 
        }
        
    }
     /** Read in and interpret the signal rules and return a count of these signals
       */
      private int readRulesTable(Connection conn, ConfigurableReader reader, int setId) throws Exception {
        // Passes each rule row to the reader in seq order and returns the number of rows.
        ResultSet rset = null;
        PreparedStatement stmt = null;
        int rowCount = 0;

        try {
            stmt = conn.prepareStatement(RULES_QUERY);

            stmt.setString(1, reader.getReaderSignalType());
            stmt.setInt(2, setId);
            rset = stmt.executeQuery();

            while (rset.next()) {
                      String signal = rset.getString(1);
                      String rule = rset.getString(2);
                      String cond = rset.getString(3);
                      
                      reader.configureReaderSignal(signal, rule, cond);
                      rowCount++;
            }

          } catch (Exception e) {
              throw e;
          } finally {
              // Closes the result set before its statement.
              if (rset != null)
                  rset.close();
              if (stmt != null)
                  stmt.close();
          }
        return rowCount;
    }
      
      /** Read in and interpret the mappings defined in MGMTDB tables
       *
       */
      private int readMappingsTable(Connection conn, ConfigurableReader reader, int setId) throws Exception {
        // Returns the row count, which readSignals does not use.
        ResultSet rset = null;
        PreparedStatement stmt = null;
        int rowCount = 0;

        try {
            stmt = conn.prepareStatement(MAPPINGS_QUERY);
            stmt.setString(1, reader.getReaderSignalType());
            stmt.setInt(2, setId);
            rset = stmt.executeQuery();
            
            while (rset.next()) {
                      String group = rset.getString(1);
                      String key =   rset.getString(2);
                      String value = rset.getString(3);
                      String type  = rset.getString(4);
                      
                      reader.configureReaderMapping(group, key, value, type);
                      rowCount++;
            }

          } catch (Exception e) {
              throw e;
          } finally {
              if (rset != null)
                  rset.close();
              if (stmt != null)
                  stmt.close();
          }
        return rowCount;
    }
}
