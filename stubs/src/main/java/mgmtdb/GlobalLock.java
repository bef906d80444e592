/*
 * Stand-in for the management database's GLOBAL_LOCK procedure: a named lock held by the calling
 * session until it disconnects. A name held by another live session raises 20010 at once. The
 * holders are rows of cha_global_lock; a row whose session is gone no longer holds.
 */
package mgmtdb;

import java.sql.Connection;
import java.sql.SQLException;

public final class GlobalLock
{
  private static final int ALREADY_LOCKED = 20010;

  private GlobalLock()
  {
  }

  /** Runs in the process that owns the database, so one monitor orders all callers. */
  public static synchronized void lock(Connection conn, String name)
    throws SQLException
  {
    Object[] me = Db.row(conn, "SELECT SESSION_ID, SESSION_START FROM INFORMATION_SCHEMA.SESSIONS"
                               + " WHERE SESSION_ID = SESSION_ID()");
    Object[] holder = Db.row(conn, "SELECT l.session_id FROM cha_global_lock l"
                                   + " JOIN INFORMATION_SCHEMA.SESSIONS s"
                                   + " ON s.SESSION_ID = l.session_id"
                                   + " AND s.SESSION_START = l.session_start"
                                   + " WHERE l.lock_name = ?", name);
    if (holder != null && ((Number) holder[0]).intValue() != ((Number) me[0]).intValue())
      throw Db.error(ALREADY_LOCKED, "lock " + name + " is held by another session");
    Db.update(conn, "MERGE INTO cha_global_lock (lock_name, session_id, session_start)"
                    + " KEY (lock_name) VALUES (?, ?, ?)", name, me[0], me[1]);
    conn.commit();
  }
}
