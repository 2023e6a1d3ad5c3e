package com.mivefen.tanzeemulmakatibjava;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Plays the bundled azan sound each time a broadcast arrives.
 */
public class MyBroadcastReciever extends BroadcastReceiver {
    MediaPlayer mp;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new player is created on every broadcast and replaces the one stored before; each is
        // freed once it has played.
        mp=MediaPlayer.create(context,R.raw.azan_tanzeem);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
}
