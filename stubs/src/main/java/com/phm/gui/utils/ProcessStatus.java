/*
 * Stand-in for the analytics engine: the program's answer to whether a process must go on, and its
 * progress log.
 */
package com.phm.gui.utils;

public interface ProcessStatus
{
    enum STATUS_MSG_TYPE
    {
        ERROR
    }

    boolean isProcessRequired();

    void append(String text);

    void append(STATUS_MSG_TYPE type, String text);
}
