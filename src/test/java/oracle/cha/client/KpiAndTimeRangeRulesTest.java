/*
 * Checks the two text formats that calibration options take, by calling the parsers directly.
 * KPI.parseKPI reads comma-separated KPIs, each a set of space-separated key=value items.
 * QueryCalibration.parseTimeRanges fills the start and end lists from start=/end= pairs. The
 * helpers capture the FrameworkException message, and part() builds the expected
 * INVALID_SYNTAX_PART text naming the offending piece.
 */
package oracle.cha.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import oracle.cha.resources.CLSCHMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import org.junit.jupiter.api.Test;

/** The KPI sets and time ranges that calibrate and query calibration take. */
class KpiAndTimeRangeRulesTest {
   private static String part(String text) {
      return MessageBundle.getMessage(CLSCHMsgID.INVALID_SYNTAX_PART, true, text);
   }

   private static String kpiError(String kpiSet, boolean cluster) {
      // The boolean asks for the cluster KPI set; true rejects database KPIs, as the last case of
      // badKpiSetsNameTheirBadPart shows.
      return assertThrows(FrameworkException.class, () -> KPI.parseKPI(kpiSet, cluster)).getMessage();
   }

   private static String rangeError(String ranges) {
      return assertThrows(FrameworkException.class,
            () -> QueryCalibration.parseTimeRanges(ranges, new ArrayList<>(), new ArrayList<>())).getMessage();
   }

   @Test
   void kpiSetsGiveTheNamedKpisWithTheirBounds() throws Exception {
      // Item order inside one KPI is free (max can come before name), and the result keeps the
      // KPIs in the order they were written.
      List<KPI> kpis = KPI.parseKPI("max=90 name=CPUPERCENT min=10,name=DBTIMEPERCALL min=0 max=2.5", false);
      assertEquals(Arrays.asList(KPI.CPUPERCENT, KPI.DBTIMEPERCALL), kpis);
      // The bounds are read back from the KPI constants themselves, so parsing sets them on shared
      // objects rather than on the returned list.
      assertEquals(10, KPI.CPUPERCENT.getMin());
      assertEquals(90, KPI.CPUPERCENT.getMax());
      assertEquals(2.5, KPI.DBTIMEPERCALL.getMax());
   }

   @Test
   void badKpiSetsNameTheirBadPart() {
      // A missing max names the whole KPI; a lowercase name, a non-numeric value, a second '=' or
      // an unknown key names only that item; a KPI without a name names the whole KPI.
      assertEquals(part("name=IOREAD min=1"), kpiError("name=IOREAD min=1", true));
      assertEquals(part("name=cpuusagepercent"), kpiError("name=cpuusagepercent min=1 max=2", true));
      assertEquals(part("min=x"), kpiError("name=IOREAD min=x max=2", true));
      assertEquals(part("max=1=2"), kpiError("name=IOREAD min=1 max=1=2", true));
      assertEquals(part("size=3"), kpiError("name=IOREAD min=1 size=3", true));
      assertEquals(part("min=1 max=2 min=3"), kpiError("min=1 max=2 min=3", true));
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.WRONG_KPI_CLUSTER, true, "DBTIMEPERCALL"),
            kpiError("name=IOREAD min=1 max=2,name=DBTIMEPERCALL min=1 max=2", true));
   }

   @Test
   void timeRangesGiveTheirStartsAndEnds() throws Exception {
      List<Timestamp> starts = new ArrayList<>();
      List<Timestamp> ends = new ArrayList<>();
      // A range whose start equals its end is accepted, and each range adds exactly one entry to
      // each list.
      QueryCalibration.parseTimeRanges("start=2001-01-01 00:00:00,end=2001-01-01 00:00:00,"
            + "start=2001-01-02 10:00:00,end=2001-01-03 10:30:00", starts, ends);
      assertEquals(Arrays.asList(Timestamp.valueOf("2001-01-01 00:00:00"), Timestamp.valueOf("2001-01-02 10:00:00")), starts);
      assertEquals(Arrays.asList(Timestamp.valueOf("2001-01-01 00:00:00"), Timestamp.valueOf("2001-01-03 10:30:00")), ends);
   }

   @Test
   void badTimeRangesNameTheirBadPart() {
      // A start without its end, an unknown key such as begin, and a date without a time are each
      // named as the bad part; a start later than its end gives START_END_TIME with the start
      // first.
      assertEquals(part("start=2001-01-01 00:00:00"), rangeError("start=2001-01-01 00:00:00"));
      assertEquals(part("begin=2001-01-01 00:00:00"), rangeError("begin=2001-01-01 00:00:00,end=2001-01-02 00:00:00"));
      assertEquals(part("end=2001-01-02"), rangeError("start=2001-01-01 00:00:00,end=2001-01-02"));
      assertEquals(MessageBundle.getMessage(CLSCHMsgID.START_END_TIME, true, "2001-01-02 00:00:00", "2001-01-01 00:00:00"),
            rangeError("start=2001-01-02 00:00:00,end=2001-01-01 00:00:00"));
   }
}
