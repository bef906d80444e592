/*
 * Stand-in for the database driver's character large object: the text of a CLOB result, read
 * back as a stream of ASCII bytes.
 */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import javax.sql.rowset.serial.SerialClob;

public class CLOB
  extends SerialClob
{
  private static final long serialVersionUID = 1L;

  private final String text;

  public CLOB(String text)
    throws SQLException
  {
    super(text.toCharArray());
    this.text = text;
  }

  @Override
  public InputStream getAsciiStream()
  {
    return new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII));
  }
}
