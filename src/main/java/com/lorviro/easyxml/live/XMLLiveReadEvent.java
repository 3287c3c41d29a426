/*
 * Carries one completed tag, and the parser that produced it, to onXMLTagParsed listeners.
 */
package com.lorviro.easyxml.live;

import com.lorviro.easyxml.XMLParser;
import com.lorviro.easyxml.XMLTag;

public class XMLLiveReadEvent 
{
	private XMLTag tag;
	private XMLParser parser;
	
	public XMLLiveReadEvent(XMLParser parser, XMLTag tag)
	{
		this.tag = tag;
		this.parser = parser;
	}
	
	public XMLTag getTag()
	{
		return tag;
	}
	
	public XMLParser getParser()
	{
		return parser;
	}
	
}
