/*
 * Checks VideoActivity under Robolectric. Each test builds a fresh activity for intro.mp4 with the
 * real path /sdcard/game/, then drives the VideoView's completion and error listeners and the skip
 * button through shadows.
 */
package com.sydanex.zljz.aligames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest
{
	VideoActivity	activity;
	VideoView		videoView;

	@Before
	public void start()
	{
		// Set before setup() because the expected path at the first test is this folder joined
		// with the filename, so the property must exist while the activity starts.
		System.setProperty("cocos2dx.realpath", "/sdcard/game/");
		Intent intent = new Intent().putExtra("filename", "intro.mp4");
		activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		videoView = activity.findViewById(R.id.VideoView01);
	}

	@After
	public void clearRealPath()
	{
		// System properties are shared across the whole JVM, so the value is cleared to keep it
		// out of later tests in the same run.
		System.clearProperty("cocos2dx.realpath");
	}

	@Test
	public void playsTheNamedVideoFullScreenInLandscape()
	{
		assertEquals("/sdcard/game/intro.mp4", shadowOf(videoView).getVideoPath());
		assertTrue(videoView.isPlaying());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		Window window = activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		int flags = window.getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void completionClosesTheScreen()
	{
		// Calls the listener the activity registered, with null in place of the MediaPlayer.
		shadowOf(videoView).getOnCompletionListener().onCompletion(null);
		assertTrue(activity.isFinishing());
		// After completion, a click on skip must not start the game screen, so no next activity is
		// recorded.
		activity.findViewById(R.id.jumpbtn).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void errorClosesTheScreenAndStaysUnhandled()
	{
		// Returning false tells MediaPlayer the error was not handled.
		assertFalse(shadowOf(videoView).getOnErrorListener().onError(null, 1, 0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void skipSeeksToTheEndAndOpensTheGame()
	{
		Button jump = activity.findViewById(R.id.jumpbtn);
		assertEquals(activity.getString(R.string.videojump), jump.getText().toString());
		// With a duration of 120000 ms, skipping seeks to that end, so the position reads 120000.
		shadowOf(videoView).setDuration(120000);
		jump.performClick();
		assertEquals(120000, videoView.getCurrentPosition());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(dpsg4android.class.getName(), next.getComponent().getClassName());
		// Builds the started game activity to show it opens and stays open.
		assertFalse(Robolectric.buildActivity(dpsg4android.class, next).setup().get().isFinishing());
	}
}
