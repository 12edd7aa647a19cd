/*
 * Android activity running the game. The engine calls a(), b() and c() to build it: a() sets the
 * globals and engine options, b() loads the sprite sheet and creates the managers, and c() builds
 * the scene, buttons and listeners from that sheet. resetGame and startGame flip between the menu
 * and a run. They change gameActive, which buttons are visible and nextObstacleTime, and
 * GameUpdateHandler reads these fields. The remaining methods handle sound, the banner ad,
 * analytics and checking the network.
 */
package me.renvolio.jumpy.monkeyboy;

import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Random;

import me.renvolio.jumpy.monkeyboy.ggs.GBaseGameActivity;

import org.andengine.c.e.a_2;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Hosts the game scene, banner ad and analytics. Menu and playing states are switched by resetGame
 * and startGame through gameActive, button visibility and nextObstacleTime.
 */
public class MainActivity extends GBaseGameActivity {
   public static int stateMenu = 0;
   public static int statePlaying = 1;
   public Ground groundLayer;
   public Monkey player;
   public EntityManager entityManager;
   public FreezableUpdateHandler background;
   public ScoreManager scoreManager;
   public boolean hasLaunched = false;
   /**
    * Running game time; startGame counts the first obstacle delay from it.
    */
   float elapsedTime = 0.0F;
   /**
    * Set to -1 by resetGame while on the menu, and to a time two seconds ahead by startGame.
    */
   public float nextObstacleTime = -1.0F;
   public float obstacleInterval = 2.0F;
   public Random random = new Random();
   private org.andengine.d.a.a.d physicsWorld;
   public org.andengine.d.b.a.a.a.a.j spriteSheet;
   org.andengine.c.c.e scene;
   com.google.android.gms.ads.AdView bannerAd;
   private DisplayMetrics displayMetrics;
   /**
    * Added to the scene as the last step of c(), after the physics world.
    */
   private org.andengine.b.b.c updateHandler = new GameUpdateHandler(this);
   /**
    * Set to false by b() and resetGame and to true by startGame.
    */
   boolean gameActive;
   private org.andengine.c.e.h tapHint;
   a_2 bonusSprite;
   org.andengine.c.e.h resultBoard;
   private org.andengine.c.e.d playButton;
   org.andengine.c.e.d replayButton;
   org.andengine.c.e.d shareButton;
   org.andengine.c.e.d leaderboardButton;
   org.andengine.c.e.d achievementsButton;
   private org.andengine.c.e.d soundToggle;
   private org.andengine.c.e.d rateButton;
   private org.andengine.b.a.a_2 camera;
   /**
    * Cache of trackers keyed by TrackerType, filled lazily by getTracker.
    */
   HashMap trackers = new HashMap();

   /**
    * Creates a tracker the first time a type is asked for and returns the cached one after that;
    * synchronized so two threads cannot create one type twice.
    */
   private synchronized com.google.android.gms.analytics.k getTracker(TrackerType trackerType) {
      if(!this.trackers.containsKey(trackerType)) {
         com.google.android.gms.analytics.k tracker = com.google.android.gms.analytics.c.a(this).c();
         this.trackers.put(trackerType, tracker);
      }

      return (com.google.android.gms.analytics.k)this.trackers.get(trackerType);
   }

   final void showMenuOnUiThread() {
      this.runOnUiThread(new ShowMenuTask(this));
   }

   @Override
   public final org.andengine.b.c.c a() {
      // These globals must be set before b() runs, because ScoreManager's y is computed from
      // scoreTopMargin there.
      GameConstants.jumpVelocity = 6.0F;
      GameConstants.scoreTopMargin = 120.0F;
      GameConstants.gapHeight = 100.0F;
      GameConstants.gravity = -SensorManager.GRAVITY_EARTH;
      this.displayMetrics = new DisplayMetrics();
      // Fills displayMetrics from the default display.
      this.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
      this.camera = new org.andengine.b.a.a_2();
      org.andengine.b.c.c options = new org.andengine.b.c.c(org.andengine.b.c.f.PORTRAIT_FIXED, new org.andengine.b.c.a.b(), this.camera);
      options.d().e();
      options.d().c();
      return options;
   }

