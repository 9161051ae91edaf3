/*
 * Ties app-wide audio and analytics to the lifecycle callbacks e and f of the given AppContainer.
 * e marks the MusicPlayer as in the background and stops it. It then passes an UploadPendingEvents
 * task, built with the current session start time, to T2.y_2.s on the analytics scope. f marks the
 * player as in the foreground and starts or resumes playback when canPlay allows. It then opens a
 * new analytics session with a fresh id and start time.
 */
package app.navigation;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.UUID;

import analytics.AnalyticsClient;
import analytics.UploadPendingEvents;

import app.audio.MusicPlayer;

import u2.u_2;

public final class AudioLifecycleObserver implements androidx.lifecycle.f_2 {
   public final AppContainer owner;

   public AudioLifecycleObserver(AppContainer owner) {
      this.owner = owner;
   }

   @Override
   public final void e(androidx.lifecycle.w_2 lifecycleOwner) {
      AppContainer appContainer = this.owner;
      MusicPlayer musicPlayer = (MusicPlayer) appContainer.musicPlayer;
      musicPlayer.inForeground = false;
      musicPlayer.stop();

      AnalyticsClient analytics = (AnalyticsClient) appContainer.analytics;
      // The start time read here is the one f last stored, so the upload task carries the start of
      // the session that is ending.
      long lastActivityTime = analytics.sessionStartTime;
      T2.y_2.s(
         analytics.scope, analytics.lastView, null, new UploadPendingEvents(analytics, lastActivityTime, null), 2
      );
   }

   @Override
   public final void f(androidx.lifecycle.w_2 lifecycleOwner) {
      AppContainer appContainer = this.owner;
      MusicPlayer musicPlayer = (MusicPlayer) appContainer.musicPlayer;
      musicPlayer.inForeground = true;
      // With no current MediaPlayer, start() is called; otherwise the existing player resumes only
      // if focus is already held or a new focus request succeeds.
      if (musicPlayer.canPlay()) {
         if (musicPlayer.current == null) {
            musicPlayer.start();
         } else if (!musicPlayer.hasFocus) {
            AudioManager am = musicPlayer.audioManager;
            // 1 is AudioManager's granted result; a missing AudioManager counts as refused, so the
            // player stays paused and hasFocus stays false.
            boolean granted = am != null ? am.requestAudioFocus(musicPlayer.focusRequest) == 1 : false;
            musicPlayer.hasFocus = granted;
            if (granted) {
               MediaPlayer mediaPlayer = musicPlayer.current;
               if (mediaPlayer != null) {
                  mediaPlayer.start();
               }
            }
         } else {
            MediaPlayer mediaPlayer = musicPlayer.current;
            if (mediaPlayer != null) {
               mediaPlayer.start();
            }
         }
      }

      AnalyticsClient analytics = (AnalyticsClient) appContainer.analytics;
      String sessionId = UUID.randomUUID().toString();
      analytics.SESSION_ID = sessionId;
      analytics.sessionStartTime = System.currentTimeMillis();
      // Checked before loadOrCreateInstallId runs, so the answer reflects whether the id file
      // existed when this session began.
      boolean isFirstLaunch = !analytics.idFile.exists();
      analytics.loadOrCreateInstallId();
      u_2 NO_PROPERTIES = u_2.d;

      if (isFirstLaunch) {
         analytics.trackEvent("first_open", NO_PROPERTIES);
      }

      analytics.trackEvent("session_start", NO_PROPERTIES);
   }
}
