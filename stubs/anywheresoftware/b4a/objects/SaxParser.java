// Stand-in for the B4A XmlSax library: parses a stream with the JDK's SAX parser and raises
// <event>_StartElement(Uri, Name, Attributes) and <event>_EndElement(Uri, Name, Text) as it goes.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * No Parents list is kept here, unlike B4A's SaxParser, whose Parents holds the names of the
 * elements that enclose the current one.
 */
public class SaxParser {
    private BA ba;

    /** The attributes of a start element. */
    public static class AttributesWrapper extends AbsObjectWrapper<Attributes> {
    }

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    /** Parses the whole stream now; Text holds the characters since the element's start. */
    public void Parse(InputStream in, String eventName) throws Exception {
        final String start = eventName.toLowerCase(BA.cul) + "_startelement";
        final String end = eventName.toLowerCase(BA.cul) + "_endelement";
        SAXParserFactory f = SAXParserFactory.newInstance();
        f.setNamespaceAware(true);
        try {
            f.newSAXParser().parse(in, new DefaultHandler() {
                private StringBuilder text = new StringBuilder();

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    text = new StringBuilder();
                    AttributesWrapper a = new AttributesWrapper();
                    a.setObject(attributes);
                    ba.raiseEvent(SaxParser.this, start, uri, localName.length() > 0 ? localName : qName, a);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    ba.raiseEvent(SaxParser.this, end, uri, localName.length() > 0 ? localName : qName, text);
                    text = new StringBuilder();
                }

                @Override
                public void characters(char[] ch, int startAt, int length) {
                    text.append(ch, startAt, length);
                }
            });
        } finally {
            in.close();
        }
    }
}
