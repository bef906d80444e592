/*
 * Stand-in for the analytics engine: file and document helpers.
 */
package com.phm.core;

import com.phm.project.ProjectLibrary;

import java.io.File;

public class UserToolkit
{
    /**
     * Deletes everything below dir; dir itself stays.
     */
    public static void delDirectoryTree(File dir)
    {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File f : files)
        {
            delDirectoryTree(f);
            f.delete();
        }
    }

    public static String encodeXMLDoc(ProjectLibrary lib)
    {
        return lib.toXML();
    }
}
