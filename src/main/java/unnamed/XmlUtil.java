package unnamed;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM look-ups for the GPX writer.
 */
public final class XmlUtil {
    private XmlUtil() {
    }

    /**
     * The first element in document order whose local name matches, or null.
     */
    public static Node findFirstElement(Document document, String localName) {
        NodeList found = document.getElementsByTagNameNS("*", localName);
        return found.getLength() > 0 ? found.item(0) : null;
    }
}
