// Stand-in for the engine's TexturePack: the image is read from assets but nothing is drawn.
package org.andengine.d.b.a.a.a.a;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class b {
    private final AssetManager assets;
    private final String image;
    private final j library;

    b(AssetManager assets, String image, j library) {
        this.assets = assets;
        this.image = image;
        this.library = library;
    }

    public void b() throws org.andengine.d.b.a.a.a.a.a.a {
        // The bytes are read and dropped; AndEngine loads them into a texture.
        try (InputStream in = assets.open(image)) {
            byte[] buf = new byte[8192];
            while (in.read(buf) >= 0) {
            }
        } catch (IOException e) {
            throw new org.andengine.d.b.a.a.a.a.a.a("cannot load " + image, e);
        }
    }

    public j a() {
        return library;
    }
}
