/*
 * Writes chactl text to one shared PrintStream, which is standard output until setOutputFile swaps
 * in a file, and flushes after each line so the text appears at once.
 */
package oracle.cha.client;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

class Output {

    private static PrintStream m_ps = System.out;

    private Output(){

    }

    /**
     * Redirects all further output to the given file.
     * 
     * @param filename
     *        file to set as the PrintStream.
     */
    public static void setOutputFile(String filename) throws IOException {
        m_ps = new PrintStream(new FileOutputStream(filename));
    }

    static void msg(String msgStr) {
        // Null, empty or whitespace-only messages print nothing, so callers may pass an unset
        // message.
        if (msgStr == null || (msgStr.trim()).length() <= 0) {
            return;
        }
        m_ps.println(msgStr);
        m_ps.flush();
    }

    static void msg(String envKey, String envValue) {
        msg(envKey, envValue, "=");
    }

    static void msg(String envKey, String envValue, String separator) {
        // A blank key or a null value drops the pair, but an empty value still prints, for example
        // as key=.
        if (envKey == null || (envKey.trim()).length() <= 0
                || envValue == null) {
            return;
        }
        m_ps.println(envKey + separator + envValue);
        m_ps.flush();
    }

}
