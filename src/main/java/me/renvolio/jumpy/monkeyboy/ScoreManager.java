/*
 * Keeps the score and the results shown after a run. runningScore counts points during play.
 * saveBestScore fills the result labels and picks a dragon ball from the final score. It also
 * records which balls were earned and posts leaderboard and achievement tasks. loadTextures must
 * run before initScene, because initScene hands the loaded textures to the displays it creates.
 */
package me.renvolio.jumpy.monkeyboy;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

/**
 * runningScore shows the score during a run. After a run, bestScoreLabel shows the stored best,
 * runScoreLabel shows that run's score, and dragonBallSprite shows the ball earned.
 */
public final class ScoreManager implements Collidable {
   private ScoreDisplay runningScore;
   private ScoreDisplay runScoreLabel;
   private org.andengine.opengl.c.d.d boardRegion;
   private org.andengine.opengl.c.d.c dragonBallTexture;
   /**
    * baseX is fixed at 160, and baseY is passed in; MainActivity passes 360.
    */
   private float baseX;
   private float baseY;
   private a_2 dragonBallSprite;
   MainActivity activity;
   private org.andengine.opengl.c.d.c numberTexture;
   private org.andengine.opengl.c.d.c labelTexture;
   org.andengine.c.c.e scene;
   private org.andengine.d.a.a.d physicsWorld;
   private ScoreDisplay bestScoreLabel;

   public ScoreManager(float baseY, MainActivity activity, org.andengine.opengl.c.d.d boardRegion) {
      this.activity = activity;
      this.baseX = 160.0F;
      this.baseY = baseY;
      this.boardRegion = boardRegion;
   }

   @Override
   public final c_2 getShape() {
      return null;
   }

   /**
    * The leaderboard task is posted with the run's score before the best is compared, so every
    * finished run is submitted.
    */
   public final void saveBestScore(SharedPreferences preferences) {
      long score = this.runningScore.score;
      this.activity.runOnUiThread(new LeaderboardUpdateTask(this, score));
      int best = preferences.getInt("bestScore", 0);
      // The stored best is replaced only by a strictly higher score, and commit writes it
      // synchronously.
      if(best < this.runningScore.score) {
         best = this.runningScore.score;
         preferences.edit().putInt("bestScore", best).commit();
      }

      this.bestScoreLabel.score = best;
      this.runScoreLabel.score = this.runningScore.score;
      this.bestScoreLabel.setVisible(true);
      this.bestScoreLabel.updateDigits();
      this.runScoreLabel.setVisible(true);
      this.dragonBallSprite.a(true);
      this.runScoreLabel.updateDigits();
      // score thresholds that pick the dragon ball shown
      long[] thresholds = new long[]{10L, 20L, 30L, 50L, 80L, 130L, 210L};
      // Picks the first threshold at or above the score. A score of 25 skips 10 and 20 and stops
      // at 30, giving index 2; a score of 0 gives 0.
      int ballIndex = 0;

      while(true) {
         if(ballIndex >= thresholds.length) {
            // Scores above 210 run past the array and are capped at 6, the same index a score of
            // exactly 210 gets.
            ballIndex = 6;
            break;
         }

         if(thresholds[ballIndex] >= this.runningScore.score) {
            break;
         }

         ++ballIndex;
      }

      this.dragonBallSprite.c(ballIndex);
      SharedPreferences activityPreferences = this.activity.getPreferences(Context.MODE_PRIVATE);
      String collected = activityPreferences.getString("dragonball", "");
      // Indices are single digits, so a substring test finds them in the comma-joined list, for
      // example ",2,5".
      if(!collected.contains(String.valueOf(ballIndex))) {
         String updated = collected + "," + ballIndex;
         activityPreferences.edit().putString("dragonball", updated).commit();
         // The achievement task is posted only when an index not seen before is added.
         this.activity.runOnUiThread(new AchievementUnlockTask(this));
      }

   }

   public final void initScene(org.andengine.c.c.e scene, org.andengine.d.a.a.d physicsWorld) {
      this.scene = scene;
      this.physicsWorld = physicsWorld;
      // The running score uses numberTexture at the base point; the two result labels use
      // labelTexture.
      this.runningScore = new ScoreDisplay(this, this.baseX, this.baseY, this.numberTexture, false);
      // The run label sits a quarter of the board's d() right of centre and above the middle; the
      // best label sits below it.
      this.runScoreLabel = new ScoreDisplay(this, 160.0F + this.boardRegion.d() / 4.0F, 240.0F + this.boardRegion.e() / 4.0F - 15.0F, this.labelTexture, true);
      this.bestScoreLabel = new ScoreDisplay(this, 160.0F + this.boardRegion.d() / 4.0F, 240.0F - this.boardRegion.e() / 4.0F, this.labelTexture, true);
      this.dragonBallSprite = new a_2(160.0F - this.boardRegion.d() / 4.0F, 240.0F, this.dragonBallTexture, this.activity.n());
      scene.r();
      this.dragonBallSprite.a(35);
      this.scene.d(this.dragonBallSprite);
      this.runScoreLabel.setVisible(false);
      this.bestScoreLabel.setVisible(false);
      this.dragonBallSprite.a(false);
   }

   public final void setVisible(boolean visible) {
      // runningScore exists only after initScene, so this call is ignored before that.
      if(this.runningScore != null) {
         this.runningScore.setVisible(visible);
      }

   }

   public final int getScore() {
      return this.runningScore.score;
   }

   /**
    * updateDigits redraws the display after each change to its score.
    */
   public final void incrementScore() {
      ++this.runningScore.score;
      this.runningScore.updateDigits();
   }

   public final void resetScore() {
      this.runningScore.score = 0;
      this.runningScore.updateDigits();
   }

   public final void loadTextures() {
      // Tiled strips: numberTexture has 11 frames in a row and labelTexture 11 stacked in a
      // column. dragonBallTexture has 7 frames, one for each ball index from 0 to 6.
      this.numberTexture = this.activity.spriteSheet.a(20, 11, 1);
      this.labelTexture = this.activity.spriteSheet.a(21, 1, 11);
      this.dragonBallTexture = this.activity.spriteSheet.a(17, 7, 1);
   }

   public final void hideScoreLabels() {
      this.bestScoreLabel.setVisible(false);
      this.runScoreLabel.setVisible(false);
      this.dragonBallSprite.a(false);
   }
}
