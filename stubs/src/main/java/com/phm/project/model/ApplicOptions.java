/*
 * Stand-in for the analytics engine: options that apply to every project of the process.
 */
package com.phm.project.model;

public class ApplicOptions
{
    private static String defaultTmpDir;
    private static int historyReadTimeout;

    public static void setDefaultTmpDir(String dir)
    {
        defaultTmpDir = dir;
    }

    public static String getDefaultTmpDir()
    {
        return defaultTmpDir;
    }

    public static void setHistoryReadTimeout(int millis)
    {
        historyReadTimeout = millis;
    }

    public static int getHistoryReadTimeout()
    {
        return historyReadTimeout;
    }
}
