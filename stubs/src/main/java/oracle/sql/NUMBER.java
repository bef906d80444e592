/*
 * Stand-in for the database driver's SQL number value.
 */
package oracle.sql;

import java.math.BigDecimal;

public class NUMBER
  extends Datum
{
  private static final long serialVersionUID = 1L;

  private final BigDecimal value;

  public NUMBER(long value)
  {
    this.value = BigDecimal.valueOf(value);
  }

  public BigDecimal bigDecimalValue()
  {
    return value;
  }
}
