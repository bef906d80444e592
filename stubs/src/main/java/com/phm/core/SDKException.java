/*
 * Stand-in for the analytics engine: its checked exception for project and store failures.
 */
package com.phm.core;

public class SDKException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SDKException(String message)
    {
        super(message);
    }

    public SDKException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
