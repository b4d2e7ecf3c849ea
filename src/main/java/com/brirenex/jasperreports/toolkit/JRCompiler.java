/*
 * Compiles one JasperReports design file named on the command line into a compiled report, working
 * out the output path when none is given; a missing input file or a failed compile exits with
 * status 1.
 */
package com.brirenex.jasperreports.toolkit;

import java.io.File;

import net.sf.jasperreports.engine.JasperCompileManager;

public class JRCompiler {

	public static void main(String []args) {
		
		// A wrong argument count prints usage and returns, so the exit status stays 0.
		if (args.length < 1 || args.length > 2) {
			System.out.println("Usate: JRCompiler <inputfile> [outputfile]");
			return;
		}
		
		File inputFile = new File(args[0]);
		
		if (!inputFile.exists()) {
			System.out.println("File " + inputFile + " does not exists.");
			System.exit(1);
		}
				
		File outputFile = null;
		
		if (args.length > 1) {
			outputFile = new File(args[1]);
		} else {
			// Default output: same directory, ".jrxml" replaced by ".jasper"
			String fname = inputFile.getName();
			// For example, "sales.jrxml" gives "sales.jasper", while "sales.xml" gives
			// "sales.xml.jasper".
			if (fname.endsWith(".jrxml")) {
				fname = fname.substring(0,fname.length() - ".jrxml".length());
			}
			fname += ".jasper";
			outputFile = new File(inputFile.getParent(),fname);
		}
		
		try {
			JasperCompileManager.compileReportToFile(inputFile.getAbsolutePath(), outputFile.getAbsolutePath());
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}
		
	}
	
}
