/*
 * Builds 120 noisy rows around three known points, scales each column with a DataStatistic, and
 * checks that Clustering.getPrefClusterPoints keeps one row for each point.
 */
package oracle.cha.scan.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

/** Reduction by clustering, with the scaling SigGroup.reduce applies first. */
class ClusteringTest {
   @Test
   void nearDuplicateRowsReduceToOneEach() throws Exception {
      // 120 rows near three points, in random order; the last signal is constant
      double[][] centres = {{10, 500, 0.1, 7}, {12, 100, 0.9, 7}, {30, 300, 0.5, 7}};
      int n = 120;
      int[] group = new int[n];
      double[][] raw = new double[n][];
      Random rn = new Random(3);
      for (int r = 0; r < n; r++) {
         // The group of each row is kept so that the indices returned can be mapped back to the
         // centre a row came from.
         group[r] = rn.nextInt(3);
         raw[r] = centres[group[r]].clone();
         // The noise is below 0.01 in column 0 and below 0.1 in column 1, far less than the
         // smallest gap between centres: 2, for 10 against 12 in column 0.
         raw[r][0] += rn.nextDouble() * 0.01;
         raw[r][1] += rn.nextDouble() * 0.1;
      }
      DataStatistic[] stats = new DataStatistic[4];
      // All 120 values of a column are added to its DataStatistic before getNormVal is called on
      // any of them.
      for (int j = 0; j < 4; j++) {
         stats[j] = new DataStatistic();
         for (double[] row : raw) stats[j].addVal(row[j]);
      }
      double[][] block = new double[n][4];
      for (int r = 0; r < n; r++)
         for (int j = 0; j < 4; j++) block[r][j] = stats[j].getNormVal(raw[r][j]);

      int[] kept = Clustering.getPrefClusterPoints(block, n, 3, 1.0 - 0.95, false);
      Set<Integer> groups = new TreeSet<>();
      // Three kept rows that cover all three groups show that no point was kept twice and none was
      // missed.
      for (int i : kept) groups.add(group[i]);
      assertEquals(3, kept.length);
      assertEquals(Set.of(0, 1, 2), groups);
   }
}
