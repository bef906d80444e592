/*
 * Stand-in for the analytics engine: options that apply to every project of the process.
 */
package com.phm.project.model;

public class ApplicOptions
{
    private static String defaultTmpDir;
    private static int historyReadTimeout;

    /**
     * The stand-in makes no temporary files; the folder is only kept.
     */
    public static void setDefaultTmpDir(String dir)
    {
        defaultTmpDir = dir;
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
