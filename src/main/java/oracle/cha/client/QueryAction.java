/*
 * Implements the query verb of chactl. usage prints the syntax of the four queries and then the
 * available KPIs. execute matches the noun and builds the matching query object without keeping a
 * reference to it.
 */
package oracle.cha.client;

import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;

public class QueryAction extends Action {

    private static final Logger s_logger =
            Logger.getLogger(StatusAction.class.getName());

    @Override
    void usage() {
        Output.msg(
                "chactl query diagnosis [-cluster|-db <db_uniq_name>]\n" +
                        "                       [-start <time> -end <time>]\n" +
                        "                       [-htmlfile <file_name>]\n" +
                        "chactl query model [-name <model_name> [-verbose]]\n" +
                        "chactl query repository\n" +
                        "chactl query calibration {-cluster|-db <db_uniq_name>}\n" +
                        "        [-timeranges 'start=<time_stamp>,end=<time_stamp>" +
                        ",...']\n" + 
                        "        [-kpiset 'name=<kpi_name> min=<val> max=<val>,...' ]\n" +
                        "        [-interval <val>]");
        // Lists the KPI names that the -kpiset option shown above accepts.
        KPI.printAvailableKPIs();
    }

    @Override
    public void execute(String noun) throws FrameworkException {
        checkHelp();
        if (noun.equals("calibration")) {
            new QueryCalibration();
        } else if (noun.equals("diagnosis")) {
            new QueryDiagnosis();
        } else if (noun.equals("model")) {
            new QueryModel();
        } else if (noun.equals("repository")) {
            new QueryRepository();
        } else {
            throw new FrameworkException(m_msgBndl.getMessage(
                    CLSCHMsgID.INVALID_SYNTAX, true));
        }
    }
}
