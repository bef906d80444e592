/*
 * Stand-in for the analytics engine: a change of the state the engine believes a problem to be in.
 * The source is the problem's decision name.
 */
package com.phm.core;

public class BeliefEvent
{
    private final Object source;
    private final Object currState;
    private final Long time;

    public BeliefEvent(Object source, Object currState, long time)
    {
        this.source = source;
        this.currState = currState;
        this.time = time;
    }

    public Object getSource()
    {
        return source;
    }

    public Object getCurrState()
    {
        return currState;
    }

    public Long getTime()
    {
        return time;
    }
}
