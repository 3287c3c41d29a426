/*
 * Holds the root tag that is passed between the parser, writer and validator.
 */
package com.lorviro.easyxml;

public class XMLTree
{
	private XMLTag root;
	
	public XMLTree(XMLTag root)
	{
		this.root = root;
	}
	
	public XMLTag getRoot()
	{
		return root;
	}
}