   /**
    * Sets the screen name on the app tracker, then sends the event that the builder produces.
    */
   public final void sendTrackingEvent(String screenName) {
      com.google.android.gms.analytics.k tracker = this.getTracker(TrackerType.APP_TRACKER);
      tracker.a(screenName);
      tracker.a((new com.google.android.gms.analytics.f()).a());
   }

   /**
    * Loads the resources. The sprite sheet must come first, because every later object takes its
    * regions from it.
    */
   @Override
   protected final void b() {
      try {
         org.andengine.d.b.a.a.a.a.b texturePack = (new org.andengine.d.b.a.a.a.a.c(this.o(), "gfx/")).a(this.getAssets(), "Sprites.xml");
         texturePack.b();
         this.spriteSheet = texturePack.a();
      } catch (org.andengine.d.b.a.a.a.a.a.a exception) {
         Log.e("Sprites.xml    ", exception.toString());
      }

      // Each object is constructed before its load call, because those calls read regions from
      // spriteSheet through the activity.
      this.groundLayer = new Ground(this);
      this.groundLayer.loadTexture();
      this.player = new Monkey(this);
      this.player.loadResources();
      this.entityManager = new EntityManager(this);
      this.entityManager.loadTextures();
      // The score baseline y is 480 minus scoreTopMargin: 480 - 120 = 360.
      this.scoreManager = new ScoreManager(480.0F - GameConstants.scoreTopMargin, this, this.spriteSheet.a(22));
      // Must run before the scene is built, because initScene hands these textures to its score
      // displays.
      this.scoreManager.loadTextures();
      this.gameActive = false;
   }

