/*
 * Writes a tree with escaped characters and nested tags to a path in folders that do not exist
 * yet. It asserts the exact output lines, then parses the file to confirm the values come back
 * unescaped.
 */
package com.lorviro.easyxml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class XMLWriterTest {

	@TempDir
	File dir;

	@Test
	public void writesTreeThatParsesBack() throws Exception
	{
		XMLTag root = new XMLTag("root");
		root.setAttribute("id", "a \"b\"");
		XMLTag name = new XMLTag("name");
		name.setValue("José & <Ærø>");
		XMLTag list = new XMLTag("list");
		list.addChild(new XMLTag("empty"));
		root.addChild(name);
		root.addChild(list);
		// Neither new nor folder exists; the test expects writeXML to create them.
		File f = new File(dir, "new/folder/out.xml");

		XMLWriter.writeXML(f, new XMLTree(root));

		// The expected lines show the XML declaration and one tab per depth level. Quotes,
		// ampersands and angle brackets are escaped, non-ASCII text stays as UTF-8, and a tag with
		// no value or children becomes a self-closing tag.
		assertEquals(Arrays.asList(
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?>",
				"<root id=\"a &quot;b&quot;\">",
				"\t<name>José &amp; &lt;Ærø&gt;</name>",
				"\t<list>",
				"\t\t<empty />",
				"\t</list>",
				"</root>"), Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
		XMLTag back = new XMLParser().parseXML(f).getRoot();
		assertEquals("a \"b\"", back.getAttribute("id"));
		assertEquals("José & <Ærø>", back.getChild("name").getValue());
	}
}
