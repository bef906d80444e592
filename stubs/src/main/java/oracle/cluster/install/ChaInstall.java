/*
 * Stand-in for the cluster installer's step for the health analysis: creates the management
 * database (the driver stand-in creates it from the schema when it does not exist yet) and
 * installs the default models from <CRS home>/cha/model/, replacing installed ones.
 */
package oracle.cluster.install;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.cha.client.FrameworkException;
import oracle.cha.client.ImportAction;
import oracle.cha.jdbc.ConnectionFactory;

public class ChaInstall
{
    public static void main(String[] args)
    {
        try (Connection conn = ConnectionFactory.getInstance().getConnection())
        {
            ImportAction.installGoldModels();
        }
        catch (FrameworkException | SQLException e)
        {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
