/*
 * Callbacks for a parse, one for each finished tag and then one for the whole tree.
 */
package com.lorviro.easyxml.live;

public interface XMLParseListener {
	public void onXMLTagParsed(XMLLiveReadEvent event);
	public void onXMLTreeFinished(XMLTreeFinishedEvent event);
}
