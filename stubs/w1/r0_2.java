// Stand-in for an SVG document, via androidsvg.
package w1;

import android.graphics.Picture;
import com.caverock.androidsvg.SVG;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.xml.sax.*;
import r.s0_2;

public class r0_2 {
    public T_2 a = new T_2();
    private SVG svg;

    // androidsvg needs a namespace-aware SAX parser; the JVM's default is not.
    public static synchronized r0_2 b(InputStream in) throws B0_2 {
        System.setProperty(SAXParserFactory.class.getName(), Sax.class.getName());
        try {
            byte[] bytes = in.readAllBytes();
            r0_2 doc = new r0_2();
            doc.svg = SVG.getFromInputStream(new ByteArrayInputStream(bytes));
            String root = new String(bytes).replaceFirst("(?s).*?(<svg\\b[^>]*).*", "$1");
            doc.a.r = length(root, "width");
            doc.a.s = length(root, "height");
            var box = doc.svg.getDocumentViewBox();
            doc.a.o = box == null ? null : new s0_2(box.width(), box.height());
            return doc;
        } catch (Exception ex) {
            throw new B0_2(ex);
        } finally {
            System.clearProperty(SAXParserFactory.class.getName());
        }
    }

    public static class Sax extends SAXParserFactory {
        /**
         * Ignores settings made on this factory: each parser comes from a new default factory,
         * always namespace-aware, unlike SAXParserFactory, which honours them.
         */
        public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
            SAXParserFactory f = newDefaultInstance();
            f.setNamespaceAware(true);
            return f.newSAXParser();
        }

        /**
         * Rejects every feature, even secure processing, which a JDK factory accepts.
         */
        public void setFeature(String n, boolean on) throws SAXNotSupportedException { throw new SAXNotSupportedException(n); }
        public boolean getFeature(String n) throws SAXNotSupportedException { throw new SAXNotSupportedException(n); }
    }

    private static D_2 length(String tag, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*[\"']\\s*([-+.\\deE]+?)([a-z%]*)\\s*[\"']").matcher(tag);
        return m.find() ? new D_2(Float.parseFloat(m.group(1)), " px em ex in cm mm pt pc %".indexOf(" " + m.group(2)) / 3 + 1) : null;
    }

    public Picture c(int width, int height) { return svg.renderToPicture(width, height); }
}
