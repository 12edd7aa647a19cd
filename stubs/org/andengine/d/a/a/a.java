// Stand-in for the engine's PhysicsConnector: ties an entity to a Box2D body.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;

public class a {
    public final org.andengine.c.a_2 shape;
    public final Body body;

    public a(org.andengine.c.c_2 shape, Body body) {
        this.shape = (org.andengine.c.a_2) shape;
        this.body = body;
    }
}
