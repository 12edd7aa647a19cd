// Stand-in for the engine's PhysicsFactory: plain box bodies, 32 px a metre.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

/**
 * Boxes match the shape's centre, size and rotation; fixtures set only density, leaving friction
 * and restitution at FixtureDef defaults.
 */
public class c {
    public static FixtureDef a(float density) {
        FixtureDef fd = new FixtureDef();
        fd.density = density;
        return fd;
    }

    public static Body a(d world, org.andengine.c.c_2 shape, BodyDef.BodyType type, FixtureDef fd) {
        BodyDef def = new BodyDef();
        def.type = type;
        float[] centre = shape.s();
        def.position.set(centre[0] / 32f, centre[1] / 32f);
        def.angle = (float) Math.toRadians(shape.o());
        Body body = world.a(def);
        PolygonShape box = new PolygonShape();
        box.setAsBox(shape.k() / 2 / 32f, shape.m() / 2 / 32f);
        fd.shape = box;
        body.createFixture(fd);
        box.dispose();
        return body;
    }
}
