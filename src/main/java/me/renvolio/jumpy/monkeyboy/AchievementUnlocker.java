package me.renvolio.jumpy.monkeyboy;

final class AchievementUnlocker implements
        Runnable {
    final Monkey player;

    AchievementUnlocker(Monkey player) {
        this.player = player;
    }

        /**
         * Posted from Monkey after 50 nimbus passes. Does nothing unless gameHelper exists, is
         * signed in and isOnline() is true.
         */
        @Override
        public void run() {
            if (player.activity.gameHelper != null
                    && player.activity.gameHelper.isSignedIn()
                    && player.activity.isOnline()) {
                com.google.android.gms.games.c.g.b(
                        player.activity.gameHelper.getApiClient(),
                        player.activity.getString(
                                R.string.achievement_master_nimbus));

            }

        }
}
