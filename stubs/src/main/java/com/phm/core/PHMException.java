/*
 * Stand-in for the analytics engine: its checked exception for project file encryption.
 */
package com.phm.core;

public class PHMException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PHMException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
