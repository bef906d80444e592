package oracle.cha.scan.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Properties;
import java.util.Random;
import oracle.cha.scan.core.ScannerProps;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** EM imputation, run in the order SigGroup.impute runs it. */
class GMVTest {
   static final double NA = -9999;

   @BeforeAll
   static void props() {
      Properties p = new Properties();
      p.setProperty("misValue", "-9999");
      p.setProperty("debug", "false");
      ScannerProps.getInstance().setProp(p);
   }

   @Test
   void emRecoversMeanAndCovarianceAndFillsTheGaps() throws Exception {
      double[] mu = {10, 20, 30};
      double[][] l = {{2, 0, 0}, {1.5, 2.5, 0}, {1, 2, 3}};   // covariance = l * l'
      int n = 2000;
      double[] vals = new double[n * 3];
      Random rn = new Random(7);
      for (int r = 0; r < n; r++) {
         double[] z = {rn.nextGaussian(), rn.nextGaussian(), rn.nextGaussian()};
         for (int i = 0; i < 3; i++) {
            vals[r * 3 + i] = mu[i] + l[i][0] * z[0] + l[i][1] * z[1] + l[i][2] * z[2];
         }
         // Missing at random: whether y1 or y2 is missing depends on the observed y0, so the
         // means of the observed values alone are off by about 0.2 standard deviations.
         if (r % 11 == 0) {
            vals[r * 3] = NA;
         } else {
            if (vals[r * 3] > 11) vals[r * 3 + 1] = NA;
            if (vals[r * 3] < 9 || r % 7 == 0) vals[r * 3 + 2] = NA;
         }
      }
      GMV gmv = new GMV(new Matrix(n, 3, vals));
      gmv.init();
      Matrix theta = gmv.estimateParams();
      double[] sd = new double[3];
      for (int i = 0; i < 3; i++) {
         sd[i] = Math.sqrt(l[i][0] * l[i][0] + l[i][1] * l[i][1] + l[i][2] * l[i][2]);
      }
      for (int i = 0; i < 3; i++) {
         assertEquals(mu[i], theta.getElement(0, i + 1), 0.1 * sd[i]);
         for (int j = 0; j < 3; j++) {
            double cov = l[i][0] * l[j][0] + l[i][1] * l[j][1] + l[i][2] * l[j][2];
            assertEquals(cov, theta.getElement(i + 1, j + 1), 0.1 * sd[i] * sd[j], "cov " + i + j);
         }
      }

      gmv.impute();
      Matrix res = gmv.getResult();
      for (int i = 0; i < 3; i++) {
         double sum = 0, sq = 0;
         for (int r = 0; r < n; r++) {
            assertNotEquals(NA, res.getElement(r, i));
            if (vals[r * 3 + i] != NA) assertEquals(vals[r * 3 + i], res.getElement(r, i));
            sum += res.getElement(r, i);
            sq += res.getElement(r, i) * res.getElement(r, i);
         }
         assertEquals(theta.getElement(0, i + 1), sum / n, 0.05 * sd[i]);
         // the random part drawn for each gap keeps the spread of the signal
         assertEquals(theta.getElement(i + 1, i + 1), sq / n - sum * sum / n / n, 0.08 * theta.getElement(i + 1, i + 1));
      }
   }

   @Test
   void constantSignalFailsAsNotPositiveDefinite() throws Exception {
      double[] vals = new double[20 * 3];
      for (int r = 0; r < 20; r++) {
         vals[r * 3] = r % 4 == 0 ? NA : r;
         vals[r * 3 + 1] = r * r % 7;
         vals[r * 3 + 2] = 5;
      }
      GMV gmv = new GMV(new Matrix(20, 3, vals));
      gmv.init();
      assertThrows(EMException.class, gmv::estimateParams);
   }

   @Test
   void columnSeenInTooFewRowsFailsAsEMException() throws Exception {
      // cpu is seen in three rows only, and those are the only complete rows: too few for either
      // starting estimate
      double[] vals = new double[20 * 3];
      for (int r = 0; r < 20; r++) {
         vals[r * 3] = r < 3 ? 40 + r * r : NA;
         vals[r * 3 + 1] = r * r % 7;
         vals[r * 3 + 2] = r % 5 + r / 4;
      }
      GMV gmv = new GMV(new Matrix(20, 3, vals));
      gmv.init();
      assertThrows(EMException.class, gmv::estimateParams);
   }
}
