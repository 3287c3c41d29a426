/*
 * Describes the expected shape of one tag for XMLValidity: its name, whether a text value is
 * required, which attributes must be present, and nested layouts for required children. Iterating
 * a layout yields its expected children.
 */
package com.lorviro.easyxml.validity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TagLayout implements Iterable<TagLayout> {

	private String name;
	/**
	 * Defaults to false, so a value is required only when this is set explicitly.
	 */
	private boolean valueExpected = false;
	private List<String> expectedAttrs = new ArrayList<String>();
	private List<TagLayout> expectedChildren = new ArrayList<TagLayout>();
	
	public TagLayout(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setValueExpected(boolean valueExpected)
	{
		this.valueExpected = valueExpected;
	}
	
	public boolean getValueExpected()
	{
		return valueExpected;
	}
	
	public void addExpectedAttribute(String attr)
	{
		expectedAttrs.add(attr);
	}
	
	public String[] getExpectedAttributes()
	{
		return expectedAttrs.toArray(new String[]{});
	}
	
	public void addExpectedChild(TagLayout tag)
	{
		expectedChildren.add(tag);
	}
	
	public TagLayout[] getExpectedChildren()
	{
		return expectedChildren.toArray(new TagLayout[]{});
	}
	
	@Override
	public Iterator<TagLayout> iterator() {
		return expectedChildren.iterator();
	}

}
