/*
 * Builds a small book tree in memory, writes it to the file named by the first argument, parses
 * that file back, and checks the result against a layout. While parsing, a listener prints each
 * tag and then the finished root. The layout requires an id attribute on book and a title child
 * with a value.
 */
import com.lorviro.easyxml.XMLParser;
import com.lorviro.easyxml.XMLTag;
import com.lorviro.easyxml.XMLTree;
import com.lorviro.easyxml.XMLWriter;
import com.lorviro.easyxml.live.XMLLiveReadEvent;
import com.lorviro.easyxml.live.XMLParseListener;
import com.lorviro.easyxml.live.XMLTreeFinishedEvent;
import com.lorviro.easyxml.validity.TagLayout;
import com.lorviro.easyxml.validity.TreeLayout;
import com.lorviro.easyxml.validity.XMLValidity;

import java.io.File;

public class Example {

	public static void main(String[] args)
	{
		XMLTag book = new XMLTag("book");
		book.setAttribute("id", "7");
		XMLTag title = new XMLTag("title");
		title.setValue("Salt & Pepper");
		// The link is made both ways: setParent sets the upward link and addChild the downward
		// one.
		title.setParent(book);
		book.addChild(title);
		// args[0] must be supplied; without it this line throws ArrayIndexOutOfBoundsException.
		File f = new File(args[0]);
		XMLWriter.writeXML(f, new XMLTree(book));

		XMLParser parser = new XMLParser();
		parser.addXMLParseListener(new XMLParseListener() {
			public void onXMLTagParsed(XMLLiveReadEvent event)
			{
				System.out.println("parsed <" + event.getTag().getName() + ">");
			}
			public void onXMLTreeFinished(XMLTreeFinishedEvent event)
			{
				System.out.println("finished, root <" + event.getTree().getRoot().getName() + ">");
			}
		});
		// Listeners added before this call are notified during it, once per parsed tag and then
		// once with the finished tree.
		XMLTree tree = parser.parseXML(f);

		TagLayout root = new TagLayout("book");
		root.addExpectedAttribute("id");
		TagLayout expectedTitle = new TagLayout("title");
		expectedTitle.setValueExpected(true);
		root.addExpectedChild(expectedTitle);
		System.out.println("title: " + tree.getRoot().getChild("title").getValue());
		// The layout lists only what the written tree contains, so the check compares it against
		// exactly the book and title written above.
		System.out.println("valid: " + XMLValidity.checkForValidity(tree, new TreeLayout(root)));
	}
}
