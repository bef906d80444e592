/*
 * Stand-in for the analytics engine: the online data sets of a project.
 */
package com.phm.project.daccess;

import java.util.ArrayList;
import java.util.List;

public class OnlineDataSetManager
{
    private final List<OnlineDataSet> dataSets = new ArrayList<OnlineDataSet>();

    public List<OnlineDataSet> getElements()
    {
        return dataSets;
    }
}
