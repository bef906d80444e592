/*
 * Stand-in for the cluster installer's step for the health analysis: creates the management
 * database (the driver stand-in creates it from the schema when it does not exist yet) and
 * installs the default models from <CRS home>/cha/model/, replacing installed ones.
 */
package oracle.cluster.install;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.client.FrameworkException;
import oracle.cha.client.ImportAction;

public class ChaInstall
{
    public static void main(String[] args)
    {
        // Only warnings and errors are shown.
        Logger.getLogger("").setLevel(Level.WARNING);
        try
        {
            ImportAction.installGoldModels();
        }
        catch (FrameworkException e)
        {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
