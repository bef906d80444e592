package oracle.cha.scan.core;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cha.scan.base.SCANException;

/* 
 * LeafModel has the list of SigGroups.
 * 
 */

public class LeafModel
{

  String modelID = null;

  String contName = null;

  String startDate = null;

  String endDate = null;

  Connection conn = null;

  private RawVectorArr rva = null;

  private List<SigGroup> sgList = null;

  /**
   * One timestamp per vector, in rva order, added only by scan; repeated timestamps are kept.
   */
  private List<String> tsList = null;

  private static final Logger s_logger = Logger.getLogger(LeafModel.class
      .getPackage().getName());

  public LeafModel( String id, RawVectorArr rva, String contName,
      Connection conn )
  {

    this.modelID = id;
    this.rva = rva;
    this.contName = contName;
    this.conn = conn;

    this.sgList = new ArrayList<>();
    this.tsList = new ArrayList<>();
  }

  public String getStartDate()
  {
    // Throws IndexOutOfBoundsException until scan has added a timestamp; getEndDate likewise.
    return tsList.get( 0 );
  }

  public String getEndDate()
  {
    return tsList.get( tsList.size() - 1 );
  }

  public void scan( boolean deepScan ) throws SCANException
  {

    // Group name to timestamp to signals; both maps keep first-seen order, so groups and their
    // timestamps follow vector order.
    Map<String, LinkedHashMap<String, List<RawSignal>>> hsmSG = new LinkedHashMap<>();

    String timeStamp = null;

    RawSignalArr sigData = null;

    RawSignal sigElem = null;

    String sigGrpName = null;

    String sigName = null;

    String cmName = null;

    String prdName = null;

    String isSysMetric = null;

    String isFaultDetected = null;

    BigDecimal observed = null;

    BigDecimal predicted = null;

    String lgMsg = String.format( "Entering scan() method for modelID \"%s\"",
        modelID );
    s_logger.log( Level.FINEST, lgMsg );

    try
    {

      // Loop over each vector(collection of sigData for each timeStamp) in
      // container and extract the signals
      // There will be one vector for each timestamp
      for ( int j = 0; j < rva.length(); j++ )
      {
        RawVector rv = rva.getElement( j );

        timeStamp = rv.getTimestamp();

        // Added before signals are read, so a vector with no signals still contributes a
        // timestamp.
        tsList.add( timeStamp );

        // We now need to capture the signal Data
        sigData = rv.getSignalData();

        // Now Loop over each sigData pull the signal information and build
        // signal grp
        for ( int i = 0; i < sigData.length(); i++ )
        {
          sigElem = sigData.getElement( i );
          sigName = sigElem.getSignalName();

          cmName = sigElem.getCorrelationName();

          prdName = sigElem.getPredModel();
          isSysMetric = sigElem.getIsSysMetric();

          isFaultDetected = sigElem.getFaultDetected();

          observed = sigElem.getObsValue();
          predicted = sigElem.getPredValue();

          // Signals sharing correlation and prediction model share a group: correlation "X" with
          // no model goes to "X-CM", with model "P" to "X-P"; a null correlation gives "null-CM".
          sigGrpName = ( prdName == null ) ? ( cmName + "-CM" ) : ( cmName
              + "-" + prdName );

          // Check to see if name is in Hash-Map
          if ( hsmSG.containsKey( sigGrpName ) )
          {

            LinkedHashMap<String, List<RawSignal>> hmTS = hsmSG
                .get( sigGrpName );

            // Several signals of one group at one timestamp collect in a single list.
            if ( hmTS.containsKey( timeStamp ) )
            {
              List<RawSignal> rsl = hmTS.get( timeStamp );
              rsl.add(
                  sigElem );

            } else
            {
              List<RawSignal> rsl = new ArrayList<>();
              rsl.add(
                  sigElem );
              hmTS.put( timeStamp, rsl );
            }

          } else
          {

            LinkedHashMap<String, List<RawSignal>> hsmTS = new LinkedHashMap<>();
            List<RawSignal> rsa = new LinkedList<>();
            rsa.add(
                sigElem );
            hsmTS.put( timeStamp, rsa );
            hsmSG.put( sigGrpName, hsmTS );

          }

        }

      }

      Iterator it = hsmSG.entrySet().iterator();

      while ( it.hasNext() )
      {
        Map.Entry pair = (Map.Entry) it.next();
        SigGroup sg = new SigGroup( (String) pair.getKey(), modelID, contName,
            conn, (LinkedHashMap<String, List<RawSignal>>) pair.getValue() );
        sgList.add( sg );

        // build the data matrix of the signal group
        if ( deepScan ) {
          // Without deepScan the group exists but has no data matrix.
          sg.buildDataMatrix();
        }
        
        // Removes each processed entry so the grouped signals are held only by their SigGroup.
        it.remove();
      }

    } catch ( SQLException ex )
    {
      lgMsg = String.format( "scan() failed for leafModel \"%s\", ", modelID );
      lgMsg += ex.getMessage();
      s_logger.log( Level.SEVERE, lgMsg, ex );
      throw new SCANException( lgMsg, ex );
    }

    lgMsg = String.format( "Exiting scan() method for leafModel \"%s\"",
        modelID );
    s_logger.log( Level.FINEST, lgMsg );

  }

