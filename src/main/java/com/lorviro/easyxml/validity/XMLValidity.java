/*
 * Checks a parsed tree against a TreeLayout. The root must match by name, each required child must
 * exist by name, and required values and attributes must be present. Extra attributes, children
 * and values are allowed.
 */
package com.lorviro.easyxml.validity;

import com.lorviro.easyxml.XMLTag;
import com.lorviro.easyxml.XMLTree;

public class XMLValidity {

	public static boolean checkForValidity(XMLTree tree, TreeLayout expectedTree)
	{
		if(!checkTag(tree.getRoot(), expectedTree.getExpectedRoot()))
			return false;
		return true;
	}
	
	private static boolean checkTag(XMLTag tag, TagLayout expectedTag)
	{
		if(!tag.getName().contentEquals(expectedTag.getName()))
			return false;
		// A value counts as present when it is non-null, and the parser sets only non-blank text.
		if(tag.getValue() == null && expectedTag.getValueExpected())
			return false;
		if(!checkAttrValidity(tag, expectedTag))
			return false;
		for(TagLayout t : expectedTag)
		{
			if(!checkChildren(tag, t))
				return false;
		}
		return true;
	}
	
	private static boolean checkChildren(XMLTag tag, TagLayout expectedTag)
	{
		if(!hasChild(tag, expectedTag))
			return false;
		// hasChild has already confirmed a match, so t ends up non-null. The loop keeps the last
		// child with that name, so with two <item> children only the second is checked.
		XMLTag t = null;
		for(XMLTag xmlTag : tag) {
			if(xmlTag.getName().contentEquals(expectedTag.getName())){
				t = xmlTag;
			}
		}
		if(!checkAttrValidity(t, expectedTag))
			return false;
		if(t.getValue() == null && expectedTag.getValueExpected())
			return false;
		for(TagLayout tagLayout : expectedTag) {
			if(!checkChildren(t, tagLayout))
				return false;
		}
		return true;
	}
	
	private static boolean hasChild(XMLTag tag, TagLayout expectedTag) {
		boolean hasChild = false;
		for(XMLTag t : tag) {
			if(t.getName().contentEquals(expectedTag.getName())){
				hasChild = true;
			}
		}
		return hasChild;
	}
	
	private static boolean checkAttrValidity(XMLTag tag, TagLayout expectedTag)
	{
		for(String name : expectedTag.getExpectedAttributes())
		{
			if(!tag.hasAttribute(name))
				return false;
		}
		return true;
	}
	
	
}
