/*
 * Runs as a manual check rather than a test: Robolectric takes VideoActivity through create, start
 * and resume, and the result is printed to standard output with no assertion.
 */
package com.sydanex.zljz.aligames;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: does the host's part, starting VideoActivity with the "filename" extra given by -Dfilename
// (the real path comes from -Dcocos2dx.realpath), then prints what its VideoView plays.
@RunWith(RobolectricTestRunner.class)
public class PlayVideo
{
	@Test
	public void play()
	{
		// When -Dfilename is not given, System.getProperty returns null and the extra is put as
		// null.
		Intent intent = new Intent().putExtra("filename", System.getProperty("filename"));
		VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).create().start().resume().get();
		VideoView videoView = activity.findViewById(R.id.VideoView01);
		// The shadow reports the path that was set on the VideoView, and isPlaying shows whether
		// playback was started.
		System.out.println("playing " + shadowOf(videoView).getVideoPath() + ": " + videoView.isPlaying());
	}
}
