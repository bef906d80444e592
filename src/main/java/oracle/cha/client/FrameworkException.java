package oracle.cha.client;

import java.util.logging.Logger;

/**
 * A simple wrapper for all kinds of exceptions. The exit code is set to
 * error unless you set warning, in which case it is set to warning.
 * 
 * 
 */
@SuppressWarnings("serial")
public class FrameworkException extends Exception
{
    private static final Logger s_logger =
        Logger.getLogger(FrameworkException.class.getName());

    static final String lineSep = System.getProperty("line.separator");

    /**
     * Every constructor leaves this at ERROR unless it takes bWarn and bWarn is true.
     */
    private CHACTLDriver.ExitCode m_code = CHACTLDriver.ExitCode.ERROR;

    /**
     * This is true for the constructors given no message of their own. getMessage then shows only
     * the cause's message, not the text Exception derives from the cause.
     */
    private boolean m_isNoMsg = false;

    public FrameworkException()
    {
        m_isNoMsg = true;
    }

    /**
     * 
     * @param msg
     *            message
     */
    public FrameworkException(String msg)
    {
        super(msg);
    }

    /**
     * 
     * @param exception
     *            original exception
     */
    public FrameworkException(Exception exception)
    {
        super(exception);
        m_isNoMsg = true;
    }

    /**
     * 
     * @param msg
     *            message
     * @param exception
     *            original exception
     */
    public FrameworkException(String msg, Exception exception)
    {
        super(msg, exception);
    }

    /**
     * 
     * @param bWarn
     *            warning if true
     * @param msg
     *            message
     */
    public FrameworkException(boolean bWarn, String msg)
    {
        super(msg);

        if (bWarn)
        {
            m_code = CHACTLDriver.ExitCode.WARNING;
        }
        s_logger.fine("Set warning status: " + getExitCode());
    }

    /**
     * 
     * @param bWarn
     *            warning if true
     * @param exception
     *            original exception
     */
    public FrameworkException(boolean bWarn, Exception exception)
    {
        // The cause is not kept. Only its message becomes this exception's message, so getCause
        // returns null.
        this(bWarn,  exception.getMessage());
    }

    /**
     * 
     * @param bWarn
     *            warning if true
     * @param msg
     *            message
     * @param exception
     *            original exception
     */
    public FrameworkException(boolean bWarn, String msg, Exception exception)
    {
        super(msg, exception);
        if (bWarn)
        {
            m_code = CHACTLDriver.ExitCode.WARNING;
        }

    }

    /**
     * With both a cause and an own message, the result is the two joined by the platform line
     * separator. With no cause it is the own message, which is null for the no-argument
     * constructor.
     */
    @Override
    public String getMessage()
    {
        Throwable causedBy = super.getCause();
        if (causedBy == null)
        {
            return super.getMessage();
        } else
        {
            String supermsg = super.getMessage();
            String causedmsg = causedBy.getMessage();
            if (m_isNoMsg)
            {
                return causedmsg;
            } else
            {
                return (supermsg + lineSep + causedmsg);
            }
        }
    }

    /**
     * 
     * @return exit code as int value
     */
    public int getExitCode()
    {
        return CHACTLDriver.ExitCode.getCode(m_code);
    }

    /**
     * 
     * @return exit code object
     */
    public CHACTLDriver.ExitCode getCode()
    {
        return m_code;
    }
}
