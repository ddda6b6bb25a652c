/*
 * Drives the game one frame at a time on a headless 240x320 device. Key states go straight into
 * frame, which draws into an off-screen image, and the tests check pixel colours, the sprites'
 * positions and the best steps. Levels start through a SETCURRENTLEVEL message, which reaches the
 * Game because its constructor registers itself as the receiver. Midlet.lastLevelValue,
 * Game.currentLevel and the best steps are static and outlive each test.
 */
package simf;

import static org.junit.Assert.*;
import static javax.microedition.lcdui.game.GameCanvas.*;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jarbull.efw.manager.Message;

import unnamed.LevelManager;

public class GameTest
{
	//The placeholder images' colours
	static final int MENU = 0x202840, ACTIVE = 0x504020, OPEN = 0x207030, CLOSED = 0x702020;
	static final int BAR1 = 0x303060, BAR2 = 0x306030, BAR3 = 0x603030;

	Game game;
	/**
	 * Every frame draws into this one image, and rgb reads it back.
	 */
	Image image = Image.createImage(240, 320);

	@BeforeClass
	public static void device()
	{
		// This must run before any Game is built, since the Game constructor reads the screen size
		// from the canvas.
		org.microemu.app.Headless.main(new String[] {"--resizableDevice", "240", "320"});
	}

	@Before
	public void start()
	{
		// lastLevelValue is static, so levels that one test opened would otherwise stay open in
		// the next test.
		Midlet.lastLevelValue = 1;
		game = new Game();
	}

	void frames(int keys, int count)
	{
		// frame only counts keys that were not down in the previous call, so a key held over
		// several calls is one press.
		for (int i = 0; i < count; i++) {
			game.frame(keys, image.getGraphics());
		}
	}

	//One key press, then the frames that the menu's cooldown ignores
	void press(int keys, int count)
	{
		for (int i = 0; i < count; i++) {
			frames(keys, 1);
			frames(0, 4);
		}
	}

	//Back to level 1 in the menu, whatever an earlier test left
	void menuAtLevelOne()
	{
		frames(0, 5);
		press(UP_PRESSED, 29);
	}

