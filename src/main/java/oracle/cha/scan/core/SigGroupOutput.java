/*
 * Holder pairing a CalVectorArr with an SGStats result; both fields stay null until their setters
 * run.
 */
package oracle.cha.scan.core;

import oracle.cha.scan.util.SGStats;

public class SigGroupOutput {
   CalVectorArr cva=null;
   SGStats sgs=null;
   
   public void setCalVecArr(CalVectorArr cva) {this.cva=cva;}
   public void setSigGrpStats(SGStats sgs) {this.sgs=sgs;}
   
   public CalVectorArr getCalVecArr() {return cva;}
   public SGStats getSigGrpStats() {return sgs;}

}
