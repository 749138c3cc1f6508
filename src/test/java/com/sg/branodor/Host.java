/*
 * Helpers that launch OStart, give the libGDX Android backend a mocked GL20 and an 848x480
 * surface, and then pump frames and taps. launch resets the static OStart.finished flag and
 * ChannelSdk's recorded calls and paid state, so every test starts alike. startGame must run
 * before screen, frames, stage or tap. Those read Gdx.app, Gdx.graphics and Gdx.input, which are
 * filled only once a started backend exists.
 */
package com.sg.branodor;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.gameLogic.MyData;

import java.io.ObjectInputStream;
import java.nio.IntBuffer;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import sdk.channel.ChannelSdk;

/** Starts the program in its host: OStart as the launcher builds it, then the device's GPU. */
class Host {

	static ActivityController<OStart> launch() {
		OStart.finished = false;
		ChannelSdk.calls.clear();
		ChannelSdk.setPaid(false);
		// Robolectric's setup runs create, start, postCreate, resume and visible, so the activity
		// is fully up when this returns.
		return Robolectric.buildActivity(OStart.class).setup();
	}

	static OStart start() {
		return launch().get();
	}

	/** The manifest's meta-data as the package manager holds it. */
	static Bundle metaData() {
		return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.sg.branodor").applicationInfo.metaData;
	}

	/** Record 0 as GRecord wrote it. */
	static MyData record() throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(Gdx.files.local("record0").read())) {
			return (MyData) in.readObject();
		}
	}

	/**
	 * A GPU stand-in: shaders compile and link, with no active inputs, and objects get ids. The
	 * backend then calls GMain.create().
	 */
	static OStart startGame() {
		OStart activity = start();
		GL20 gl = mock(GL20.class);
		// Every shader query gets 1 written into the buffer, so compile status reads as success.
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		// Program queries get 1 only for GL_LINK_STATUS and 0 otherwise. Programs therefore link,
		// and counts such as active uniforms and attributes come back as 0.
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0))
				.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		// Every create and gen call returns id 1, so each object gets the same non-zero id.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glGenBuffer()).thenReturn(1);
		when(gl.glGenTexture()).thenReturn(1);
		((AndroidGraphics) Gdx.graphics).setGL20(gl);
		// libGDX classes read these statics directly, so they must point at the same mock that the
		// graphics object holds.
		Gdx.gl = Gdx.gl20 = gl;
		// Filled with an empty string so that extension checks find an empty list.
		ReflectionHelpers.setField(Gdx.graphics, "extensions", "");
		((AndroidGraphics) Gdx.graphics).onSurfaceChanged(mock(GL10.class), 848, 480);
		return activity;
	}

	static Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	/** Draws a frame every 50 ms of the host's clock for the given time. */
	static void frames(float seconds) {
		// Runs Math.round(seconds * 20) frames: 0.7 s gives 14 and 2.2 s gives 44. Each step first
		// advances the main looper's clock by 50 ms, so delayed tasks due by then run before the
		// frame.
		for (int i = 0; i < Math.round(seconds * 20); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			((AndroidGraphics) Gdx.graphics).onDrawFrame(mock(GL10.class));
		}
	}

	/** The stage that GStage hands the device's input to. */
	static Stage stage() {
		// The cast holds only while the input processor is a Stage.
		return (Stage) Gdx.input.getInputProcessor();
	}

	/** A finger's tap at stage point (x, y); the surface is 848x480 like the stage. */
	static void tap(float x, float y) {
		Stage stage = stage();
		// Stage y grows upward, while touch y grows downward from the top, hence 480 - y. A tap at
		// stage (740, 420) is sent as touch (740, 60).
		stage.touchDown((int) x, (int) (480 - y), 0, 0);
		stage.touchUp((int) x, (int) (480 - y), 0, 0);
	}

	static void idle() {
		// Runs the main looper's tasks that are already due, without advancing its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
