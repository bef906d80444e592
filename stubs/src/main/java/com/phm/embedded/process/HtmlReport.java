/*
 * Stand-in for the analytics engine: the HTML report of a process over a project, with what the
 * project has learned about each signal, how many values of each the process saw and how many of
 * them were abnormal, and the state changes it found.
 */
package com.phm.embedded.process;

import com.phm.core.BeliefEvent;
import com.phm.project.model.Project;
import com.phm.project.model.SignalModel;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class HtmlReport
{
    private final String title;
    private final Project project;
    private final Map<String, long[]> counts = new HashMap<String, long[]>();

    HtmlReport(String title, Project project)
    {
        this.title = title;
        this.project = project;
    }

    void count(String signal, boolean abnormal)
    {
        long[] c = counts.computeIfAbsent(signal, k -> new long[2]);
        c[0]++;
        if (abnormal)
            c[1]++;
    }

    void write(File file, int observations, List<BeliefEvent> events) throws IOException
    {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null)
            dir.mkdirs();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try (PrintWriter out = new PrintWriter(file, "UTF-8"))
        {
            out.println("<!DOCTYPE html>");
            out.println("<html><head><meta charset=\"UTF-8\"><title>" + esc(title) + "</title></head><body>");
            out.println("<h1>" + esc(title) + "</h1>");
            out.println("<p>Observations: " + observations + "</p>");
            out.println("<table border=\"1\"><tr><th>Signal</th><th>Problem</th><th>Mean</th>"
                        + "<th>Standard deviation</th><th>Values</th><th>Abnormal values</th></tr>");
            for (SignalModel s : project.getSignals().values())
            {
                long[] c = counts.getOrDefault(s.getName(), new long[2]);
                out.println("<tr><td>" + esc(s.getName()) + "</td><td>" + esc(s.getProblem()) + "</td><td>"
                            + s.getMean() + "</td><td>" + s.getDeviation() + "</td><td>" + c[0] + "</td><td>"
                            + c[1] + "</td></tr>");
            }
            out.println("</table>");
            if (events != null)
            {
                out.println("<h2>State changes</h2>");
                out.println("<table border=\"1\"><tr><th>Time</th><th>Problem</th><th>State</th></tr>");
                for (BeliefEvent e : events)
                    out.println("<tr><td>" + df.format(new Date(e.getTime())) + "</td><td>"
                                + esc(e.getSource().toString()) + "</td><td>" + e.getCurrState() + "</td></tr>");
                out.println("</table>");
            }
            out.println("</body></html>");
        }
    }

    private static String esc(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
