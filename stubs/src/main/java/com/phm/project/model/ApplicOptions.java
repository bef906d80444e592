/*
 * Stand-in for the analytics engine: options that apply to every project of the process.
 */
package com.phm.project.model;

public class ApplicOptions
{
    private static int historyReadTimeout;

    /**
     * The stand-in makes no temporary files, so it has no use for the folder.
     */
    public static void setDefaultTmpDir(String dir)
    {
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
