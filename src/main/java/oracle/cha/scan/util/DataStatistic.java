package oracle.cha.scan.util;

/**
 * Minimum and maximum of one signal's values, used to scale them to [0, 1] before clustering.
 */
public class DataStatistic {
	private double min = Double.POSITIVE_INFINITY;
	private double max = Double.NEGATIVE_INFINITY;

	public void addVal(double v) {
		min = Math.min(min, v);
		max = Math.max(max, v);
	}

	/** (v - min) / (max - min); 0 for a signal whose values are all equal. */
	public double getNormVal(double v) {
		return max > min ? (v - min) / (max - min) : 0.0;
	}
}