   @Override
   protected final org.andengine.c.c.e c() {
      t.a(new org.andengine.c.f.c());
      this.scene = new org.andengine.c.c.e();
      org.andengine.opengl.c.d.d region = this.spriteSheet.a(0);
      this.background = new FreezableUpdateHandler();
      // The background is placed at x 320 and at half the height of region 0.
      this.background.a(new org.andengine.c.c.a.e(new org.andengine.c.e.h(320.0F, region.e() / 2.0F, region, this.n())));
      this.scene.a(this.background);
      // Gravity comes from GameConstants, so a() must have run before this.
      this.physicsWorld = new org.andengine.d.a.a.d(new Vector2(0.0F, GameConstants.gravity));
      this.groundLayer.init(this.scene, this.physicsWorld);
      org.andengine.c.a_2 entityLayer = new org.andengine.c.a_2();
      this.scene.d(entityLayer);
      this.player.init(this.scene, this.physicsWorld);
      org.andengine.d.b.a.a.a.a.k packRegion = this.spriteSheet.a(12);
      this.tapHint = new org.andengine.c.e.h(160.0F, 320.0F, packRegion, this.n());
      this.tapHint.b(GLES20.GL_SRC_ALPHA);
      this.scene.d(this.tapHint);
      this.entityManager.setScene(this.scene, this.physicsWorld);
      this.entityManager.layer = entityLayer;
      packRegion = this.spriteSheet.a(22);
      this.resultBoard = new org.andengine.c.e.h(160.0F, 240.0F, packRegion, this.n());
      this.resultBoard.a(20);
      this.scene.d(this.resultBoard);
      // The result board starts hidden and is reset to hidden by resetGame.
      this.resultBoard.a(false);
      this.scoreManager.initScene(this.scene, this.physicsWorld);
      this.scoreManager.setVisible(false);
      region = this.spriteSheet.a(10);
      // Centred horizontally, one region height below the middle of the 480-high layout.
      this.playButton = new org.andengine.c.e.d(160.0F, 240.0F - region.e(), region, this.n(), new PlayClickListener(this));
      this.scene.d(this.playButton);
      // Each button is registered with the scene and hidden when hidden; this registration is what
      // lets it receive touches.
      this.scene.a((org.andengine.c.c.d)this.playButton);
      region = this.spriteSheet.a(22);
      org.andengine.opengl.c.d.d buttonRegion = this.spriteSheet.a(5);
      // Left of centre by a quarter of the board region's e() plus 25, and lowered by half that
      // e() and two button heights.
      this.replayButton = new org.andengine.c.e.d(160.0F - region.e() / 4.0F - 25.0F, 240.0F - region.e() / 2.0F - buttonRegion.e() * 2.0F, buttonRegion, this.n(), new LeftButtonClickListener(this));
      this.scene.d(this.replayButton);
      this.scene.a((org.andengine.c.c.d)this.replayButton);
      this.replayButton.a(false);
      buttonRegion = this.spriteSheet.a(7);
      // The share, leaderboard and achievements buttons all share the same right-of-centre x.
      this.shareButton = new org.andengine.c.e.d(160.0F + region.e() / 4.0F + 25.0F, 240.0F - region.e() / 2.0F - buttonRegion.e(), buttonRegion, this.n(), new RightButtonClickListener(this, this));
      this.scene.d(this.shareButton);
      this.scene.a((org.andengine.c.c.d)this.shareButton);
      this.shareButton.a(false);
      buttonRegion = this.spriteSheet.a(8);
      this.leaderboardButton = new org.andengine.c.e.d(160.0F + region.e() / 4.0F + 25.0F, 240.0F - region.e() / 2.0F - buttonRegion.e() * 2.0F, buttonRegion, this.n(), new CenterButtonClickListener(this));
      this.scene.d(this.leaderboardButton);
      this.scene.a((org.andengine.c.c.d)this.leaderboardButton);
      this.leaderboardButton.a(false);
      buttonRegion = this.spriteSheet.a(4);
      // Buttons are stacked by their y offsets: one button height for share, two for leaderboard
      // and replay, three for this one.
      this.achievementsButton = new org.andengine.c.e.d(160.0F + region.e() / 4.0F + 25.0F, 240.0F - region.e() / 2.0F - 3.0F * buttonRegion.e(), buttonRegion, this.n(), new RightTopButtonClickListener(this));
      this.scene.d(this.achievementsButton);
      this.scene.a((org.andengine.c.c.d)this.achievementsButton);
      this.achievementsButton.a(false);
      // Two-frame tiled region: frame 0 means sound on and frame 1 sound off.
      org.andengine.opengl.c.d.c tiledRegion = this.spriteSheet.a(9, 2, 1);
      this.soundToggle = new org.andengine.c.e.d(tiledRegion.d(), 480.0F - tiledRegion.e(), tiledRegion, this.n(), new SoundToggleClickListener(this));
      this.scene.d(this.soundToggle);
      this.scene.a((org.andengine.c.c.d)this.soundToggle);
      // The stored sound flag defaults to on. When it is off, both volumes are set to 0 and the
      // toggle shows frame 1.
      if(!this.getPreferences(MODE_PRIVATE).getBoolean("sound", true)) {
         this.soundToggle.d(1);
         t.g().a(0.0F);
         t.h().a(0.0F);
      }

      tiledRegion = this.spriteSheet.a(6, 2, 1);
      // Placed at the top-right corner, its width in from the right edge at 320.
      this.rateButton = new org.andengine.c.e.d(320.0F - tiledRegion.d(), 480.0F - tiledRegion.e(), tiledRegion, this.n(), new RateButtonClickListener(this, this));
      this.scene.d(this.rateButton);
      this.scene.a((org.andengine.c.c.d)this.rateButton);
      tiledRegion = this.spriteSheet.a(18, 2, 1);
      // The bonus sprite starts hidden; resetGame and startGame show it based on the stored flag.
      this.bonusSprite = new BonusSprite(this, 480.0F - tiledRegion.e(), tiledRegion, this.n());
      this.bonusSprite.y();
      this.bonusSprite.a(false);
      this.scene.d(this.bonusSprite);
      // The touch listener, physics world and update handler are added last, so everything they
      // reach already exists.
      this.scene.a(new SceneTouchListener(this));
      this.scene.a(this.physicsWorld);
      this.scene.a(this.updateHandler);
      this.showMenuOnUiThread();
      this.sendTrackingEvent("Menu");
      return this.scene;
   }