	int rgb(int x, int y)
	{
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, x, y, 1, 1);
		// Masking off alpha lets the pixel compare with the RGB colour constants.
		return pixel[0] & 0xFFFFFF;
	}

	void play(int level)
	{
		// send calls the receiver at once, so the level is set up when this returns.
		new Message(this, "SETCURRENTLEVEL", String.valueOf(level)).send();
	}

	@Test
	public void menuShowsOpenAndLockedRowsAndScrollsFromLevel8()
	{
		menuAtLevelOne();
		assertEquals(ACTIVE, rgb(200, 28));
		assertEquals(OPEN, rgb(55, 50));
		assertEquals(CLOSED, rgb(55, 80));
		press(DOWN_PRESSED, 6);
		assertEquals(ACTIVE, rgb(200, 208));
		press(DOWN_PRESSED, 2);
		assertEquals(ACTIVE, rgb(200, 243));
		assertEquals(MENU, rgb(200, 208));
		// Level 9: the rows show levels 2 to 9, so the first row is locked
		assertEquals(CLOSED, rgb(55, 50));
		press(UP_PRESSED, 1);
		assertEquals(OPEN, rgb(55, 50));
	}

	@Test
	public void menuPicksOnlyOpenLevelsWithinOneToThirty()
	{
		menuAtLevelOne();
		frames(DOWN_PRESSED, 2);
		assertEquals(ACTIVE, rgb(200, 58));
		frames(0, 3);
		press(FIRE_PRESSED, 1);
		// Level 2 is still locked while lastLevelValue is 1, so fire starts nothing.
		assertNull(game.player);
		press(DOWN_PRESSED, 40);
		Midlet.lastLevelValue = 30;
		press(FIRE_PRESSED, 1);
		assertNotNull(game.player);
		assertEquals(30, Game.currentLevel);
		assertEquals(30, LevelManager.getInstance().getLevel());
	}

	@Test
	public void hudBarFollowsLevelBand()
	{
		int[][] bands = {{10, BAR1}, {11, BAR2}, {21, BAR3}};
		for (int i = 0; i < bands.length; i++) {
			play(bands[i][0]);
			frames(0, 1);
			assertEquals(bands[i][1], rgb(120, 318));
		}
	}

	@Test
	public void arrowsStepThePlayerOncePerPress()
	{
		play(1);
		// Left at x 30 does not move the player, so it counts no step. Right then differs from the
		// held left key, so it is a new press.
		frames(LEFT_PRESSED, 1);
		frames(RIGHT_PRESSED, 3);
		assertEquals(60, game.player.getX());
		frames(0, 1);
		press(RIGHT_PRESSED, 6);
		frames(DOWN_PRESSED, 1);
		// From x 60, six right presses make only four steps to 180, the largest x that keeps 30
		// pixels from the 240 edge. With the first right step and the down step, the count is 6.
		assertEquals(180, game.player.getX());
		assertEquals(60, game.player.getY());
		// The hud shows the six moves that changed the position
		StatusBar expected = new StatusBar();
		expected.setStep(6);
		Image hud = Image.createImage(240, 320);
		expected.drawHud(hud.getGraphics());
		for (int x = 0; x < 240; x++) {
			for (int y = 300; y < 320; y++) {
				int[] pixel = new int[1];
				hud.getRGB(pixel, 0, 1, x, y, 1, 1);
				assertEquals((pixel[0] & 0xFFFFFF), rgb(x, y));
			}
		}
	}

	@Test
	public void playerKeepsThirtyPixelsFromEveryEdge()
	{
		PlayerSprite player = new PlayerSprite("/res/framework/images/gameImages/player.png", 30, 30);
		player.setPosition(30, 30);
		player.moveLeft();
		player.moveUp();
		assertEquals(30, player.getX());
		assertEquals(30, player.getY());
		player.setPosition(150, 210);
		player.moveRight();
		player.moveDown();
		player.moveRight();
		player.moveDown();
		assertEquals(180, player.getX());
		assertEquals(240, player.getY());
	}

	@Test
	public void runnerGoesBackAndForthAlongTheLowestRow()
	{
		play(1);
		int min = 240, max = 0;
		for (int i = 0; i < 300; i++) {
			int x = game.runner.getX();
			frames(0, 1);
			assertEquals(2, Math.abs(game.runner.getX() - x));
			// The runner's row is 30 + (320 - 90) / 30 * 30 = 240.
			assertEquals(240, game.runner.getY());
			min = Math.min(min, game.runner.getX());
			max = Math.max(max, game.runner.getX());
		}
		assertEquals(30, min);
		// The runner turns when x + 30 + 2 would pass 210, so x peaks at 180.
		assertEquals(180, max);
	}

	@Test
	public void reachingTheRunnerKeepsBestStepsAndOpensTheNextLevel()
	{
		menuAtLevelOne();
		press(FIRE_PRESSED, 1);
		press(DOWN_PRESSED, 7);
		// Seven down presses move the player from y 30 to 240, onto the runner's row. The loop
		// then waits for a collision, with 400 frames as a bound.
		for (int i = 0; i < 400 && game.player != null; i++) {
			frames(0, 1);
		}
		assertNull(game.player);
		assertEquals("7", Game.getLevelInfo(1));
		assertEquals("-", Game.getLevelInfo(2));
		assertEquals(2, Midlet.lastLevelValue);
		frames(0, 1);
		assertEquals(OPEN, rgb(55, 80));
		// A longer way does not replace the best steps, and level 1 opens no other level
		play(1);
		press(RIGHT_PRESSED, 1);
		press(LEFT_PRESSED, 1);
		// These are 9 steps, more than the best of 7. Level 1 is no longer lastLevelValue, so no
		// other level opens.
		press(DOWN_PRESSED, 7);
		for (int i = 0; i < 400 && game.player != null; i++) {
			frames(0, 1);
		}
		assertEquals("7", Game.getLevelInfo(1));
		assertEquals(2, Midlet.lastLevelValue);
	}

}
