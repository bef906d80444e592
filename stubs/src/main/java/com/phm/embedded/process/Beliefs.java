/*
 * Stand-in for the analytics engine: the state, normal or abnormal, that the engine believes each
 * signal of a project to be in, and the events of its changes. Every signal starts normal.
 */
package com.phm.embedded.process;

import com.phm.core.BeliefEvent;
import com.phm.core.daccess.Observation;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class Beliefs
{
    static final String ABNORMAL = "ABNORMAL";
    static final String NORMAL = "NORMAL";

    private final Project project;
    private final Set<String> abnormal = new HashSet<String>();

    Beliefs(Project project)
    {
        this.project = project;
    }

    boolean isAbnormal(String signal)
    {
        return abnormal.contains(signal);
    }

    /**
     * Takes in one observation and gives an event for each signal whose state it changes; the
     * event's source is the signal's problem.
     */
    List<BeliefEvent> observe(Observation obs)
    {
        List<BeliefEvent> events = new ArrayList<BeliefEvent>();
        for (SignalModel s : project.getSignals().values())
        {
            Double value = obs.getValues().get(s.getName());
            if (value == null)
                continue;
            boolean now = s.isAbnormal(value);
            if (now != abnormal.contains(s.getName()))
            {
                if (now)
                    abnormal.add(s.getName());
                else
                    abnormal.remove(s.getName());
                events.add(new BeliefEvent(s.getProblem(), now ? ABNORMAL : NORMAL, obs.getTime()));
            }
        }
        return events;
    }
}
