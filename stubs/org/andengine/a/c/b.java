// Stand-in for the engine's Sound factory: plain behaviour, the asset must exist but is not decoded.
package org.andengine.a.c;

import android.content.Context;
import java.io.IOException;
import org.andengine.a.AudioManager;

public class b {
    public static a_2 a(AudioManager m, Context ctx, String asset) throws IOException {
        ctx.getAssets().open(asset).close();
        return new a_2(m);
    }
}
