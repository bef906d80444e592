/*
 * Appends a matrix to a text file in scientific notation under a header line, and formats single
 * numbers as whole numbers rounded down. Each matrix row becomes one line of comma-separated
 * fields, each padded to 12 characters, and blank lines follow so that successive matrices in the
 * same file stay apart.
 */
package oracle.cha.scan.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Formatter;
import java.util.Locale;

import oracle.cha.scan.core.Consts;

class MatrixPrinter
{
	public static void printMatrix(String hdrLine, String fName, Matrix mtrx)
	{
		int r = 0, c = 0;
		File file = new File(fName);
		FileWriter fw = null;
		BufferedWriter bw = null;
		// Four digits after the point in the mantissa, so 12345.6 is written as 1.2346E4.
		DecimalFormat numFormat = new DecimalFormat("0.0000E0");

  		StringBuilder sb = new StringBuilder();
		Formatter fmtr = new Formatter(sb, Locale.US);

		try
  		{
			if (!file.exists())                 // Create file if it does not exist
		    {
				file.createNewFile();
			}
				
			// Opening in append mode means each call adds to the end of the file instead of
			// replacing what earlier calls wrote.
			fw = new FileWriter(file.getAbsoluteFile(), true);
			bw = new BufferedWriter(fw);  
			bw.write(hdrLine+"\n\n");

			for (r = 0; r < mtrx.getMatrixRows(); r++)
			{
				for (c = 0; c < mtrx.getMatrixCols(); c++)
				{
					// The first column gets no leading separator, so a row reads value, value,
					// value with no comma at the start.
					if (c == 0)
					{
						String s = numFormat.format(mtrx.getElement(r, c));
						bw.write(String.format("%-12s", s));
					}
					else
					{
						String s = numFormat.format(mtrx.getElement(r, c));
						bw.write(", " + String.format("%-12s", s)); 
					}
				}
				bw.write("\n"); 
			}
			bw.write("\n\n\n\n");
	  		bw.close();
      	}

      catch (Exception ex)
       	{
			// Any I/O failure ends the whole process with Consts.FAILURE_EXIT instead of returning
			// to the caller.
			System.out.println("Error during printMatrix: " + ex);
			ex.printStackTrace();
          	System.exit(Consts.FAILURE_EXIT);
		}
   	}
   
 	/**
 	 * FLOOR rounding with no fraction digits rounds toward negative infinity, so 3.9 becomes "3"
 	 * and -0.5 becomes "-1", with grouping taken from the default locale.
 	 */
 	public static String matFormat(Number n) 
	{
		NumberFormat nFmt = DecimalFormat.getInstance();
		nFmt.setRoundingMode(RoundingMode.FLOOR);
		nFmt.setMinimumFractionDigits(0);
		nFmt.setMaximumFractionDigits(0);
		return nFmt.format(n);	
	}
}
