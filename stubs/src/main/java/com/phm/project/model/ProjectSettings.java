/*
 * Stand-in for the analytics engine: a project's settings, the program's model attributes among
 * them.
 */
package com.phm.project.model;

import java.util.EnumMap;
import java.util.Map;

import oracle.cha.impl.config.Attributes;

public class ProjectSettings
{
    private final Map<Attributes, String> properties = new EnumMap<Attributes, String>(Attributes.class);
    private String reportDirPath;

    public Map<Attributes, String> getProperties()
    {
        return properties;
    }

    public void setReportDirPath(String dir)
    {
        reportDirPath = dir;
    }

    /**
     * Where the project's HTML reports go, or null.
     */
    public String getReportDirPath()
    {
        return reportDirPath;
    }
}
