/*
 * Part of the database driver stand-in: turns the statement forms of the program's SQL that H2
 * cannot parse into calls it can run, and maps the parameter positions that move on the way.
 */
package oracle.jdbc.driver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SqlText
{
  private static final Pattern SESSION = Pattern.compile("(?is)\\s*ALTER\\s+SESSION\\b.*");
  private static final Pattern BLOCK =
    Pattern.compile("(?is)\\s*BEGIN\\s+(.*?)\\s*;\\s*END\\s*;\\s*");
  private static final Pattern ASSIGN = Pattern.compile("(?s)\\?\\s*:=\\s*(.*)");
  private static final Pattern CALL =
    Pattern.compile("(?is)\\{\\s*call\\s+([\\w.$]+)\\s*\\((.*)\\)\\s*\\}");
  private static final Pattern OUT_ARG = Pattern.compile("(?i)\\s*out_\\w*\\s*=>\\s*\\?\\s*");
  private static final Pattern NAMED = Pattern.compile("\\b\\w+\\s*=>\\s*");
  private static final Pattern TABLE =
    Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*([\\w.$]+\\s*\\([^()]*\\))\\s*\\)");

  /** The text H2 runs; null when the statement has nothing to do here (session settings). */
  final String sql;
  private final int[] positions;

  private SqlText(String sql, int[] positions)
  {
    this.sql = sql;
    this.positions = positions;
  }

  /** The H2 position of the program's parameter at the given position. */
  int position(int index)
  {
    return positions == null || index >= positions.length ? index : positions[index];
  }

  /**
   * An anonymous block becomes a call escape (with "? :=" as its return value), a named
   * argument starting with "out_" becomes the return value (H2 functions have no other OUT
   * parameter), argument names are dropped (the program writes them in declaration order, one
   * placeholder each), and TABLE(f(...)) in a FROM clause becomes f(...).
   */
  static SqlText translate(String text)
  {
    if (SESSION.matcher(text).matches())
      return new SqlText(null, null);
    Matcher m = BLOCK.matcher(text);
    if (m.matches())
    {
      Matcher a = ASSIGN.matcher(m.group(1));
      text = a.matches() ? "{? = call " + a.group(1) + "}" : "{call " + m.group(1) + "}";
    }
    int[] positions = null;
    m = CALL.matcher(text);
    if (m.matches())
    {
      List<String> args = new ArrayList<>(Arrays.asList(m.group(2).split(",")));
      for (int i = 0; i < args.size(); i++)
      {
        if (OUT_ARG.matcher(args.get(i)).matches())
        {
          positions = new int[args.size() + 1];
          for (int p = 1; p <= args.size(); p++)
            positions[p] = p <= i ? p + 1 : p == i + 1 ? 1 : p;
          args.remove(i);
          text = "{? = call " + m.group(1) + "(" + String.join(",", args) + ")}";
          break;
        }
      }
    }
    text = NAMED.matcher(text).replaceAll("");
    text = TABLE.matcher(text).replaceAll("$1");
    return new SqlText(text, positions);
  }
}
