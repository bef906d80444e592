package oracle.cha.config;

/**
 * The configuration holds no element of the name asked for.
 */
public class CHANoElementException extends Exception
{
    private static final long serialVersionUID = 1L;

    public CHANoElementException(String message)
    {
        super(message);
    }
}
