/*
 * Prints a line for each command before sending it and then idles the main looper. At the end it
 * prints the last toast and every started intent, with Robolectric's log echo sharing the same
 * stream so all lines appear in the order they happened.
 */
package com.dm.BubbleShooterCn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches BubbleShooter as Android does and hands it the commands of the system property
 * cmds (kind:buy:extra, comma-separated) as the native game does, then prints what came out.
 * It prints to the process's stderr, where the native library's stand-in writes too, so that the
 * two stay in order. mvn -q test -Dtest=Play -Dcmds=80:3:0,58:3:1,52:0:0,13:0:0,9:0:0
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		// Wraps the raw stderr descriptor with autoflush, so each line goes out at once in order
		// with other writers to that descriptor. UTF-8 keeps Chinese toasts readable.
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8");
		// Robolectric echoes every android.util.Log call to this stream, so analytics and billing
		// lines fall between the command lines.
		ShadowLog.stream = out;
		BubbleShooter activity = Robolectric.buildActivity(BubbleShooter.class).setup().get();
		String cmds = System.getProperty("cmds", "");
		for (String cmd : cmds.split(",")) {
			// Skips the lone "" that an empty property splits into, as well as gaps left by
			// doubled or trailing commas.
			if (cmd.isEmpty()) {
				continue;
			}
			// "80:3:0" gives 80, 3 and 0. Fewer than three parts throws when the line below
			// indexes them, and a non-number throws in parseInt.
			String[] part = cmd.split(":");
			out.println("> receiveCmd(" + part[0] + ", " + part[1] + ", " + part[2] + ")");
			activity.receiveCmd(Integer.parseInt(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2]));
			shadowOf(Looper.getMainLooper()).idle();
		}
		out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		// Each call removes one intent from the queue, so the loop ends at null once all have been
		// printed.
		for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
			out.println("started: " + started);
		}
	}
}
