/*
 * Writes an XMLTree to a UTF-8 file. It creates the missing directories, writes the declaration,
 * and then writeTag recurses, indenting each depth by one tab. Errors are printed, not thrown.
 */
package com.lorviro.easyxml;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

public class XMLWriter {

	public static void writeXML(File f, XMLTree tree)
	{
		String path = f.getAbsolutePath();
		path = path.replace('\\', '/');
		// Cuts the file name off the normalized path to get its directory.
		path = path.substring(0, path.lastIndexOf('/'));
		new File(path).mkdirs();
		try 
		{
			PrintStream ps = new PrintStream(f, "UTF-8");
			ps.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			writeTag(ps, tree.getRoot(), 0);
			ps.close();
			// PrintStream does not throw on write errors, so checkError after close is what
			// reports a failed write.
			if(ps.checkError())
				throw new IOException("Could not write "+f);
		} catch (Exception e) {e.printStackTrace();}
	}
	
	private static void writeTag(PrintStream ps, XMLTag tag, int level)
	{
		String starter = "";
		for(int i = 0; i < level; i++)
			starter+="\t";
		
		ps.print(starter+"<"+tag.getName());
		
		for(String name : tag.getAttributeNames())
		{
			ps.print(" "+name+"=\""+escape(tag.getAttribute(name))+"\"");
		}
		// A tag with a value is written on one line and its children are not written. A tag with
		// neither a value nor children becomes self-closing.
		if(tag.getValue()== null && tag.getChildren().length == 0)
			ps.print(" />\n");
		else if(tag.getValue() != null)
		{
			ps.print(">"+escape(tag.getValue())+"</"+tag.getName()+">\n");
		} else if(tag.getChildren().length > 0)
		{
			ps.print(">\n");
			for(XMLTag child : tag)
				writeTag(ps, child, level+1);
			ps.print(starter+"</"+tag.getName()+">\n");
		}
	}
	
	// Escapes markup characters so text and attribute values stay well-formed
	private static String escape(String text)
	{
		if(text == null)
			return null;
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
