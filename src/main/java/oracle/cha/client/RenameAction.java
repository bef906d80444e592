/*
 * Renames a stored base model in the management database after checking that the request is well
 * formed and the rename is allowed. execute validates the noun and options, opens one connection,
 * and runs every check and the rename through a configuration handle built on it. It commits on
 * that same connection and closes it in the finally block whether or not the rename succeeded.
 */
package oracle.cha.client;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAHandleConfig;
import oracle.cha.impl.config.CHAModelRW;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;

class RenameAction extends Action
{
    private static final Logger s_logger = Logger.getLogger(RenameAction.class.getName());

    @Override
    void usage()
    {
        Output.msg("chactl rename model -from <model_name> -to <model_name>");
    }

    @Override
    public void execute(String a_noun) throws FrameworkException
    {
        checkHelp();
        if (!a_noun.equals("model")) {
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.INVALID_SYNTAX, true));
        }

        checkMandatoryOptions(Options.FROM, Options.TO);
        checkSupportedOptions(Options.FROM, Options.TO);

        String modelName = Options.FROM.getVal();
        String newName = Options.TO.getVal();

        Connection conn = null;
        try {
            conn = getMGMTDBConnection();

            CHAHandleConfig cfg = CHAConfigFactory.getInstance().handleConfig(conn);

            // Default models are refused before any lookup, so renaming one fails with the
            // base-model message even when the new name is free.
            if (Model.isDefaultModel(modelName)) {
                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.BASE_MODEL, true));
            }

            // The new name is checked before the old one, so when both names are bad the user sees
            // the already-exists error rather than not-found.
            CHAModelRW model = cfg.getBaseModel(newName);
            if (model != null) {
                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.MODEL_ALREADY_EXISTS,
                        true, newName));
            }

            model = cfg.getBaseModel(modelName);
            if (model == null) {
                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.MODEL_NOT_FOUND, true,
                        modelName));
            }
            // A model reported as in use is refused before anything is changed.
            if (model.inUse()) {
                throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.MODEL_IN_USE, true,
                        modelName));
            }

            model.rename(newName);
            // The commit is reached only after rename returns; any throw above skips it, so
            // nothing is committed on that path.
            conn.commit();
        }
        catch (FrameworkException fe) {
            // Rethrown unchanged so the specific messages above are not replaced by the generic
            // internal error in the next catch.
            throw fe;
        }
        catch (Exception e) {
            s_logger.log(Level.SEVERE, e.toString(), e);
            throw new FrameworkException(m_msgBndl.getMessage(CLSCHMsgID.CHACTL_INTERNAL_ERROR,
                    true));
        }
        finally {
            if (conn != null) {
                // Close failures are only logged as warnings, so they do not replace the result or
                // exception of the rename.
                try {
                    conn.close();
                }
                catch (SQLException e) {
                    s_logger.log(Level.WARNING, e.toString(), e);
                }
            }
        }
    }
}
