/*
 * Stand-in for the analytics engine: the callbacks through which a running engine process reports
 * its progress to the program and asks it what to do.
 */
package com.phm.embedded.process;

public interface ProcessControl
{
    long pause();

    boolean isHtmlReportReq();

    void obsReturned();

    void started();

    void running();

    long getTimeSinceLastObs();
}
