package oracle.cha.scan.util;

import java.util.Arrays;
import java.util.Random;

/**
 * Picks representative rows of a data set by k-means clustering.
 */
public class Clustering {
	/** Fixed, so that the same data always gives the same rows. */
	private static final long SEED = 1L;

	/**
	 * Groups the nRows rows of data into at most nPoints clusters and returns, in ascending order,
	 * the index of the row nearest to the centre of each cluster. Rows that are all equal end up in
	 * one cluster, so fewer than nPoints indices come back when there are fewer distinct rows. All
	 * indices come back when nPoints is at least nRows, none when nPoints is 0 or less.
	 * The centres are seeded by k-means++ and refined until at most the share alpha of the rows
	 * changes cluster in a pass. The flag is not used.
	 */
	public static int[] getPrefClusterPoints(double[][] data, int nRows, int nPoints, double alpha, boolean flag) throws Exception {
		if (nPoints >= nRows) {
			int[] all = new int[nRows];
			Arrays.setAll(all, i -> i);
			return all;
		}
		if (nPoints <= 0) {
			return new int[0];
		}
		final Random rn = new Random(SEED);
		final int p = data[0].length;

		// k-means++: each further centre is a row drawn with probability proportional to its
		// squared distance from the nearest centre so far.
		double[][] centers = new double[nPoints][];
		double[] dist = new double[nRows];
		Arrays.fill(dist, Double.POSITIVE_INFINITY);
		int k = 0;
		int next = rn.nextInt(nRows);
		while (true) {
			centers[k++] = data[next].clone();
			if (k == nPoints) {
				break;
			}
			double total = 0.0;
			for (int i = 0; i < nRows; i++) {
				dist[i] = Math.min(dist[i], dist2(data[i], centers[k - 1]));
				total += dist[i];
			}
			if (total == 0.0) {
				break;	// every row equals a centre already
			}
			final double u = rn.nextDouble() * total;
			double acc = dist[0];
			next = 0;
			while (acc <= u && next < nRows - 1) {
				acc += dist[++next];
			}
		}

		// Lloyd iterations; a row moves only to a strictly nearer centre, so the passes end.
		int[] member = new int[nRows];
		Arrays.fill(member, -1);
		int changed = nRows;
		while (changed > alpha * nRows) {
			changed = 0;
			for (int i = 0; i < nRows; i++) {
				int best = member[i];
				double bestDist = best < 0 ? Double.POSITIVE_INFINITY : dist2(data[i], centers[best]);
				for (int c = 0; c < k; c++) {
					double d = dist2(data[i], centers[c]);
					if (d < bestDist) {
						bestDist = d;
						best = c;
					}
				}
				if (best != member[i]) {
					member[i] = best;
					changed++;
				}
			}
			double[][] sum = new double[k][p];
			int[] cnt = new int[k];
			for (int i = 0; i < nRows; i++) {
				cnt[member[i]]++;
				for (int j = 0; j < p; j++) {
					sum[member[i]][j] += data[i][j];
				}
			}
			for (int c = 0; c < k; c++) {
				if (cnt[c] > 0) {
					for (int j = 0; j < p; j++) {
						centers[c][j] = sum[c][j] / cnt[c];
					}
				}
			}
		}

		int[] rep = new int[k];
		double[] repDist = new double[k];
		Arrays.fill(rep, -1);
		Arrays.fill(repDist, Double.POSITIVE_INFINITY);
		for (int i = 0; i < nRows; i++) {
			double d = dist2(data[i], centers[member[i]]);
			if (d < repDist[member[i]]) {
				repDist[member[i]] = d;
				rep[member[i]] = i;
			}
		}
		return Arrays.stream(rep).filter(i -> i >= 0).sorted().toArray();
	}

	private static double dist2(double[] a, double[] b) {
		double d = 0.0;
		for (int j = 0; j < a.length; j++) {
			d += (a[j] - b[j]) * (a[j] - b[j]);
		}
		return d;
	}
}
