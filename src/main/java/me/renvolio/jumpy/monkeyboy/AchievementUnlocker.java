package me.renvolio.jumpy.monkeyboy;

final class AchievementUnlocker implements
        Runnable {
    final Monkey player;

    AchievementUnlocker(Monkey player) {
        this.player = player;
    }

        /**
         * Posted from Monkey after 50 nimbus passes. Does nothing unless gamesClient exists, b()
         * holds and isOnline() is true.
         */
        @Override
        public void run() {
            if (player.activity.gamesClient != null
                    && player.activity.gamesClient.b()
                    && player.activity.isOnline()) {
                com.google.android.gms.games.c.g.b(
                        player.activity.gamesClient.a(),
                        player.activity.getString(
                                R.string.achievement_master_nimbus));

            }

        }
}
