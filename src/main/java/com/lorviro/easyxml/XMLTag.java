/*
 * Mutable node of the in-memory XML model, holding a name, an optional text value, attributes and
 * children kept in insertion order. Parent and child links are stored separately, so linking two
 * tags needs both addChild and setParent. Every name lookup uses exact, case-sensitive matching.
 */
package com.lorviro.easyxml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class XMLTag implements Iterable<XMLTag>
{
	private String name;
	private String value = null;
	
	private XMLTag parent = null;
	
	/**
	 * A hash map, so attribute order from getAttributeNames, and in written output, is
	 * unspecified. Setting an existing name replaces its value.
	 */
	private Map<String, String> attrs = new HashMap<String, String>();
	private List<XMLTag> children = new ArrayList<XMLTag>();
	
	public XMLTag(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public void setAttribute(String name, String value)
	{
		attrs.put(name, value);
	}
	
	public boolean hasAttribute(String name)
	{
		return attrs.containsKey(name);
	}
	
	public String getAttribute(String name)
	{
		return attrs.get(name);
	}
	
	public String[] getAttributeNames()
	{
		return attrs.keySet().toArray(new String[]{});
	}
	
	public void clearChildren()
	{
		children.clear();
	}
	
	public void addChild(XMLTag tag)
	{
		children.add(tag);
	}
	
	public boolean hasChild(String name)
	{
		for(XMLTag tag : children)
		{
			if(tag.getName().contentEquals(name))
				return true;
		}
		return false;
	}
	
	/**
	 * Returns the first match in insertion order, or null if there is none.
	 */
	public XMLTag getChild(String name)
	{
		for(XMLTag tag : children)
		{
			if(tag.getName().contentEquals(name))
				return tag;
		}
		return null;
	}
	
	public XMLTag[] getChildrenForName(String name)
	{
		List<XMLTag> tags = new ArrayList<XMLTag>();
		for(XMLTag tag : children)
			if(tag.getName().contentEquals(name))
				tags.add(tag);
		return tags.toArray(new XMLTag[]{});
	}
	
	public XMLTag[] getChildren()
	{
		return children.toArray(new XMLTag[]{});
	}
	
	public void setParent(XMLTag parent)
	{
		this.parent = parent;
	}
	
	public XMLTag getParent()
	{
		return parent;
	}
	
	/**
	 * Iterates the live child list, so adding or clearing children during iteration makes the
	 * iterator throw.
	 */
	@Override
	public Iterator<XMLTag> iterator() 
	{
		return children.iterator();
	}
	
}