  public RawVectorArr getRawVectorArr()
  {
    return rva;
  }

  public void impute()
  {
    for ( SigGroup sg : sgList ) {
      sg.impute();
    }
  }
  
  public void reduce() throws SCANException
  {
    for ( SigGroup sg : sgList ) {
      sg.reduce();
    }
  }

  public void store() throws SCANException
  {
    for ( SigGroup sg : sgList ) {
      sg.store();
    }
  }

  // return a merged list of DEC names for each date range
  public DetrimCond reportDECs()
  {

    List<LinkedHashMap<String, List<String>>> decsList = new ArrayList<>();
    LinkedHashMap<String, List<String>> hsmMrgDECs = new LinkedHashMap<>();

    // load all decs reports w/ non-null lists into a list of lists
    for ( SigGroup sg : sgList ) {

      LinkedHashMap<String, List<String>> hsmDEC = sg.reportDECs();
      // Groups reporting null are left out of the merge.
      if ( hsmDEC != null ) {
        decsList.add( hsmDEC );
      }

    }

    // now boil the reports down into a single aggregated map w/ unique date keys
    for ( String ts : tsList ) {

      // Keys come from tsList, so the merged map follows vector order and holds only timestamps
      // this model saw.
      Set<String> decNameS = new HashSet<>();
      List<String> decNames = new ArrayList<>();
      boolean tsHasDECs = false;

      for ( LinkedHashMap<String, List<String>> hsmDEC : decsList ) {
        
        if ( hsmDEC.containsKey( ts ) ) {

          // Set even when that list is empty, so such a timestamp still gets an entry with no
          // names.
          tsHasDECs = true;
          
          for ( String dn : hsmDEC.get( ts ) ) {
            if ( !decNameS.contains( dn ) ) {
              decNameS.add( dn );
            }
          }
          
        }
      }

      // if no DECs, don't add an entry
      if ( tsHasDECs ) {
        // HashSet drops names reported by several groups, and their order is not fixed.
        decNames.addAll( decNameS );
        hsmMrgDECs.put( ts, decNames );
      }

    }

    return new DetrimCond( modelID, hsmMrgDECs );

  }

  // passes the rejections down to all signal groups if the
  // rejection interval overlaps the leaf model
  public void rejectForReason(
      LinkedHashMap<String, Integer> hsmRej )
  {
    
    List<String> tsList = new ArrayList<>();
    tsList.addAll( hsmRej.keySet() );
    // Rejection keys and this model's timestamps must parse as "yyyy-MM-dd HH:mm:ss".
    SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );

    Date startDateRej = null;
    Date endDateRej = null;
    Date startDateLM = null;
    Date endDateLM = null;

    // parse the bounds of both intervals
    try
    {
      // The rejection interval runs from the first to the last key in insertion order; an empty
      // map throws IndexOutOfBoundsException here.
      startDateRej = sdf.parse( tsList.get( 0 ) );
      endDateRej = sdf.parse( tsList.get( tsList.size() - 1 ) );
      startDateLM = sdf.parse( getStartDate() );
      endDateLM = sdf.parse( getEndDate() );
    } catch ( ParseException pe )
    {
      System.out.println(
          "ParseException during scanner execution: " + pe );
      System.exit( Consts.FAILURE_EXIT );
    }

    // if leaf model is completely before or after the rejection interval
    if ( startDateLM.after( endDateRej ) || endDateLM.before( startDateRej ) )
    {
      // Strict after/before means touching ends still overlap: a model 10:00-11:00 against
      // rejections from 11:00 is passed on, against 11:01 it returns here.
      return;
    }

    // the intervals overlap
    for ( SigGroup sg : sgList )
    {

      // pass it on down
      sg.rejectForReason( hsmRej );
    }

  }
}
