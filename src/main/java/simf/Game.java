package simf;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import com.jarbull.efw.manager.Message;

import unnamed.LevelManager;

//The game canvas: the level menu, and the level in play with the player, the runner and the hud
public final class Game extends GameCanvas implements Runnable, Message.Receiver
{
	static int screenWidth, screenHeight;
	static int currentLevel;

	//Fewest steps per finished level, 0 while unfinished
	private static int[] bestSteps = new int[31];

	private final LevelMenu levelMenu = new LevelMenu();
	private final StatusBar statusBar = new StatusBar();
	PlayerSprite player;
	DirectionalSprite runner;
	private int steps, lastKeys;

	public Game()
	{
		super(false);
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		Message.receiver = this;
	}

	static String getLevelInfo(int level)
	{
		return bestSteps[level] == 0 ? "-" : String.valueOf(bestSteps[level]);
	}

	//The loop: about 20 frames a second
	public void run()
	{
		Graphics graphics = getGraphics();
		while (true) {
			frame(getKeyStates(), graphics);
			flushGraphics();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	//One frame: the menu while no level is in play, else the level
	final void frame(int keys, Graphics graphics)
	{
		int pressed = keys & ~lastKeys;
		lastKeys = keys;
		if (player == null) {
			levelMenu.handleInput(keys);
			LevelMenu.drawLevelMenu(graphics);
			return;
		}
		runner.applyVelocity();
		if (runner.isMovingRight() && runner.getX() + runner.getWidth() + runner.getDx() > screenWidth - 30) {
			runner.moveLeft();
		} else if (runner.isMovingLeft() && runner.getX() + runner.getDx() < 30) {
			runner.moveRight();
		}
		int x = player.getX(), y = player.getY();
		if ((pressed & LEFT_PRESSED) != 0) {
			player.moveLeft();
		} else if ((pressed & RIGHT_PRESSED) != 0) {
			player.moveRight();
		} else if ((pressed & UP_PRESSED) != 0) {
			player.moveUp();
		} else if ((pressed & DOWN_PRESSED) != 0) {
			player.moveDown();
		}
		if (player.getX() != x || player.getY() != y) {
			statusBar.setStep(++steps);
		}
		if (player.collidesWith(runner, false)) {
			if (bestSteps[currentLevel] == 0 || steps < bestSteps[currentLevel]) {
				bestSteps[currentLevel] = steps;
			}
			if (currentLevel == Midlet.lastLevelValue) {
				Midlet.lastLevelValue++;
			}
			player = null;
			return;
		}
		graphics.setColor(0x102018);
		graphics.fillRect(0, 0, screenWidth, screenHeight);
		player.paint(graphics);
		runner.paint(graphics);
		statusBar.drawHud(graphics);
	}

	//Starts the level that the menu sends with SETCURRENTLEVEL
	public void receive(Message message)
	{
		if (message.name.equals("SETCURRENTLEVEL")) {
			currentLevel = Integer.parseInt(message.value);
			LevelManager.getInstance().setLevel(currentLevel);
			steps = 0;
			statusBar.setStep(0);
			player = new PlayerSprite("/res/framework/images/gameImages/player.png", 30, 30);
			player.setPosition(30, 30);
			runner = new DirectionalSprite("/res/framework/images/gameImages/runner.png", 30, 30);
			// The lowest row the player can reach
			runner.setPosition(30, 30 + (screenHeight - 90) / 30 * 30);
			runner.moveRight();
		}
	}

}
