/*
 * Stand-in for the analytics engine: a process status that only logs, for engine processes that
 * run without a program status.
 */
package com.phm.utils;

public class LogProcessStatus
{
}
