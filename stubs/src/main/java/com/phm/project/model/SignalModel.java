/*
 * Stand-in for the analytics engine: what a project has learned about one signal. The training
 * data are the count, sum and sum of squares of the values trained on; from them calibration
 * derives the mean and standard deviation. A value is abnormal when it lies more than
 * DEVIATIONS standard deviations from the mean; the predicted value is the mean.
 */
package com.phm.project.model;

public class SignalModel
{
    static final double DEVIATIONS = 3.0;

    private final String name;
    private final String problem;
    private double mean;
    private double deviation;
    private long count;
    private double sum;
    private double sumSquares;

    public SignalModel(String name, String problem, double mean, double deviation)
    {
        this.name = name;
        this.problem = problem;
        this.mean = mean;
        this.deviation = deviation;
    }

    public String getName()
    {
        return name;
    }

    /**
     * The decision name of the problem this signal reports when it is abnormal.
     */
    public String getProblem()
    {
        return problem;
    }

    public double getMean()
    {
        return mean;
    }

    public double getDeviation()
    {
        return deviation;
    }

    public long getCount()
    {
        return count;
    }

    /**
     * The sum and the sum of squares of the values trained on.
     */
    public double[] getTrainData()
    {
        return new double[] {sum, sumSquares};
    }

    public void setTrainData(long count, double sum, double sumSquares)
    {
        this.count = count;
        this.sum = sum;
        this.sumSquares = sumSquares;
    }

    public boolean isAbnormal(double value)
    {
        return Math.abs(value - mean) > DEVIATIONS * deviation;
    }

    /**
     * Adds values to the training data (after dropping it unless update is set) and derives mean
     * and deviation from it. Without any training data the learned values stay.
     */
    public void learn(Iterable<Double> values, boolean update)
    {
        if (!update)
            setTrainData(0, 0, 0);
        for (double v : values)
        {
            count++;
            sum += v;
            sumSquares += v * v;
        }
        if (count == 0)
            return;
        mean = sum / count;
        deviation = count < 2 ? 0 : Math.sqrt(Math.max(0, (sumSquares - sum * mean) / (count - 1)));
    }

    SignalModel copy(boolean withTrainData)
    {
        SignalModel s = new SignalModel(name, problem, mean, deviation);
        if (withTrainData)
            s.setTrainData(count, sum, sumSquares);
        return s;
    }
}
