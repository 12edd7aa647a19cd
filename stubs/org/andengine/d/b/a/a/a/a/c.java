// Stand-in for the engine's TexturePackLoader: plain DOM reading of the pack XML.
package org.andengine.d.b.a.a.a.a;

import android.content.res.AssetManager;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.andengine.opengl.c.TextureManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class c {
    private final TextureManager textures;
    private final String basePath;

    public c(TextureManager tm, String basePath) {
        textures = tm;
        this.basePath = basePath;
    }

    public b a(AssetManager am, String file) throws org.andengine.d.b.a.a.a.a.a.a {
        Element root;
        j library = new j();
        try (InputStream in = am.open(basePath + file)) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!"texture".equals(root.getTagName()) || root.getAttribute("file").isEmpty()) throw new IllegalArgumentException("not a texture pack");
            // Only id, x, y, width and height are read; AndEngine's parser also reads the
            // texture's filter, wrap and format and each region's rotation and trim data.
            NodeList list = root.getElementsByTagName("textureregion");
            for (int n = 0; n < list.getLength(); n++) {
                Element r = (Element) list.item(n);
                int id = Integer.parseInt(r.getAttribute("id"));
                library.regions.put(id, new k(id, num(r, "x"), num(r, "y"), num(r, "width"), num(r, "height")));
            }
        } catch (Exception e) {
            throw new org.andengine.d.b.a.a.a.a.a.a("cannot read " + basePath + file, e);
        }
        return new b(am, basePath + root.getAttribute("file"), library);
    }

    private static float num(Element e, String name) {
        return Float.parseFloat(e.getAttribute(name));
    }
}
