/*
 * Checks that JRCompiler.main turns a JRXML design into a .jasper file in three cases: beside the
 * source with .jrxml replaced, at a path given as second argument, and with .jasper appended to
 * any other extension.
 */
package com.brirenex.jasperreports.toolkit;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JRCompilerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String design(String name) throws Exception {
		File file = folder.newFile(name);
		// The text field holds a Java expression, so compiling also has to compile expression
		// code.
		Files.writeString(file.toPath(), "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"t\"><title><band height=\"20\"><textField><reportElement x=\"0\" y=\"0\" width=\"90\" height=\"20\"/><textFieldExpression>\"t\".toUpperCase()</textFieldExpression></textField></band></title></jasperReport>");
		return file.getPath();
	}

	@Test
	public void compilesBesideToNamedFileAndKeepsOtherExtension() throws Exception {
		String jrxml = design("t.jrxml");
		JRCompiler.main(new String[] {jrxml});
		// Loading the output and checking its name shows a real compiled report was written.
		JasperReport report = (JasperReport) JRLoader.loadObject(new File(folder.getRoot(), "t.jasper"));
		assertEquals("t", report.getName());

		File named = new File(folder.getRoot(), "out.jasper");
		JRCompiler.main(new String[] {jrxml, named.getPath()});
		assertTrue(named.isFile());

		// A .xml source keeps its extension, giving t.xml.jasper.
		JRCompiler.main(new String[] {design("t.xml")});
		assertTrue(new File(folder.getRoot(), "t.xml.jasper").isFile());
	}
}
