/*
 * Checks XMLValidity.checkForValidity on one fixed tree against layouts that either match it or
 * each add one requirement the tree lacks. A fresh layout is built before each change, so every
 * assertion tests exactly one missing part.
 */
package com.lorviro.easyxml.validity;

import static org.junit.jupiter.api.Assertions.*;

import com.lorviro.easyxml.XMLTag;
import com.lorviro.easyxml.XMLTree;

import org.junit.jupiter.api.Test;

public class XMLValidityTest {

	// <root id="1" extra="x"><name>Ann</name><list><entry/></list><more/></root>
	private XMLTree tree()
	{
		XMLTag root = new XMLTag("root");
		root.setAttribute("id", "1");
		root.setAttribute("extra", "x");
		XMLTag name = new XMLTag("name");
		name.setValue("Ann");
		XMLTag list = new XMLTag("list");
		list.addChild(new XMLTag("entry"));
		root.addChild(name);
		root.addChild(list);
		root.addChild(new XMLTag("more"));
		return new XMLTree(root);
	}

	// Layout for root with attribute id, a name with a value and a list holding an entry
	private TagLayout[] layout(String rootName)
	{
		TagLayout root = new TagLayout(rootName);
		root.addExpectedAttribute("id");
		TagLayout name = new TagLayout("name");
		name.setValueExpected(true);
		TagLayout list = new TagLayout("list");
		list.addExpectedChild(new TagLayout("entry"));
		root.addExpectedChild(name);
		root.addExpectedChild(list);
		// The inner layouts are returned alongside the root so tests can add requirements to name
		// or list after they are already attached.
		return new TagLayout[]{root, name, list};
	}

	private boolean check(TagLayout root)
	{
		return XMLValidity.checkForValidity(tree(), new TreeLayout(root));
	}

	@Test
	public void treeWithExtrasMatchesLayout()
	{
		// The extra attribute, the extra child more and list having no value do not make the check
		// fail.
		assertTrue(check(layout("root")[0]));
	}

	@Test
	public void missingPartsFail()
	{
		// The root layout's name differs from the tree's root, so the check fails.
		assertFalse(check(layout("other")[0]));
		TagLayout[] l = layout("root");
		l[0].addExpectedAttribute("missing");
		assertFalse(check(l[0]));
		l = layout("root");
		// Expected attributes are also checked on nested tags, not only on the root.
		l[1].addExpectedAttribute("missing");
		assertFalse(check(l[0]));
		l = layout("root");
		l[2].setValueExpected(true);
		assertFalse(check(l[0]));
		l = layout("root");
		l[0].addExpectedChild(new TagLayout("missing"));
		assertFalse(check(l[0]));
		l = layout("root");
		// A child missing two levels down still makes the whole tree invalid.
		l[2].addExpectedChild(new TagLayout("missing"));
		assertFalse(check(l[0]));
	}
}
