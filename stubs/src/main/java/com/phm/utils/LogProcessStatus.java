/*
 * Stand-in for the analytics engine: a process status that only logs, for engine processes that
 * run without a program status.
 */
package com.phm.utils;

import com.phm.gui.utils.ProcessStatus;

import java.util.logging.Logger;

public class LogProcessStatus implements ProcessStatus
{
    private static final Logger logger = Logger.getLogger(LogProcessStatus.class.getName());

    @Override
    public boolean isProcessRequired()
    {
        return true;
    }

    @Override
    public void append(String text)
    {
        logger.info(text);
    }

    @Override
    public void append(STATUS_MSG_TYPE type, String text)
    {
        append(text);
    }
}
