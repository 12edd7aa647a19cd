/*
 * Holds the list of obstacles and acts on all of them together: changing speed, testing collisions
 * and dropping the ones that have left the screen. Its textures come from the activity's sprite
 * sheet, so loadTextures needs that sheet loaded first. setScene and the layer field are filled
 * later, when MainActivity builds the scene. removeExpired gathers finished obstacles in
 * pendingRemoval and removes them from entities only after the scan ends.
 */
package me.renvolio.jumpy.monkeyboy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import org.andengine.c.a_2;
import org.andengine.c.c_2;

public final class EntityManager implements Collidable {
   public ArrayList<Obstacle> entities;
   a_2 layer;
   /**
    * Last speed pushed to the obstacles; setSpeedFactor compares against it to skip repeat
    * updates.
    */
   public float speedFactor = 1.0F;
   org.andengine.opengl.c.d.d topPipeTexture;
   org.andengine.opengl.c.d.d bottomPipeTexture;
   org.andengine.opengl.c.d.d topCapTexture;
   org.andengine.opengl.c.d.d bottomCapTexture;
   private org.andengine.d.a.a.d physicsWorld;
   MainActivity activity;
   org.andengine.c.c.e entityScene;
   /**
    * Scratch stack used only inside removeExpired, and empty between calls.
    */
   public Stack pendingRemoval;

   public EntityManager(MainActivity activity) {
      this.activity = activity;
      this.pendingRemoval = new Stack();
      this.entities = new ArrayList();
   }

   @Override
   public final c_2 getShape() {
      // Returns null; collisions go through collidesWith instead of a single shape.
      return null;
   }

   public final void setSpeedFactor(float speedFactor) {
      // Equal values return early, so obstacles are only told about real changes.
      if(this.speedFactor != speedFactor) {
         Iterator iterator = this.entities.iterator();

         while(iterator.hasNext()) {
            ((Obstacle)iterator.next()).setSpeed(speedFactor);
         }

         this.speedFactor = speedFactor;
      }

   }

   public final void setScene(org.andengine.c.c.e entityScene, org.andengine.d.a.a.d physicsWorld) {
      this.entityScene = entityScene;
      this.physicsWorld = physicsWorld;
   }

   /**
    * Returns true at the first obstacle that collides with shape, and false when none does or the
    * list is empty.
    */
   public final boolean collidesWith(c_2 shape) {
      Iterator iterator = this.entities.iterator();

      boolean collides;
      while(true) {
         if(iterator.hasNext()) {
            if(!((Obstacle)iterator.next()).collidesWith(shape)) {
               continue;
            }

            collides = true;
            break;
         }

         collides = false;
         break;
      }

      return collides;
   }

   public final void loadTextures() {
      this.topPipeTexture = this.activity.spriteSheet.a(1);
      // bottomPipeTexture reuses the same region as topPipeTexture.
      this.bottomPipeTexture = this.topPipeTexture;
      this.topCapTexture = this.activity.spriteSheet.a(2);
      this.bottomCapTexture = this.activity.spriteSheet.a(3);
   }

   public final void removeExpired() {
      Iterator iterator = this.entities.iterator();

      while(iterator.hasNext()) {
         Obstacle obstacle = (Obstacle)iterator.next();
         // once fully below the screen the obstacle is released
         if(obstacle.getY() <= -this.bottomCapTexture.d()) {
            this.pendingRemoval.push(obstacle);
            // passed is cleared before dispose, so the obstacle no longer counts as passed.
            obstacle.passed = false;
            obstacle.dispose();
         }
      }

      // Removal happens after the loop, because removing from entities while its iterator is
      // running would throw ConcurrentModificationException.
      this.entities.removeAll(this.pendingRemoval);
      this.pendingRemoval.clear();
   }
}
