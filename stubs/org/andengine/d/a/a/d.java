// Stand-in for the engine's PhysicsWorld: plain wrapper over Box2D's World, 32 px a metre.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import java.util.ArrayList;
import java.util.List;

public class d implements org.andengine.b.b.c {
    public final World world;
    private final List<a> connectors = new ArrayList<>();

    public d(Vector2 gravity) {
        world = new World(gravity, false);
    }

    @Override
    public void a(float s) {
        // Steps use 3 position iterations; AndEngine's PhysicsWorld defaults to 8 velocity and 8
        // position.
        world.step(s, 8, 3);
        for (a c : new ArrayList<>(connectors)) {
            Vector2 p = c.body.getPosition();
            c.shape.b(p.x * 32, p.y * 32);
            c.shape.setRotation((float) Math.toDegrees(c.body.getAngle()));
        }
    }

    public Body a(BodyDef def) {
        return world.createBody(def);
    }

    public void a(a connector) {
        connectors.add(connector);
    }

    public void b(a connector) {
        connectors.remove(connector);
    }
}
