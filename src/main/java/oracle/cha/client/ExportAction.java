/*
 * Handles the export command: the repository noun is delegated to ExportRepository, and the model
 * noun writes a named model to a new file. For a model, the project behind it is encoded as an XML
 * document, encrypted with ProjectEncryptor and EProject's key, and written as raw bytes. The
 * model is opened before encoding and closed after the write attempt.
 */
package oracle.cha.client;

import com.phm.core.PHMException;
import com.phm.core.UserToolkit;
import com.phm.embedded.project.EProject;
import com.phm.model.ProjectEncryptor;
import com.phm.project.ProjectLibrary;
import com.phm.project.model.Project;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Export action - exports models.
 *
 *
 */
public class ExportAction extends Action {
    // ~ Static fields/initializers ---------------------------------------------

    private static final Logger s_logger = Logger.getLogger(ExportAction.class.getName());
    private static final String APP_VERSION_NUM = "3.7.0";

    // ~ Methods ----------------------------------------------------------------

    void usage() {
        Output.msg("chactl export model -name <model_name> -file <output_file>");
    }

    public void execute(String noun) throws FrameworkException {
        if (noun.equals("repository")) {
            // The repository noun is handled entirely by constructing ExportRepository, without
            // the help check or the option checks below.
            new ExportRepository();
        } else {
        checkHelp();

        if (noun.equals("model")) {
            // First make sure that the essential options are specified
            checkMandatoryOptions(new CmdOption[] { Options.FILE, Options.NAME });
            // Both -name and -file are mandatory, and no other option is accepted.
            checkSupportedOptions(new CmdOption[] { Options.FILE, Options.NAME });
            exportModel(Options.NAME.getVal(), Options.FILE.getVal());
        } else {
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
        }
        }
    }

    private void exportModel(String modelName, String fileName) throws FrameworkException {
        Model model = Model.getModel(modelName);
        if (model == null) {
            throw new FrameworkException(MessageBundle.getMessage(CLSCHMsgID.MODEL_NOT_FOUND, true,
                    new Object[] { modelName }));
        }

        File file = new File(fileName);
        // An existing file is never overwritten; the export stops before the model is opened.
        if (file.exists()) {
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.FILE_ALREADY_EXISTS, true));
        }

        model.open();
        Project project = model.getProject().getProject();

        String projStr = UserToolkit.encodeXMLDoc(new ProjectLibrary(project, APP_VERSION_NUM));
        try (FileOutputStream stream = new FileOutputStream(file)){
            // getBytes uses the platform default charset to turn the XML into bytes before
            // encryption.
            byte[] encBytes = ProjectEncryptor.encrypt(EProject.getKey(), projStr.getBytes());
            stream.write(encBytes);
        } catch (IOException | PHMException e) {
            // I/O and PHM failures are logged in full and reported to the user only as an internal
            // error.
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR,
                    true));
        } finally {
            model.close();
        }
    }
}
