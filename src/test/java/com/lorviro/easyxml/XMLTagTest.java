/*
 * Builds a root with three children, two sharing a name, and checks lookup by name, the parent
 * link and that iterating a tag walks its children in insertion order.
 */
package com.lorviro.easyxml;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

public class XMLTagTest {

	@Test
	public void buildsAndQueriesTree()
	{
		XMLTag root = new XMLTag("root");
		String[] names = {"item", "other", "item"};
		for(String name : names)
		{
			XMLTag child = new XMLTag(name);
			child.setParent(root);
			root.addChild(child);
		}
		XMLTag[] children = root.getChildren();
		XMLTree tree = new XMLTree(root);

		// getChild returns the first match, index 0, although index 2 has the same name.
		assertSame(children[0], tree.getRoot().getChild("item"));
		assertNull(root.getChild("none"));
		assertArrayEquals(new XMLTag[]{children[0], children[2]}, root.getChildrenForName("item"));
		assertSame(root, children[1].getParent());
		List<String> seen = new ArrayList<String>();
		for(XMLTag tag : root)
			seen.add(tag.getName());
		assertArrayEquals(names, seen.toArray());
	}
}
