/*
 * Shows monitoring model information from the management database, with all work done in the
 * constructor on one connection that is closed in finally. With a name, it loads that base model,
 * prints a version warning without stopping, then prints each non-internal attribute; verbose-only
 * attributes appear only with the verbose option. In verbose mode it also lists the targets that
 * use the model. Without a name, it lists all base models and treats an empty list as an error.
 */
package oracle.cha.client;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.config.CHAConfigFactory;
import oracle.cha.config.CHAHandleConfig;
import oracle.cha.impl.config.Attributes;
import oracle.cha.impl.config.CHAModelRW;
import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;
import oracle.cha.target.ModelIncompatibleException;
import oracle.cha.util.CHAUtil;

class QueryModel extends QueryAction {
    private static final Logger s_logger = Logger.getLogger( QueryModel.class.getName() );
    private String modelName;
    /**
     * Controls two things: whether verbose-only attributes are printed, and whether the using
     * targets are listed.
     */
    private boolean verbose = false;

    private static final String USED_IN_TARGET = "Used in Target";

    public QueryModel() throws FrameworkException
    {
        s_logger.fine( "In query model action executeCHA" );
        checkSupportedOptions( Options.NAME, Options.VERBOSE );
        modelName = Options.NAME.getVal();

        verbose = Options.VERBOSE.isOptSet();

        Connection conn = null;
        try {
            conn = getMGMTDBConnection();
            CHAConfigFactory chaconffact = CHAConfigFactory.getInstance();
            CHAHandleConfig hcfg = chaconffact.handleConfig( conn );
            if ( modelName != null )
            {
                // A null result means no base model has this name; it is reported with the name in
                // the message.
                CHAModelRW baseModel = hcfg.getBaseModel( modelName );
                if ( baseModel == null )
                {
                    throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.MODEL_NOT_FOUND, true, new Object[] { modelName } ));
                }

                Map<Attributes, String> attr = baseModel.getAttributes();
                try {
                    // An incompatible version is only printed. The attributes are still listed
                    // afterwards.
                    Model.checkVersion( attr );
                } catch ( ModelIncompatibleException e1 ) {
                    Output.msg( e1.getMessage() );
                }
                
                Output.msg( m_msgBndl.getMessage( CLSCHMsgID.MONITORING_MODEL, false, new Object[] {modelName}) );

                // Attributes are printed in the enum's declaration order, and an attribute with no
                // stored value prints with empty text after the colon.
                for( Attributes key : Attributes.values() )
                {
                    // display only relevant and allowed attributes
                    if( key.isInternal() || ( key.isVerbose() && !verbose )) continue;
                    
                    Output.msg( key.getDescription() + ": " + ( ( attr.get( key ) != null ) ? attr.get( key ) : "") );
                }

                // if verbose is on, list the databases and hosts ( clusters ) using this model
                if (verbose) {
                	// The target names are looked up on the same open connection, by model name.
                	Output.msg( USED_IN_TARGET + ": " + CHAUtil.listToString(CHAModelRW.getTargetModelUsed(conn, modelName)));
                }

            }
            else
            {
                List<String> baseModels = CHAModelRW.getAllBaseModels( conn );
                StringBuilder sb = null;
                // An empty model list is an error, not a blank listing.
                if ( baseModels.size() == 0 )
                    throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.NO_MODEL_FOUND, true ));

                Output.msg( m_msgBndl.getMessage( CLSCHMsgID.MONITORING_MODELS, false, new Object[] {CHAUtil.listToString(baseModels)}) );

            }

        } catch ( FrameworkException fe )
        {
            // Rethrown unchanged so its specific message survives; only SQLException is converted
            // to the generic internal error.
            throw fe;
        } catch ( SQLException sqle )
        {
            s_logger.log( Level.SEVERE, sqle.toString() , sqle );
            throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.CHACTL_INTERNAL_ERROR, true ));
        }
        finally
        {
            try
            {
                if( conn != null )
                {
                    s_logger.finest( "About to close db connection");
                    // Closed in finally so the connection is released on success and on every
                    // error path; a close failure is only logged.
                    conn.close();
                }
            } catch( SQLException sqle )
            {
                s_logger.log( Level.WARNING, sqle.toString() , sqle );
            }
        }
    }
}
