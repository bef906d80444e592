/*
 * Sorts a Throwable by its SQL error code into a unique-constraint error, a connection error, or
 * neither. A non-SQLException, or any code not listed, leaves both flags false.
 */
package oracle.cha.jdbc;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SQLError
{
  private static final Logger logger =
    Logger.getLogger(SQLError.class.getName());

  private boolean connectionError;
  private boolean uniqueConstraintError;

  public SQLError(Throwable th)
  {
    connectionError = false;
    uniqueConstraintError = false;

    // th must not be null, because its toString is called before any check.
    logger.log(Level.FINE, th.toString(), th);
    if (! (th instanceof SQLException))
    {
      return;
    }

    int errorCode = ((SQLException) th).getErrorCode();
    logger.log(Level.INFO, "error code : {0}", errorCode);

    switch (errorCode)
    {
      // Error code 1 is the only code that sets the unique-constraint flag.
      case 1:
        uniqueConstraintError = true;
        break;

      case 3113: // end-of-file on communication channel
      case 3135: // connection lost contact
      case 12571: // TNS:packet writer failure
      case 17002: // I/O error
      case 17410: // no more data to read from socket
        connectionError = true;
        break;
    }
  }

  public boolean isConnectionError()
  {
    return connectionError;
  }

  public boolean isUniqueConstraintError()
  {
    return uniqueConstraintError;

  }
}
