/*
 * Imports a model file under a chosen name via Model.cloneFromFile. The command path validates the
 * noun and options before importing. importModel refuses an existing name unless forced, and even
 * with force it never replaces a default model. installGoldModels removes both default models,
 * then re-imports them with force from the cha/model directory of the CRS home. Import failures
 * become FrameworkExceptions with specific messages for OS mismatch and incompatible models.
 */
package oracle.cha.client;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.cha.target.ModelIncompatibleException;
import oracle.cha.util.OSMismatchException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Class to import model as a file.
 * 
 * 
 */
public class ImportAction extends Action {

    private static final Logger s_logger = Logger.getLogger(ImportAction.class.getName());

    private static final String OS_GOLD_FILENAME = "os_gold.svm";

    private static final String DB_GOLD_FILENAME = "db_gold.svm";

    @Override
    void usage() {
        Output.msg("chactl import model -name <model_name> -file <model_file> [-force]");
    }

    @Override
    public void execute(String noun) throws FrameworkException {
        checkHelp();

        // Only the noun model is accepted; -name and -file are required and -force is optional.
        if (!noun.equals("model")) {
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
        }

        checkMandatoryOptions(Options.NAME, Options.FILE);
        checkSupportedOptions(Options.NAME, Options.FILE, Options.FORCE);

        importModel(Options.NAME.getVal(), Options.FILE.getVal(), Options.FORCE.isOptSet());
    }

    /**
     * Import model from a file
     * 
     * @param modelName
     *            model name
     * @param fileName
     *            file name
     * @param force
     *            force if TRUE
     * @throws FrameworkException
     *             exception
     */
    private static void importModel(String modelName, String fileName, boolean force) throws FrameworkException {
        // An existing name is rejected without -force; with it, default models are still refused.
        if (null != Model.getModel(modelName)) {
            if (!force) {
                throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.MODEL_ALREADY_EXISTS, true, new Object[] { modelName }));
            }

            // Base models cannot be replaced
            if (Model.isDefaultModel(modelName)) {
                throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.BASE_MODEL, true, (Object[]) null));
            }
        }
        try {
            File srcProject = new File(fileName);
            Model.cloneFromFile(srcProject, modelName);
        } catch (OSMismatchException oe) {
            throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.OS_MISMATCH, true, (Object[]) null));
        } catch (ModelIncompatibleException me) {
            throw new FrameworkException(me.getMessage());
        } catch (Throwable e) {
            // Logs each exception in the cause chain separately before replacing it with the
            // generic internal error.
            Throwable th = e;

            while (th != null) {
                s_logger.log(Level.SEVERE, th.toString(), th);
                th = th.getCause();
            }
            throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true, (Object[]) null));

        }
    }

    /**
     * Install/Upgrade default model from the deployed product into the models
     * directory
     * 
     * @throws FrameworkException
     *             exception
     */
    public static void installGoldModels() throws FrameworkException {
        String osModel = Model.getDefaultOSModelName();
        String dbModel = Model.getDefaultDBModelName();

        // Both defaults are removed first, because importModel refuses to replace a default model
        // even with force.
        Model model = Model.getModel(osModel);
        if (model != null) {
            model.remove();
        }

        model = Model.getModel(dbModel);
        if (model != null) {
            model.remove();
        }

        String crsHome = null;
        try {
            crsHome = new Util().getCRSHome();
        } catch (UtilException e) {
            s_logger.log(Level.SEVERE, e.getMessage(), e);
            throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR, true, (Object[]) null));
        }

        // Both gold files are read from <CRS home>/cha/model/.
        String modelDir = crsHome + File.separator + "cha" + File.separator + "model" + File.separator;

        importModel(osModel, modelDir + OS_GOLD_FILENAME, true);
        importModel(dbModel, modelDir + DB_GOLD_FILENAME, true);
    }
}
