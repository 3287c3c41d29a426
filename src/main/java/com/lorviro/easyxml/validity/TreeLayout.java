/*
 * Holds the layout expected for a tree's root tag, for XMLValidity to check against.
 */
package com.lorviro.easyxml.validity;

public class TreeLayout {
	
	private TagLayout root;
	
	public TreeLayout(TagLayout root)
	{
		this.root = root;
	}
	
	public TagLayout getExpectedRoot()
	{
		return root;
	}

}
