/*
 * Carries the finished tree, and the parser that built it, to onXMLTreeFinished listeners, after
 * every tag event has been sent.
 */
package com.lorviro.easyxml.live;

import com.lorviro.easyxml.XMLParser;
import com.lorviro.easyxml.XMLTree;

public class XMLTreeFinishedEvent {
	private XMLTree tree;
	private XMLParser parser;
	
	public XMLTreeFinishedEvent(XMLParser parser, XMLTree tree)
	{
		this.tree = tree;
		this.parser = parser;
	}
	
	public XMLTree getTree()
	{
		return tree;
	}
	
	public XMLParser getParser()
	{
		return parser;
	}
	
}
