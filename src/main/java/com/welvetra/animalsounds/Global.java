/*
 * Holds the one MediaPlayer that CustomAdapter replaces for each sound.
 */
package com.welvetra.animalsounds;

import android.app.Application;
import android.media.MediaPlayer;

public class Global extends Application {
	public static MediaPlayer mp;
}
