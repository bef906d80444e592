/*
 * Handles the remove verb. Only the noun "model" is accepted, and any other noun is a syntax
 * error. A model is removed only after three checks pass in order: it is not a default model, it
 * exists, and no target is using it.
 */
package oracle.cha.client;

import java.util.logging.Logger;

import oracle.cha.resources.CLSCHMsgID;
import oracle.cha.target.Model;

class RemoveAction extends Action
{
     private static final Logger s_logger = Logger.getLogger( RemoveAction.class.getName() );

     /**
      * Syntax line for the remove verb.
      */
     @Override
     void usage()
    {
        Output.msg( "chactl remove model -name <model_name>" );
    }

    @Override
    public void execute( String noun ) throws FrameworkException
    {
        checkHelp();
        if ( noun.equals( "model" ) )
        {
            // The name is both required and the only option allowed.
            checkMandatoryOptions( Options.NAME );
            checkSupportedOptions( Options.NAME );
            
            String modelName = Options.NAME.getVal();
            // Default models are refused before any lookup is done.
            if ( Model.isDefaultModel( modelName ) )
                throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.BASE_MODEL, true ));
           
            // if model is not found or it is in use : throw exception
            Model model = Model.getModel( modelName );
            if ( model == null )
                throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.MODEL_NOT_FOUND, true, new Object[] { modelName } ));
            // A model still in use is refused with its name, so it is never removed while
            // assigned.
            if ( model.inUse() )
                throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.MODEL_IN_USE, true, new Object[] { modelName } ));

            // Reached only after all three checks have passed.
            model.remove();
        }
        else
        {
            throw new FrameworkException( m_msgBndl.getMessage( CLSCHMsgID.INVALID_SYNTAX, true ));
        }
    }
 }
