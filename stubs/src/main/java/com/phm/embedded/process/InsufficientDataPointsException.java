/*
 * Stand-in for the analytics engine: calibration found fewer data points than it needs.
 */
package com.phm.embedded.process;

public class InsufficientDataPointsException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final int numDataPoints;

    public InsufficientDataPointsException(int numDataPoints, int required)
    {
        super(numDataPoints + " data points found, " + required + " needed");
        this.numDataPoints = numDataPoints;
    }

    public int getNumDataPoints()
    {
        return numDataPoints;
    }
}
