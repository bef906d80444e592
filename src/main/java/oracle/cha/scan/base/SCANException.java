/*
 * Checked exception that carries an ERR_CODE category alongside its message, read back through
 * getCode.
 */
package oracle.cha.scan.base;

public class SCANException extends Exception {

    private final ERR_CODE ecode;

    public SCANException(ERR_CODE ecode, String mesg)
    {
        super(mesg);
        this.ecode = ecode;
    }

    /**
     * Constructors without a cause default to INTERNAL unless the code is passed explicitly.
     */
    public SCANException()
    {
        this.ecode = ERR_CODE.INTERNAL;
    }

    public SCANException(String mesg)
    {
        super(mesg);
        this.ecode = ERR_CODE.INTERNAL;
    }

    public enum ERR_CODE
    {
        CONFIG, IMPUTE, REDUCE, IO_ERROR, INTERNAL, WRAPPED
    };

    /**
     * Both constructors taking a Throwable mark the error WRAPPED, so getCode can tell wrapped
     * failures from native ones.
     */
    public SCANException(String mesg, Throwable e)
    {
        super(mesg, e);
        this.ecode = ERR_CODE.WRAPPED;
    }

    public SCANException(Throwable e)
    {
        super(e);
        this.ecode = ERR_CODE.WRAPPED;
    }

    public ERR_CODE getCode()
    {
        return this.ecode;
    }
}