   /**
    * Returns to the menu state. It hides the result board and the four result buttons, clears the
    * score and sets nextObstacleTime back to -1.
    */
   final void resetGame() {
      this.sendTrackingEvent("Menu");
      this.gameActive = false;
      this.player.restart();
      this.tapHint.d(1.0F);
      this.resultBoard.a(false);
      this.replayButton.a(false);
      this.leaderboardButton.a(false);
      this.shareButton.a(false);
      this.achievementsButton.a(false);
      this.nextObstacleTime = -1.0F;
      this.scoreManager.resetScore();
      this.scoreManager.setVisible(false);
      this.playButton.a(true);
      this.scoreManager.hideScoreLabels();
      this.groundLayer.show();
      // The bonus sprite is shown and registered for touches only when the stored flag is true;
      // otherwise it is hidden and unregistered.
      if(this.getPreferences(MODE_PRIVATE).getBoolean("nimubus", false)) {
         this.bonusSprite.a(true);
         this.scene.a((org.andengine.c.c.d)this.bonusSprite);
      } else {
         this.bonusSprite.a(false);
         this.scene.b((org.andengine.c.c.d)this.bonusSprite);
      }

   }

   /**
    * Starts a run. It sets gameActive, shows the score and player and hides the play button.
    */
   final void startGame() {
      this.gameActive = true;
      org.andengine.c.a.a fadeModifier = new org.andengine.c.a.a(1.0F, 1.0F, 0.0F);
      // The hint is faded by a modifier rather than hidden; resetGame calls d(1.0F) on it to
      // restore it.
      this.tapHint.a(fadeModifier);
      this.scoreManager.setVisible(true);
      this.player.setVisible(true);
      this.player.reset();
      // The first obstacle is due two seconds from now. For example, an elapsed time of 10.5 gives
      // 12.5.
      this.nextObstacleTime = this.elapsedTime + 2.0F;
      this.playButton.a(false);
      if(this.getPreferences(MODE_PRIVATE).getBoolean("nimubus", false)) {
         this.bonusSprite.a(true);
         this.scene.a((org.andengine.c.c.d)this.bonusSprite);
      } else {
         this.bonusSprite.a(false);
         this.scene.b((org.andengine.c.c.d)this.bonusSprite);
      }

   }

   @Override
   public final synchronized void f() {
      super.f();
      if(!this.getPreferences(MODE_PRIVATE).getBoolean("sound", true)) {
         this.soundToggle.d(1);
         t.g().a(0.0F);
         t.h().a(0.0F);
      } else {
         this.soundToggle.d(0);
         t.g().a(1.0F);
         t.h().a(1.0F);
      }

   }

   @Override
   public final synchronized void g() {
      super.g();
      t.g().a(0.0F);
      t.h().a(0.0F);
   }

   @Override
   protected final void h() {
      FrameLayout layout = new FrameLayout(this);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      this.bannerAd = new com.google.android.gms.ads.AdView(this);
      this.bannerAd.setAdSize(com.google.android.gms.ads.d.f);
      this.bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
      // Size and ad unit id are set before the view is placed in the layout.
      this.bannerAd.refreshDrawableState();
      this.bannerAd.setVisibility(View.VISIBLE);
      // banner anchored at the bottom centre
      FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
      this.u = new RenderSurfaceView(this);
      // The surface is bound to the engine t, the same object that j() returns.
      this.u.setRenderer(this.t, this);
      layout.addView(this.u, GBaseGameActivity.r());
      layout.addView(this.bannerAd, adParams);
      this.setContentView(layout, layoutParams);
   }

   public final boolean isOnline() {
      // A null active network counts as offline, and a network that is still connecting counts as
      // online.
      NetworkInfo networkInfo = ((ConnectivityManager)this.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      boolean online;
      if(networkInfo != null && networkInfo.isConnectedOrConnecting()) {
         Log.i("xxxx", "is online");
         online = true;
      } else {
         Log.i("xxxx", "is offline");
         online = false;
      }

      return online;
   }

   @Override
   public final org.andengine.b.a_2 j() {
      return this.t;
   }

   @Override
   public void onDestroy() {
      // bannerAd stays null until h() runs, so each lifecycle method checks it before use.
      if(this.bannerAd != null) {
         this.bannerAd.a();
      }

      // The game helper is released before the superclass destroy.
      if(this.gameHelper != null) {
         this.gameHelper.release();
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      if(this.bannerAd != null) {
         // The ad is paused before super.onPause and resumed after super.onResume, mirroring the
         // activity's own order.
         this.bannerAd.b();
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      if(this.bannerAd != null) {
         this.bannerAd.c();
      }

   }
}
