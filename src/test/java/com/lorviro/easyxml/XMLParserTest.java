/*
 * Checks XMLParser against real files written into a JUnit temporary folder. One test reads a
 * document with a comment, indented text and a self-closing tag, and asserts the tree's names,
 * attributes, values and parent links. Another shows that a malformed or missing file yields null
 * and no listener events at all. The last records events from two listeners into a shared log to
 * pin down their exact order.
 */
package com.lorviro.easyxml;

import static org.junit.jupiter.api.Assertions.*;

import com.lorviro.easyxml.live.XMLLiveReadEvent;
import com.lorviro.easyxml.live.XMLParseListener;
import com.lorviro.easyxml.live.XMLTreeFinishedEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class XMLParserTest {

	@TempDir
	File dir;

	/**
	 * Every call writes the same in.xml, so a second call replaces the first file's content.
	 */
	private File file(String content) throws Exception
	{
		File f = new File(dir, "in.xml");
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	/**
	 * The prefix identifies which listener wrote each log entry, so the order test can see how the
	 * two listeners interleave.
	 */
	private XMLParseListener logTo(final List<String> log, final String prefix)
	{
		return new XMLParseListener() {
			public void onXMLTagParsed(XMLLiveReadEvent event)
			{
				log.add(prefix + event.getTag().getName());
			}
			public void onXMLTreeFinished(XMLTreeFinishedEvent event)
			{
				log.add(prefix + "finished " + event.getTree().getRoot().getName());
			}
		};
	}

	@Test
	public void parsesFileIntoTree() throws Exception
	{
		// The comment must not become a child, and the surrounding newlines and spaces are trimmed
		// from b's text.
		XMLTree tree = new XMLParser().parseXML(file("<a id=\"1\">\n  <!-- note -->\n  <b>\n    hello world\n  </b>\n  <c/>\n</a>\n"));
		XMLTag root = tree.getRoot();
		assertEquals("a", root.getName());
		assertEquals("1", root.getAttribute("id"));
		assertNull(root.getValue());
		// Only b and c count; the comment node adds no child.
		assertEquals(2, root.getChildren().length);
		assertEquals("hello world", root.getChild("b").getValue());
		assertSame(root, root.getChild("c").getParent());
	}

	@Test
	public void givesNullAndNoEventsForUnreadableFile() throws Exception
	{
		List<String> log = new ArrayList<String>();
		XMLParser parser = new XMLParser();
		parser.addXMLParseListener(logTo(log, ""));
		// The b tag is never closed, which makes the document unreadable for the parser.
		assertNull(parser.parseXML(file("<a><b></a>")));
		assertNull(parser.parseXML(new File(dir, "missing.xml")));
		assertTrue(log.isEmpty());
	}

	@Test
	public void listenersSeeTagsAfterTheirSubtreeThenTheFinishedTree() throws Exception
	{
		List<String> log = new ArrayList<String>();
		XMLParser parser = new XMLParser();
		parser.addXMLParseListener(logTo(log, "1:"));
		parser.addXMLParseListener(logTo(log, "2:"));
		parser.parseXML(file("<a><b><c/></b><d/></a>"));
		// Tags are reported after their whole subtree: c before b, b before d, a last. For each
		// tag, both listeners run in order of registration before the next tag is reported.
		assertEquals(Arrays.asList("1:c", "2:c", "1:b", "2:b", "1:d", "2:d", "1:a", "2:a", "1:finished a", "2:finished a"), log);
	}
}
