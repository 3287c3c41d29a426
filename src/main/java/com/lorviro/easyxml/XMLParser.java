/*
 * Builds an XMLTag tree from an XML file with a DOM parse, then reports progress to registered
 * listeners. parseXML parses the document and copies the root's attributes, then walks element
 * children recursively, so every tag is complete before its parent is. onXMLTagParsed fires for
 * each tag in that order, with the root last, and onXMLTreeFinished fires once with the wrapped
 * tree. Listeners added to an instance stay registered for every later parse.
 */
package com.lorviro.easyxml;

import com.lorviro.easyxml.live.XMLLiveReadEvent;
import com.lorviro.easyxml.live.XMLParseListener;
import com.lorviro.easyxml.live.XMLTreeFinishedEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLParser {

	private List<XMLParseListener> parseListeners = new ArrayList<XMLParseListener>();
	
	
	public void addXMLParseListener(XMLParseListener listener)
	{
		parseListeners.add(listener);
	}
	
	/**
	 * Returns the tree. If configuring, parsing or a listener throws, it prints the stack trace
	 * and returns null, and onXMLTreeFinished is not called.
	 */
	public XMLTree parseXML(File f)
	{
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setIgnoringComments(true);
			factory.setIgnoringElementContentWhitespace(true);
			factory.setValidating(false);
			// Do not resolve external entities or external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			Document doc = factory.newDocumentBuilder().parse(f);
			Element root = doc.getDocumentElement();
			XMLTag rootTag = new XMLTag(root.getNodeName());
			parseXMLAttributes(root, rootTag);
			parseXMLChildren(root.getChildNodes(), rootTag);
			for(XMLParseListener l : parseListeners)
				l.onXMLTagParsed(new  XMLLiveReadEvent(this, rootTag));
			XMLTree tree = new XMLTree(rootTag);
			for(XMLParseListener l : parseListeners)
				l.onXMLTreeFinished(new XMLTreeFinishedEvent(this, tree));
			return tree;
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Copies element children in document order. For <a><b/><c/></a>, events fire for b and then
	 * c, and the caller sends a's own event. Non-blank text nodes overwrite the parent's value, so
	 * with mixed text the last non-blank segment wins. Other node types are skipped.
	 */
	private void parseXMLChildren(NodeList n, XMLTag parent)
	{
		for(int i = 0; i < n.getLength(); i++)
		{
			Node node = n.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE)
			{
				Element e = (Element)node;
				XMLTag child = new XMLTag(e.getNodeName());
				parseXMLAttributes(e, child);
				parseXMLChildren(e.getChildNodes(), child);
				// The parent is set before the event, so listeners can walk upward. The child is
				// added to the parent's list only after the event.
				child.setParent(parent);
				for(XMLParseListener l : parseListeners)
					l.onXMLTagParsed(new  XMLLiveReadEvent(this, child));
				parent.addChild(child);
			} else if(node.getNodeType() == Node.TEXT_NODE)
			{
				String text = node.getTextContent().trim();
				if(text == null || text.contentEquals(""))
					continue;
				parent.setValue(text);
			}
		}
	}
	
	private void parseXMLAttributes(Node n, XMLTag tag)
	{
		NamedNodeMap attrs = n.getAttributes();
		for(int ind = 0; ind < attrs.getLength(); ind++)
		{
			Node attr = attrs.item(ind);
			if(attr.getNodeType() == Node.ATTRIBUTE_NODE)
			{
				Attr attribute = (Attr)attr;
				tag.setAttribute(attribute.getNodeName(), attribute.getValue());
			}
		}
	}
}
